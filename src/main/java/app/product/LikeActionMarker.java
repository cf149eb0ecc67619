/*
 * An empty interface that declares no methods or constants.
 */
package app.product;

public interface LikeActionMarker {
}
