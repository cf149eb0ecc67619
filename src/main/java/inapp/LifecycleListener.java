/*
 * Callback contract of four notifications that take no arguments and return nothing.
 */
package inapp;

public interface LifecycleListener {

  void onShow();

  void onHide();

  void onDismiss();

  void onError();
}
