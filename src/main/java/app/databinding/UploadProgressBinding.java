/*
 * Binds an upload progress card. The public constructor maps twelve slots and passes the
 * container, animation, icon, image, four texts, an icon-text view and a progress bar to
 * ProgressCardBaseBinding. It then schedules a first rebind. The only data binding is the footer
 * text, read from the common uploader map under the uploading key whenever bit 1 or bit 2 of
 * dirtyFlags is set. invalidateAll sets the flags to 2, and executeBindings clears them under the
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public final class UploadProgressBinding extends ProgressCardBaseBinding {

   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * -1 keeps every bit set until the constructor's invalidateAll sets exactly 2.
    */
   public long dirtyFlags = -1L;

   static {
      // Ten view keys map to slots 2 to 11.
      viewIndexes.put(2131363798, 2);
      viewIndexes.put(2131363797, 3);
      viewIndexes.put(2131363801, 4);
      viewIndexes.put(2131362329, 5);
      viewIndexes.put(2131362760, 6);
      viewIndexes.put(2131362740, 7);
      viewIndexes.put(2131362775, 8);
      viewIndexes.put(2131362096, 9);
      viewIndexes.put(2131363684, 10);
      viewIndexes.put(2131363880, 11);
   }

   public UploadProgressBinding(View root) {
      this(root, mapBindings(root, 12, null, viewIndexes));
   }

   // The views of the layout, mapped once; index 0 is the root layout.
   private UploadProgressBinding(View root, Object[] bindings) {
      super(null, root, (ConstraintLayout) bindings[5], (LottieAnimationView) bindings[7], (ElmerioIcons) bindings[6],
         (ShapeableImageView) bindings[8], (ElmerioTextView) bindings[10], (ElmerioTextView) bindings[3],
         (ElmerioTextView) bindings[2], (ElmerioTextWithIconView) bindings[4], (ElmerioTextView) bindings[1],
         (RoundCornerProgressBar) bindings[11]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Only the footer and the root layout have their tags cleared, matching the one view that
      // executeBindings writes.
      this.footerView.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      LanguageWords words = this.mLanguageWords;
      // 1: words changed, 2: full rebind
      long wordsChanged = flags & 3L;
      // Stays null when common or uploader is missing, and that null is still passed on to the
      // footer.
      String uploading = null;
      if (wordsChanged != 0L) {
         LanguageWords.CommonWords common;
         if (words != null) {
            common = words.getCommon();
         } else {
            common = null;
         }

         LanguageWords.ElmerioHashMap uploader;
         if (common != null) {
            uploader = common.getUploader();
         } else {
            uploader = null;
         }

         if (uploader != null) {
            uploading = uploader.get("uploading");
         }
      }

      // Example: flags 2 after invalidateAll gives 2 & 3 = 2, so the footer is set even without a
      // words change; flags 4 would give 0 and skip it.
      if (wordsChanged != 0L) {
         text.TextBindingAdapters.setText(this.footerView, uploading);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }
}
