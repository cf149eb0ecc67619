/*
 * Binds one comment row from a Comment and a LanguageWords. bindComment and bindLanguageWords
 * store their value, set bit 1 or bit 2 of dirtyFlags under the lock and request a rebind, while
 * invalidateAll sets bit 4. executeBindings snapshots and clears the flags, derives content, date,
 * reply and avatar when the comment or invalidate bit is set, and then picks either the customer
 * name or the localized "visitor" word. That choice is carried through two local bits, 8 and 16.
 * The constructors map seventeen view slots and start with a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.models.Comment;
import com.elmerio.models.Customer;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import adapters.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import text.TextBindingAdapters;

public final class CommentItemBinding extends ReviewItemBinding {

	/**
	 * Keys are view ids of views found by id and values are their slots; these fill slots 8 to 16
	 * of the bindings array.
	 */
	public static final SparseIntArray viewIdsByResource;

	static {
		viewIdsByResource = new SparseIntArray();

		viewIdsByResource.put(2131362308, 8);
		viewIdsByResource.put(2131363288, 9);
		viewIdsByResource.put(2131363187, 10);
		viewIdsByResource.put(2131362834, 11);
		viewIdsByResource.put(2131363627, 12);
		viewIdsByResource.put(2131362215, 13);
		viewIdsByResource.put(2131363204, 14);
		viewIdsByResource.put(2131363203, 15);
		viewIdsByResource.put(2131363202, 16);
	}

	public long dirtyFlags;

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		Comment comment = this.comment;
		LanguageWords languageWords = this.languageWords;
		// Mask 7 covers the comment bit 1, the words bit 2 and the invalidate bit 4; when none is
		// set, every derived value is cleared to null.
		long commentOrWordsFlags = dirtyFlags & 7L;
		String name;
		boolean nameMissing;
		String avatar;
		String content;
		String replyContent;
		String commentDate;
		if (commentOrWordsFlags != 0L) {
			// Mask 5 is the comment or invalidate bit, so a words-only pass (flags 2) skips
			// reloading content, date and reply text.
			long commentFlags = dirtyFlags & 5L;
			if (commentFlags != 0L) {
				Comment reply;
				if (comment != null) {
					content = comment.getContent();
					commentDate = comment.getCommentDate();
					reply = comment.getReply();
				} else {
					content = null;
					commentDate = null;
					reply = null;
				}
				if (reply != null) {
					replyContent = reply.getContent();
				} else {
					replyContent = null;
				}
			} else {
				content = null;
				commentDate = null;
				replyContent = null;
			}
			Customer customer;
			if (comment != null) {
				customer = comment.getCustomer();
			} else {
				customer = null;
			}
			// On a words-only pass the avatar stays null, which does no harm because the image is
			// only loaded under mask 5 below.
			avatar = commentFlags != 0L && customer != null ? customer.getAvatar() : null;
			if (customer != null) {
				name = customer.getName();
			} else {
				name = null;
			}
			nameMissing = name == null;
			// a missing customer name falls back to the "visitor" label
			if (commentOrWordsFlags != 0L) {
				if (nameMissing) {
					// Bits 16 and 8 are local to this pass (the field was already cleared): 16
					// means the visitor word must be looked up, 8 means the customer's own name is
					// used.
					dirtyFlags |= 16L;
				} else {
					dirtyFlags |= 8L;
				}
			}
		} else {
			nameMissing = false;
			name = null;
			avatar = null;
			content = null;
			commentDate = null;
			replyContent = null;
		}
		String visitor;
		// Looked up only when the name is missing; for example, a customer whose name is null,
		// with comments words holding "visitor", shows that word in bodyView.
		if ((dirtyFlags & 16L) != 0L) {
			LanguageWords.BlocksWords blocks;
			if (languageWords != null) {
				blocks = languageWords.getBlocks();
			} else {
				blocks = null;
			}
			LanguageWords.ElmerioHashMap comments;
			if (blocks != null) {
				comments = blocks.getComments();
			} else {
				comments = null;
			}
			if (comments != null) {
				visitor = comments.get("visitor");
			} else {
				visitor = null;
			}
		} else {
			visitor = null;
		}
		long nameFlags = 7L & dirtyFlags;
		// Under mask 7 the resolved name, or its visitor fallback, is kept; otherwise the name is
		// nulled and bodyView is left untouched.
		if (nameFlags != 0L) {
			if (nameMissing) {
				name = visitor;
			}
		} else {
			name = null;
		}
		if ((dirtyFlags & 5L) != 0L) {
			ShapeableImageView image = this.image;
			// The avatar string and a drawable resource from the view's context are passed
			// together to the image adapter.
			BindingAdapters.loadImage(image, avatar, AppCompatResources.getDrawable(image.getContext(), 2131231369), 0);
			TextBindingAdapters.setText(nameView, content);
			TextBindingAdapters.setText(subtitleView, commentDate);
			TextBindingAdapters.setText(countView, replyContent);
			TextBindingAdapters.setText(dateView, commentDate);
		}
		if (nameFlags != 0L) {
			TextBindingAdapters.setText(bodyView, name);
		}
		// A fixed label, written only on invalidate passes because neither bound value affects it.
		if ((dirtyFlags & 4L) != 0L) {
			TextBindingAdapters.setText(actionView, "Example Store");
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final void bindComment(Comment comment) {
		// The field is stored before the flag is raised, so the rebind that the flag triggers
		// already sees the new comment.
		this.comment = comment;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyChange();
		requestRebind();
	}

	@Override
	public final void bindLanguageWords(LanguageWords languageWords) {
		this.languageWords = languageWords;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		notifyChange();
		requestRebind();
	}

	public CommentItemBinding(Object appCompatImageView, View statusColor, ShapeableImageView avatarImage, ElmerioIcons icons, ConstraintLayout container, SimpleRatingBar constraintLayout, ConstraintLayout layoutAddLike, AppCompatImageView chosenImge, ElmerioTextWithIconView iconTextView, ElmerioTextView chosenImage, ElmerioTextView imageIcon, ElmerioTextView numberView, ElmerioTextView nameView, ElmerioTextView fontText, ElmerioTextView countView) {
		// Passes every view straight to the base class; the first argument is the binding
		// component, null on the mapBindings path.
		super(appCompatImageView, statusColor, avatarImage, icons, container, constraintLayout, layoutAddLike, chosenImge, iconTextView, chosenImage, imageIcon, numberView, nameView, fontText, countView);
	}

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public CommentItemBinding(View root) {
      // The array has 17 slots: views found by tag fill 1 to 7, and viewIdsByResource fills 8 to
      // 16.
      this(root, mapBindings(root, 17, null, viewIdsByResource));
   }

   private CommentItemBinding(View root, Object[] bindings) {
      this((Object) null, root, (ShapeableImageView) bindings[1], (ElmerioIcons) bindings[8], (ConstraintLayout) bindings[9], (SimpleRatingBar) bindings[10], (ConstraintLayout) bindings[11], (AppCompatImageView) bindings[12], (ElmerioTextWithIconView) bindings[13], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[7]);
      setRootTag(root);
      // invalidateAll sets bit 4, which falls inside masks 5 and 7, so the first pass fills every
      // bound view even before a comment is bound.
      invalidateAll();
   }
}
