/*
 * Method-free marker interface; it only tags implementing types.
 */
package app.views;

public interface BindableItemMarker {

}
