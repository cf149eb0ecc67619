package syntax;

/** A token of a statement: its text. */
public final class Token {
    public final String text;

    public Token(String text) {
        this.text = text;
    }
}
