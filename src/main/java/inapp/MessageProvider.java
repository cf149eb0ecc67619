/*
 * Declares a single-method source whose getMessage result is annotated as never null.
 */
package inapp;

import org.jetbrains.annotations.NotNull;

public interface MessageProvider {

  /** Gets an InAppMessage */
  @NotNull
  InAppMessage getMessage();
}
