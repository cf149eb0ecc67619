/*
 * Marker interface without methods.
 */
package app.views;

public interface ViewStateMarker {

}
