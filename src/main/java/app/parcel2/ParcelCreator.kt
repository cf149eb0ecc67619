/*
 * Rebuilds parcelable objects from a Parcel, one fixed type per creator instance. createFromParcel
 * and newArray both switch on the same kind value, so each number must name the same type in both.
 * Most kinds hand the parcel to a library creator; a few read their fields directly, in the order
 * they were written. Any kind outside 0 to 28 consumes one int and yields IdleState.
 */
package app.parcel2

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.actions.MONTH
import app.actions.TIME_MODEL
import app.actions.libraryCreator
import blank.BlankState
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.SingleDateSelector
import com.google.firebase.messaging.RemoteMessage
import com.elmerio.models.OrderDetailsRating
import androidx.media3.extractor.metadata.emsg.EventMessage
import androidx.media3.extractor.metadata.id3.ChapterFrame
import androidx.media3.extractor.metadata.id3.ChapterTocFrame
import androidx.media3.extractor.metadata.id3.InternalFrame
import androidx.media3.extractor.metadata.id3.ApicFrame
import androidx.media3.extractor.metadata.id3.UrlLinkFrame
import androidx.media3.extractor.metadata.id3.MlltFrame
import androidx.media3.extractor.metadata.id3.CommentFrame
import androidx.media3.extractor.metadata.id3.GeobFrame
import androidx.media3.extractor.metadata.id3.PrivFrame
import androidx.media3.extractor.metadata.id3.BinaryFrame
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import idle.IdleState
import kotlinx.parcelize.parcelableCreator
import com.google.common.collect.ImmutableList
import orders.LabelArgs
import orders.RatingArgs
import orders.TextArgs
import androidx.media3.extractor.metadata.icy.IcyHeaders
import androidx.media3.extractor.metadata.icy.IcyInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.media3.extractor.metadata.flac.PictureFrame
import androidx.media3.extractor.metadata.vorbis.VorbisComment

// One Parcelable.Creator class for many parcelable types; [kind] selects the type.
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * Parcels are read in sequence, so each branch must consume exactly the values written for its
     * type, or every later read from the same parcel is shifted.
     */
    override fun createFromParcel(parcel: Parcel): Any? = when (kind) {
        0 -> {
            // The constructor receives the parcel first and the index int is read only afterwards,
            // so that int must follow whatever the constructor reads.
            val state = SavedIndexState(parcel)
            state.index = parcel.readInt()
            state
        }
        1 -> EventMessage.CREATOR.createFromParcel(parcel)
        // readString may return null, and that null is passed straight into TextArgs; kind 4 does
        // the same for LabelArgs.
        2 -> TextArgs(parcel.readString())
        // The nested OrderDetailsRating is read with its parcelize creator and then wrapped.
        3 -> RatingArgs(parcelableCreator<OrderDetailsRating>().createFromParcel(parcel))
        4 -> LabelArgs(parcel.readString())
        5 -> CalendarConstraints.CREATOR.createFromParcel(parcel)
        6 -> DateValidatorPointForward.from(parcel.readLong())
        // The not-null assertion throws NullPointerException if the library creator returns null;
        // kind 9 behaves the same way.
        7 -> libraryCreator(MONTH).createFromParcel(parcel)!!
        8 -> {
            val selector = SingleDateSelector()
            // readValue returns a boxed Long or null, which is stored as it is; any other stored
            // type fails the cast with ClassCastException.
            selector.selection = parcel.readValue(Long::class.javaObjectType.classLoader) as Long?
            selector
        }
        9 -> libraryCreator(TIME_MODEL).createFromParcel(parcel)!!
        10 -> {
            // Reads the safe-parcel object header and returns the parcel position where this
            // object's fields end, which bounds the loop below.
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var bundle: Bundle? = null
            while (parcel.dataPosition() < end) {
                // The low 16 bits of each field header hold the field id; the library uses the
                // whole header to size the field when reading or skipping it.
                val header = parcel.readInt()
                // Field id 2 holds the bundle; other fields are skipped.
                if ((header and 0xFFFF) != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header)
                    continue
                }
                // If field 2 appears more than once, the last bundle wins; if it never appears,
                // RemoteMessage receives null.
                bundle = SafeParcelReader.createBundle(parcel, header)
            }
            // Throws a parse exception if reading stopped anywhere other than the recorded end.
            SafeParcelReader.ensureAtEnd(parcel, end)
            RemoteMessage(bundle)
        }
        11 -> PictureFrame.CREATOR.createFromParcel(parcel)
        12 -> VorbisComment.CREATOR.createFromParcel(parcel)
        13 -> ActivityResult.CREATOR.createFromParcel(parcel)
        14 -> IntentSenderRequest.CREATOR.createFromParcel(parcel)
        15 -> IcyHeaders.CREATOR.createFromParcel(parcel)
        16 -> IcyInfo.CREATOR.createFromParcel(parcel)
        // The int is read only to advance the parcel; its value is discarded and the shared
        // BlankState object is returned.
        17 -> { parcel.readInt(); BlankState }
        18 -> ApicFrame.CREATOR.createFromParcel(parcel)
        19 -> BinaryFrame.CREATOR.createFromParcel(parcel)
        20 -> ChapterFrame.CREATOR.createFromParcel(parcel)
        21 -> ChapterTocFrame.CREATOR.createFromParcel(parcel)
        22 -> CommentFrame.CREATOR.createFromParcel(parcel)
        23 -> GeobFrame.CREATOR.createFromParcel(parcel)
        24 -> InternalFrame.CREATOR.createFromParcel(parcel)
        25 -> MlltFrame.CREATOR.createFromParcel(parcel)
        26 -> PrivFrame.CREATOR.createFromParcel(parcel)
        // The id string and the string array must be non-null or the assertions throw; the
        // description may be null, and the array is copied into an immutable list.
        27 -> TextInformationFrame(parcel.readString()!!, parcel.readString(), ImmutableList.copyOf(parcel.createStringArray()!!))
        28 -> UrlLinkFrame.CREATOR.createFromParcel(parcel)
        else -> { parcel.readInt(); IdleState }
    }
    /**
     * Kinds 7 and 9 take their array from the same library creators used above, so their element
     * type follows those creators.
     */
    override fun newArray(size: Int): Array<out Any?>? = when (kind) {
        0 -> arrayOfNulls<SavedIndexState>(size)
        1 -> arrayOfNulls<EventMessage>(size)
        2 -> arrayOfNulls<TextArgs>(size)
        3 -> arrayOfNulls<RatingArgs>(size)
        4 -> arrayOfNulls<LabelArgs>(size)
        5 -> arrayOfNulls<CalendarConstraints>(size)
        6 -> arrayOfNulls<DateValidatorPointForward>(size)
        7 -> libraryCreator(MONTH).newArray(size)
        8 -> arrayOfNulls<SingleDateSelector>(size)
        9 -> libraryCreator(TIME_MODEL).newArray(size)
        10 -> arrayOfNulls<RemoteMessage>(size)
        11 -> arrayOfNulls<PictureFrame>(size)
        12 -> arrayOfNulls<VorbisComment>(size)
        13 -> arrayOfNulls<ActivityResult>(size)
        14 -> arrayOfNulls<IntentSenderRequest>(size)
        15 -> arrayOfNulls<IcyHeaders>(size)
        16 -> arrayOfNulls<IcyInfo>(size)
        17 -> arrayOfNulls<BlankState>(size)
        18 -> arrayOfNulls<ApicFrame>(size)
        19 -> arrayOfNulls<BinaryFrame>(size)
        20 -> arrayOfNulls<ChapterFrame>(size)
        21 -> arrayOfNulls<ChapterTocFrame>(size)
        22 -> arrayOfNulls<CommentFrame>(size)
        23 -> arrayOfNulls<GeobFrame>(size)
        24 -> arrayOfNulls<InternalFrame>(size)
        25 -> arrayOfNulls<MlltFrame>(size)
        26 -> arrayOfNulls<PrivFrame>(size)
        27 -> arrayOfNulls<TextInformationFrame>(size)
        28 -> arrayOfNulls<UrlLinkFrame>(size)
        else -> arrayOfNulls<IdleState>(size)
    }
}
