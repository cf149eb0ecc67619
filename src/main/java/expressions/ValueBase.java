/*
 * Abstract base that gives every value four Lazy fields, each built from a ValueSwitchLambda with
 * its own selector, while subclasses supply source and type.
 */
package expressions;

import nodes.ValueNode;
import types.ValueType;

import kotlin.Lazy;

public abstract class ValueBase {

    /**
     * These initializers run before any subclass constructor body, so each lambda receives this
     * before subclass fields are assigned.
     */
    public final Lazy cachedCount = kotlin.a_2.b(new ValueSwitchLambda(this, 0));

    public final Lazy cachedNumber = kotlin.a_2.b(new ValueSwitchLambda(this, 3));

    public final Lazy cachedText = kotlin.a_2.b(new ValueSwitchLambda(this, 2));

    public final Lazy cachedValue = kotlin.a_2.b(new ValueSwitchLambda(this, 1));

    public abstract ValueNode getSource();

    public abstract ValueType getType();
}
