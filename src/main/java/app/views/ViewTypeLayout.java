/*
 * Uses the constructor without attributes, so no fields are injected into this layout.
 */
package app.views;

import android.content.Context;

public final class ViewTypeLayout extends InjectableConstraintLayout {

	public ViewTypeLayout(Context context, int viewType) {
		super(context, viewType);
	}

}
