/*
 * Sink contract exposing the current container and accepting element values.
 */
package elements;

public interface ElementSink extends codec.PrimarySink, codec.ValueSink {
    ContainerElement getPrimary();

    void accept(ElementBase value);
}
