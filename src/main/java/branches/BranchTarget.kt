package branches

import com.elmerio.R

/** The restaurant's branches screen as a destination (the graph's `branchesFragment`). */
object BranchTarget {
    val destinationId: Int = R.id.branchesFragment
}
