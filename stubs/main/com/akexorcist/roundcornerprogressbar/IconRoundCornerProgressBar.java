package com.akexorcist.roundcornerprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for IconRoundCornerProgressBar (com.akexorcist:round-corner-progress-bar, not served by the registry
 * here): the rounded progress bar with an icon at its start; a click on the icon reports to the icon click listener.
 */
public class IconRoundCornerProgressBar extends RoundCornerProgressBar implements View.OnClickListener {

    public interface OnIconClickListener {
        void onIconClick();
    }

    private OnIconClickListener iconClickListener;

    public IconRoundCornerProgressBar(Context context) {
        super(context);
    }

    public IconRoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnIconClickListener(OnIconClickListener listener) {
        iconClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (iconClickListener != null) iconClickListener.onIconClick();
    }
}
