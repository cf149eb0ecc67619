/*
 * Acts on a comment id in one of two modes chosen by kind. Kind 0 drops the matching comment from
 * the fragment's adapter list and notifies the adapter. Any other kind opens a report sheet for a
 * logged-in user, or sends others to the login screen. The sheet gets a kind-0 handler as its
 * callback, so a reported comment then leaves the list.
 */
package app.pageinfo

import com.elmerio.R
import bundles.BundleHelper
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.pageInfo.PageInfoFragment

class CommentActionHandler(
    val fragment: PageInfoFragment,
    val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(commentId: Any) =
        when (this.kind) {
            0 -> {
                // The argument must be a Number; any other value throws ClassCastException here.
                val commentId = (commentId as Number).toLong()
                val adapter = fragment.adapter
                val comments = adapter.comments
                // If no comment has this id, for example one already removed, indexOfFirst returns
                // -1 and nothing is removed or notified.
                val position = comments.indexOfFirst { it.id == commentId }
                if (position >= 0) {
                    comments.removeAt(position)
                    adapter.notifyItemRemoved(position)
                }
                Unit
            }

            else -> {
                val id = (commentId as Number).toLong()
                val sessionService = fragment.languageSource
                if (sessionService.isLoggedIn()) {
                    val reportSheet = ReportCommentSheetFragment()
                    reportSheet.arguments =
                        BundleHelper.bundleOf(
                            pairs =
                                arrayOf(
                                    Pair(
                                        first = "comment_id",
                                        second =
                                            id,
                                    ),
                                ),
                        )
                    reportSheet.onCommentReported = CommentActionHandler(fragment, 0)
                    reportSheet.show(fragment.childFragmentManager, "ReportCommentSheetFragment")
                } else {
                    fragment.navigate(R.id.hostLoginFragment)
                }
                Unit
            }
        }
}
