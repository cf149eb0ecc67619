/*
 * Predicate that matches objects equal to one stored value, with a factory that stores an
 * accessibility CollectionInfo.
 */
package app.util2;

import java.util.function.Predicate;

import android.view.accessibility.AccessibilityNodeInfo;

public final class EqualsPredicate implements Predicate<Object> {
    public final Object value;

    public EqualsPredicate(Object value) {
        this.value = value;
    }

    public static EqualsPredicate obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        // The hierarchical argument is fixed to false.
        Object result = AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode);
        return new EqualsPredicate(result);
    }

    @Override
    public boolean test(Object obj) {
        Object value = this.value;
        // Identical references, including two nulls, match at once; otherwise a null argument
        // fails and equals decides, e.g. new String("a") matches a stored "a".
        if (obj != value) {
            return obj != null && obj.equals(value);
        }
        return true;
    }
}
