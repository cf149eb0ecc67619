package inapp;

import org.jetbrains.annotations.NotNull;

/** Told when the user taps an in-app message shown through {@link InAppMessageView}. */
public interface ClickListener {

  void onClick(@NotNull InAppMessage message);
}
