/*
 * Holds a statement's identifier, its item list, a wrapping TokenHolder and a name in final fields
 * set once by the constructor; the item list is stored as passed and not copied.
 */
package syntax;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Statement {
    public static final int DEFAULT_INDEX = 0;
    public final Identifier identifier;
    public final List items;
    public final TokenHolder wrapper;
    public final String name;

    public Statement(Identifier identifier, List items, TokenHolder wrapper, String name) {
        this.identifier = identifier;
        this.items = items;
        this.wrapper = wrapper;
        this.name = name;
    }

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }
}
