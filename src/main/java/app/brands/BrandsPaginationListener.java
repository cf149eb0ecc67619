/*
 * Drives endless scrolling of a brands list by overriding the EndlessScrollListener hooks with
 * state from the fragment's view model. Loading the next page flags the view model as loading,
 * shows the fragment's loading-more state, advances the shared pagination page and asks the view
 * model for brands filtered by the search field's text.
 */
package app.brands;

import app.databinding.SearchPageBaseBinding;

import app.paging.EndlessScrollListener;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elmerio.features.store.brands.BrandsFragment;
import com.elmerio.features.store.brands.BrandsViewModel;
import com.elmerio.models.BaseModel;

public final class BrandsPaginationListener extends EndlessScrollListener {
    public final BrandsFragment fragment;

    public BrandsPaginationListener(BrandsFragment fragment, StaggeredGridLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public boolean isLastPage() {
        // A null next link in the view model's pagination marks the final page.
        return this.fragment.getViewModel().pagination.getNext() == null;
    }

    @Override
    public boolean isLoading() {
        return this.fragment.getViewModel().isLoading;
    }

    @Override
    public void loadNextPage() {
        BrandsFragment fragment = this.fragment;
        // The flag is set before the request so isLoading reports true while it runs.
        fragment.getViewModel().isLoading = true;
        fragment.setLoadingMore(true);
        BaseModel.Pagination pagination = fragment.getViewModel().pagination;
        // The page counter moves forward by one, e.g. 2 becomes 3, before the brands request is
        // made.
        pagination.setCurrentPage(pagination.getCurrentPage() + 1);
        BrandsViewModel brandsViewModel = fragment.getViewModel();
        Editable editableText = null;
        SearchPageBaseBinding fragmentCategoryBinding = (SearchPageBaseBinding) fragment.getBinding();
        if (fragmentCategoryBinding != null) {
            AppCompatEditText editText = fragmentCategoryBinding.inputText;
            if (editText != null) {
                editableText = editText.getText();
            }
        }
        // String.valueOf turns a null Editable into the text "null"; otherwise the field's current
        // text is sent.
        brandsViewModel.loadBrands(String.valueOf(editableText));
    }
}
