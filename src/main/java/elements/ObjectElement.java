/*
 * Second container element variant, constructed the same way from a token and a binding.
 */
package elements;

import app.json.FooterBinding;

public final class ObjectElement extends ContainerElement {
    public ObjectElement(ApiTypeToken type, FooterBinding data) {
        super(type, data);
    }
}
