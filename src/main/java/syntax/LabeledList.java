/*
 * Holds a label and a list of children in final fields; the list is kept as passed, so later
 * changes made by the caller remain visible.
 */
package syntax;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LabeledList {
    public static final int DEFAULT_DEPTH = 0;
    public final String label;
    public final List children;

    public LabeledList(String label, List children) {
        this.label = label;
        this.children = children;
    }

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }
}
