package syntax;

/** The token a TokenHolder carries (no file names a member of it). */
public final class Token {
}
