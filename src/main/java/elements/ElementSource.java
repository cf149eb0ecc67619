/*
 * Source contract exposing the current container and the current element value.
 */
package elements;

public interface ElementSource extends codec.PrimarySource, codec.ValueSource {
    ContainerElement getPrimary();

    ElementBase getValue();
}
