package syntax;

/** The identifier a Statement is declared under (no file names a member of it). */
public final class Identifier {
}
