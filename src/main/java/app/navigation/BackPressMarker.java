/*
 * An empty interface that declares no methods or constants.
 */
package app.navigation;

public interface BackPressMarker {
}
