/*
 * Binds a layout with a button, an icon, a RecyclerView and a title, and shows a label taken from
 * a LanguageWords object. The View constructor gets six slots from mapBindings, casts four of them
 * into ListBaseBinding's fields, clears tags, tags the root and calls invalidateAll.
 * executeBindings follows mWords to its common elements map, looks up the "save" entry, and hands
 * it to BindingAdapters.setIconText on backImg.
 */
package app.databinding;

import android.util.SparseIntArray;

import adapters.BindingAdapters;

public final class SaveButtonBinding2 extends ListBaseBinding {

    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131363850, 2);
        viewIndexMap.put(2131362723, 3);
        viewIndexMap.put(2131363415, 4);
        viewIndexMap.put(2131363333, 5);
    }

    public SaveButtonBinding2(android.view.View view) {
        // Six slots is one past the highest index, 5, in viewIndexMap.
        this(view, mapBindings(view, 6, null, viewIndexMap));
    }

    private SaveButtonBinding2(android.view.View view, Object[] objs) {
        // Slot 1 is the button, 3 the icon, 5 the RecyclerView and 2 the title. The root scroll
        // view sits in slot 0.
        super(null, view, ((com.elmerio.views.widgets.ElmerioButtonView) objs[1]),
                ((com.elmerio.views.widgets.ElmerioIcons) objs[3]),
                ((androidx.recyclerview.widget.RecyclerView) objs[5]),
                ((com.elmerio.views.widgets.ElmerioTextView) objs[2]));
        this.backImg.setTag(null);
        ((androidx.core.widget.NestedScrollView) objs[0]).setTag(null);
        setRootTag(view);
        dirtyFlags = 0xffffffffffffffffL;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask that executeBindings tests, so invalidateAll alone is
            // enough to refresh the label.
            dirtyFlags = 0x2L;
        }
        executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads mWords once into a local, so every step below works on the same object.
        com.elmerio.models.LanguageWords words = this.mWords;
        java.lang.String wordsCommonElementsGetSaveWordsKt = null;
        com.elmerio.models.LanguageWords.ElmerioHashMap wordsCommonElements = null;
        com.elmerio.models.LanguageWords.CommonWords wordsCommon = null;


        // For example, flags of 0x2 give 0x2 & 0x3 = 0x2, which is nonzero, so the lookup and
        // setIconText run. Flags of 0 skip both blocks and leave the label as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // Each step is null-checked. If words, its common part or the elements map is
                // null, the text stays null and setIconText is still called with null.
                if (words != null) {
                    // read words.common
                    wordsCommon = words.getCommon();
                }
                if (wordsCommon != null) {
                    // read words.common.elements
                    wordsCommonElements = wordsCommon.getElements();
                }
                if (wordsCommonElements != null) {
                    wordsCommonElementsGetSaveWordsKt = wordsCommonElements.get("save");
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setIconText(this.backImg, wordsCommonElementsGetSaveWordsKt);
        }
    }
}
