/*
 * Pairs a value type and its source node with an environment, and keeps a Lazy whose BigInteger
 * result is what toString shows.
 */
package expressions;

import app.network.decode.SwitchLambda;

import nodes.ValueNode;
import types.ValueType;

import java.math.BigInteger;

import kotlin.Lazy;

public final class IntegerValue extends ValueBase {
    public final ValueType type;
    public final ValueNode source;
    public final Environment environment;
    public final Lazy parsedValue;

    public IntegerValue(ValueType type, ValueNode source, Environment environment) {
        this.type = type;
        this.source = source;
        this.environment = environment;
        // Built last, once type, source and environment are assigned, with this instance passed to
        // the SwitchLambda.
        parsedValue = kotlin.a_2.b(new SwitchLambda(this, 13));
    }

    @Override
    public final ValueNode getSource() {
        return source;
    }

    @Override
    public final ValueType getType() {
        return type;
    }

    @Override
    public final String toString() {
        // Reads the Lazy on every call; the cast throws ClassCastException if its value is not a
        // BigInteger.
        return "INTEGER " + ((BigInteger) parsedValue.getValue());
    }
}
