package syntax;

/** The name a statement declares. */
public final class Identifier {
    public final String name;

    public Identifier(String name) {
        this.name = name;
    }
}
