package com.elmerio.features.menuTheme.zalveVan

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import branches.BranchTarget

/**
 * The restaurant's ZalveVan page: its contact button opens the contact sheet and its branch button the branches
 * screen (`zalvevan.ZalveVanActions` 0 and 1). Nothing in the tree describes its layout or opens it.
 */
class ZalveVanFragment : Fragment() {
    /** Opens the branches screen [target] names. */
    fun showBranch(target: BranchTarget) {
        NavHostFragment.findNavController(this).navigate(target.destinationId)
    }
}
