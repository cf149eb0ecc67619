package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** A restaurant branch's details sheet (branch_details_sheet): its name, address, hours and phone. */
public final class BranchDetailsSheetBinding implements ViewBinding {
    private final LinearLayout root;
    public final ElmerioTextView branchName;
    public final ElmerioTextView branchAddress;
    public final ElmerioTextView branchHours;
    public final ElmerioTextView branchPhone;

    private BranchDetailsSheetBinding(LinearLayout root, ElmerioTextView branchName, ElmerioTextView branchAddress,
            ElmerioTextView branchHours, ElmerioTextView branchPhone) {
        this.root = root;
        this.branchName = branchName;
        this.branchAddress = branchAddress;
        this.branchHours = branchHours;
        this.branchPhone = branchPhone;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static BranchDetailsSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.branch_details_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new BranchDetailsSheetBinding((LinearLayout) view, view.findViewById(R.id.branchName),
                view.findViewById(R.id.branchAddress), view.findViewById(R.id.branchHours),
                view.findViewById(R.id.branchPhone));
    }
}
