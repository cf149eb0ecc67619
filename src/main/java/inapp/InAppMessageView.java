/*
 * Declares the operations of an in-app message view: a paused flag with a setter and a getter,
 * adding and removing click and lifecycle listeners, and adding or removing string triggers by
 * key.
 */
package inapp;

import java.util.Collection;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface InAppMessageView {

  void setPaused(boolean paused);

  boolean getPaused();

  void addClickListener(@NotNull ClickListener listener);

  void removeClickListener(@NotNull ClickListener listener);

  void addLifecycleListener(@NotNull LifecycleListener listener);

  void removeLifecycleListener(@NotNull LifecycleListener listener);

  /**
   * Both the key and the value are marked not null.
   */
  void addTrigger(@NotNull String key, @NotNull String value);

  void addTriggers(@NotNull Map<String, String> triggers);

  void removeTrigger(@NotNull String key);

  void removeTriggers(@NotNull Collection<String> keys);

  void clearTriggers();
}
