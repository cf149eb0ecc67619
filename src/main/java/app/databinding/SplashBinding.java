/*
 * Binds the splash layout, whose root includes two other layouts that have bindings of their own.
 * The View constructor maps five slots using sIncludes and sViewsWithIds, passes the two included
 * bindings, an image, an animation view and the root to LottieHeaderBinding, then invalidates. Its
 * three flag methods also forward to headerInclude and loaderInclude, so pending work, rebinding
 * and invalidation cover the included layouts too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elmerio.R;


public final class SplashBinding extends LottieHeaderBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Five slots in all: the includes declared on slot 0 go into slots 1 and 2, named
        // "view_debug" and "view_app_preview" in that order, and ids fill slots 3 and 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"view_debug", "view_app_preview"}
            , new int[] {1, 2}
            , new int[] {2131558879,
                2131558862});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362772, 3);
        sViewsWithIds.put(2131362864, 4);
    }

    public SplashBinding(Object bindingComponent, View root, app.databinding.SingleTextBinding2 loaderInclude, app.databinding.ThreeInputBaseBinding headerInclude, androidx.appcompat.widget.AppCompatImageView splashImage, com.airbnb.lottie.LottieAnimationView waitingAnimated, androidx.constraintlayout.widget.ConstraintLayout root1) {
        super(bindingComponent, root, loaderInclude, headerInclude, splashImage, waitingAnimated, root1);
    }
    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.splash, parent, attachToParent);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // The root binds no expressions, so its pass consists of clearing its own flags and
        // running any pending work in each include.
        headerInclude.executePendingBindings();
        loaderInclude.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only an include has work, even if this binding's own flags are zero.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (loaderInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The includes are invalidated before the rebind request, so the scheduled pass finds
        // their flags already set.
        headerInclude.invalidateAll();
        loaderInclude.invalidateAll();
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public SplashBinding(View root) {
        this(root, mapBindings(root, 5, sIncludes, sViewsWithIds));
    }

    private SplashBinding(View root, Object[] bindings) {
        this((Object) null, root, (app.databinding.SingleTextBinding2) bindings[1], (app.databinding.ThreeInputBaseBinding) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (com.airbnb.lottie.LottieAnimationView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        setRootTag(root);
        invalidateAll();
    }
}
