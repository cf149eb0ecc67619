package inapp;

/** An in-app message, as a {@link MessageProvider} gives it and a {@link ClickListener} is told of it. */
public interface InAppMessage {
}
