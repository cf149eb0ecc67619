/*
 * Container element variant built from a type token and a footer binding.
 */
package elements;

import app.json.FooterBinding;

public final class ArrayElement extends ContainerElement {
    public ArrayElement(ApiTypeToken type, FooterBinding data) {
        super(type, data);
    }
}
