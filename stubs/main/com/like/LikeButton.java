package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for LikeButton (com.github.jd-alexander:LikeButton, not served by the registry here): the heart button of
 * a product's card and header. Only the members the app calls: the liked state, shown as the view's selected state.
 */
public class LikeButton extends ImageView {

    public LikeButton(Context context) {
        super(context);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLiked(Boolean status) {
        setSelected(Boolean.TRUE.equals(status));
    }
}
