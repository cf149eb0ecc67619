package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** A saved address's options sheet (edit_or_remove_branch_sheet): edit the address, or remove it. */
public final class EditOrRemoveBranchBinding implements ViewBinding {
    private final LinearLayout root;
    public final ElmerioTextView editOption;
    public final ElmerioTextView removeOption;

    private EditOrRemoveBranchBinding(LinearLayout root, ElmerioTextView editOption, ElmerioTextView removeOption) {
        this.root = root;
        this.editOption = editOption;
        this.removeOption = removeOption;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static EditOrRemoveBranchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.edit_or_remove_branch_sheet, parent, false);
        if (attachToParent) parent.addView(view);
        return new EditOrRemoveBranchBinding((LinearLayout) view, view.findViewById(R.id.editOption),
                view.findViewById(R.id.removeOption));
    }
}
