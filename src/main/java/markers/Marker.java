/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package markers;

public interface Marker {
}
