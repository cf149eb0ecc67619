/*
 * Wraps a single Token in a final field set at construction.
 */
package syntax;

public final class TokenHolder {
    public final Token token;

    public TokenHolder(Token token) {
        this.token = token;
    }
}
