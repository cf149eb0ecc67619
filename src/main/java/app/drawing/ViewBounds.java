/*
 * Interface exposing a view's bounding rectangle, label, count, corner points and visibility.
 */
package app.drawing;

import android.graphics.Point;
import android.graphics.Rect;

public interface ViewBounds {
    Rect getBounds();

    String getLabel();

    int getCount();

    Point[] getCorners();

    int getVisibility();
}
