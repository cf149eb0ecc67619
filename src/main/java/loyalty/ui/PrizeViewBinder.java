/*
 * Restyles tab custom views and feeds the prizes adapter whenever a prize tab changes state.
 * onTabSelected records the position on the view holder, highlights the tab with white text, wider
 * padding and a rounded background, then submits items: position 0 gathers the items of every
 * prize in the list, and other positions use the Prize stored as the tab's tag. onTabUnselected
 * reverts that tab to the unselected colour, zero horizontal padding and no background. Both read
 * the prizeTab and item children of the tab's custom view, and return early if the custom view or
 * prizeTab is absent.
 */
package loyalty.ui;

import app.di.DimensionUnit;
import app.di.ViewStyles;

import com.google.android.material.tabs.TabLayout;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.collections.CollectionsKt;

import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.LoyaltyProgram;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import prizes.PrizesAdapter;

import java.util.ArrayList;

import utils.LayoutUtils;

public final class PrizeViewBinder implements TabLayout.OnTabSelectedListener {

    /**
     * View holder that supplies prize icons, language words, the prizes adapter and the stored
     * selected index.
     */
    public final LoyaltyProgramViewHolder adapter;

    /**
     * Prizes shown under the first tab; when null, selecting that tab changes its look but submits
     * nothing.
     */
    public final ArrayList<LoyaltyProgram.Prize> prizes;

    public PrizeViewBinder(LoyaltyProgramViewHolder adapter, ArrayList<LoyaltyProgram.Prize> arrayList) {
        this.adapter = adapter;
        this.prizes = arrayList;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab menuTabItem) {
        View obj = menuTabItem.getCustomView();
        if (!(obj instanceof View)) {
            obj = null;
        }
        if (obj != null) {
            ElmerioTextWithIconView elmerioTextWithIconView = (ElmerioTextWithIconView) obj.findViewById(R.id.prizeTab);
            if (elmerioTextWithIconView == null) {
                return;
            }
            LoyaltyProgramViewHolder loyaltyProgramViewHolder = this.adapter;
            loyaltyProgramViewHolder.getClass();
            // The unselected state keeps 6dp of vertical padding and removes horizontal padding,
            // undoing the 18dp that selection adds.
            int dpToPx = LayoutUtils.dpToPx(6.0f);
            Object obj2 = menuTabItem.getTag();
            if (!(obj2 instanceof LoyaltyProgram.Prize)) {
                obj2 = null;
            }
            LoyaltyProgram.Prize prize2 = (LoyaltyProgram.Prize) obj2;
            // Icon and icon colour change only for tabs tagged with a Prize; title colour and
            // padding change in every case.
            if (prize2 != null) {
                elmerioTextWithIconView.setIcon(loyaltyProgramViewHolder.getPrizeIcon(prize2));
                elmerioTextWithIconView.setIconColor(LayoutUtils.getColor(elmerioTextWithIconView, R.color.unselected_tab_text_color));
            }
            elmerioTextWithIconView.setTitleColor(LayoutUtils.getColor(elmerioTextWithIconView, R.color.unselected_tab_text_color));
            elmerioTextWithIconView.setPadding(0, dpToPx, 0, dpToPx);
            View obj3 = menuTabItem.getCustomView();
            if (!(obj3 instanceof View)) {
                obj3 = null;
            }
            ConstraintLayout constraintLayout = obj3 != null ? (ConstraintLayout) obj3.findViewById(R.id.item) : null;
            if (constraintLayout != null) {
                // Clearing the background drops the rounded highlight that onTabSelected set.
                constraintLayout.setBackground(null);
            }
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab menuTabItem) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab menuTabItem) {
        int i;
        ArrayList arrayList;
        // A null tab counts as position 0, so the holder's selected index becomes 0 before the
        // early return below.
        if (menuTabItem != null) {
            i = menuTabItem.getPosition();
        } else {
            i = 0;
        }
        LoyaltyProgramViewHolder loyaltyProgramViewHolder = this.adapter;
        loyaltyProgramViewHolder.setSelectedIndex(i);
        Object obj = null;
        View view = null;
        View view2 = null;
        if (menuTabItem != null) {
            view2 = menuTabItem.getCustomView();
        }
        if (!(view2 instanceof View)) {
            view2 = null;
        }
        if (view2 == null) {
            return;
        }
        ElmerioTextWithIconView elmerioTextWithIconView = (ElmerioTextWithIconView) view2.findViewById(R.id.prizeTab);
        if (elmerioTextWithIconView == null) {
            return;
        }
        int dpToPx = LayoutUtils.dpToPx(6.0f);
        int dpToPx2 = LayoutUtils.dpToPx(18.0f);
        // -1 is the ARGB int for opaque white.
        elmerioTextWithIconView.setTitleColor(-1);
        // Selected tabs get 18dp of horizontal and 6dp of vertical padding, against 0 and 6dp when
        // unselected.
        elmerioTextWithIconView.setPadding(dpToPx2, dpToPx, dpToPx2, dpToPx);
        if (menuTabItem != null) {
            view = menuTabItem.getCustomView();
        }
        if (!(view instanceof View)) {
            view = null;
        }
        ConstraintLayout constraintLayout = view != null ? (ConstraintLayout) view.findViewById(R.id.item) : null;
        if (constraintLayout != null) {
            // Rounded drawable in the layout background colour, built with 50dp converted to
            // pixels.
            Drawable createRoundedDrawable = ViewStyles.INSTANCE.createRoundedDrawable(0, 0, LayoutUtils.toPx(50.0f, DimensionUnit.DP), LayoutUtils.getBackgroundColor());
            constraintLayout.setBackground(createRoundedDrawable);
        }
        LanguageWords languageWords = loyaltyProgramViewHolder.getLanguageWords();
        PrizesAdapter prizesAdapter2 = loyaltyProgramViewHolder.getPrizesAdapter();
        // Position 0 is the combined tab: its icon comes from the holder's all-prize entry rather
        // than from a tag.
        if (menuTabItem != null && menuTabItem.getPosition() == 0) {
            elmerioTextWithIconView.setIcon(loyaltyProgramViewHolder.getPrizeIcon(loyaltyProgramViewHolder.getAllPrize()));
            elmerioTextWithIconView.setIconColor(-1);
            ArrayList<LoyaltyProgram.Prize> arrayList2 = this.prizes;
            if (arrayList2 != null) {
                ArrayList arrayList3 = new ArrayList();
                // Keeps prizes whose item list is non-null and joins their items in list order;
                // for example prizes with items [a, b], null and [c] give [a, b, c].
                for (Object next : arrayList2) {
                    if (((LoyaltyProgram.Prize) next).getItems() != null) {
                        arrayList3.add(next);
                    }
                }
                ArrayList arrayList4 = new ArrayList();
                for (Object next2 : arrayList3) {
                    LoyaltyProgram.Prize prize2 = (LoyaltyProgram.Prize) next2;
                    ArrayList items = prize2.getItems();
                    if (items == null) {
                        items = CollectionsKt.arrayListOf(new LoyaltyProgram.PrizeItem());
                    }
                    CollectionsKt.addAll(arrayList4, items);
                }
                // A new ArrayList holding the joined items is what the adapter receives.
                prizesAdapter2.submitItems(new ArrayList(arrayList4), languageWords);
                return;
            }
            return;
        }
        if (menuTabItem != null) {
            obj = menuTabItem.getTag();
        }
        // Tabs after the first depend on a Prize tag; with no tag or a tag of another type, the
        // icon and adapter stay as they were.
        LoyaltyProgram.Prize prize3 = (LoyaltyProgram.Prize) (obj instanceof LoyaltyProgram.Prize ? obj : null);
        if (prize3 != null) {
            elmerioTextWithIconView.setIcon(loyaltyProgramViewHolder.getPrizeIcon(prize3));
            elmerioTextWithIconView.setIconColor(-1);
            ArrayList<LoyaltyProgram.PrizeItem> items2 = prize3.getItems();
            // A prize whose items are null submits an empty list instead of null.
            if (items2 == null) {
                arrayList = new ArrayList();
            } else {
                arrayList = items2;
            }
            prizesAdapter2.submitItems(arrayList, languageWords);
        }
    }
}
