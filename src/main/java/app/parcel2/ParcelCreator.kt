package app.parcel2

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import blank.BlankState
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.material.datepicker.b_2
import com.google.android.material.datepicker.h_2
import com.google.android.material.datepicker.q_2
import com.google.android.material.datepicker.w_2
import com.google.android.material.timepicker.l_2
import com.google.firebase.messaging.p_2
import com.elmerio.models.OrderDetailsRating
import events.EventRecord
import frames.ChapterEntry
import frames.ChapterIndex
import frames.CustomFrame
import frames.ImageFrame
import frames.LinkFrame
import frames.LookupFrame
import frames.NoteFrame
import frames.ObjectFrame
import frames.PrivateFrame
import frames.RawFrame
import frames.TextFrame
import idle.IdleState
import lists.FrozenLists
import orders.LabelArgs
import orders.RatingArgs
import orders.TextArgs
import radio.StreamHeaders
import radio.StreamInfo
import results.ResultPayload
import results.SenderRequest
import tags.ArtworkTag
import tags.CommentTag

// One Parcelable.Creator class for many parcelable types; [kind] selects the type.
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(parcel: Parcel): Any? = when (kind) {
        0 -> {
            val state = SavedIndexState(parcel)
            state.index = parcel.readInt()
            state
        }
        1 -> EventRecord(parcel)
        2 -> TextArgs(parcel.readString())
        3 -> RatingArgs(OrderDetailsRating.CREATOR.createFromParcel(parcel))
        4 -> LabelArgs(parcel.readString())
        5 -> {
            val start = parcel.readParcelable<q_2>(q_2::class.java.classLoader)
            val end = parcel.readParcelable<q_2>(q_2::class.java.classLoader)
            val openAt = parcel.readParcelable<q_2>(q_2::class.java.classLoader)
            val validator = parcel.readParcelable<h_2>(h_2::class.java.classLoader)
            b_2(start, end, validator, openAt, parcel.readInt())
        }
        6 -> h_2(parcel.readLong())
        7 -> q_2.b(parcel.readInt(), parcel.readInt())
        8 -> {
            val selector = w_2()
            selector.d = parcel.readValue(Long::class.javaObjectType.classLoader) as Long?
            selector
        }
        9 -> l_2(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        10 -> {
            val end = SafeParcelReader.w(parcel)
            var bundle: Bundle? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Field id 2 holds the bundle; other fields are skipped.
                if ((header and 0xFFFF) != 2) {
                    SafeParcelReader.v(parcel, header)
                    continue
                }
                bundle = SafeParcelReader.b(parcel, header)
            }
            SafeParcelReader.k(parcel, end)
            p_2(bundle)
        }
        11 -> ArtworkTag(parcel)
        12 -> CommentTag(parcel)
        13 -> ResultPayload(parcel)
        14 -> SenderRequest(parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!, parcel.readParcelable<Intent>(Intent::class.java.classLoader), parcel.readInt(), parcel.readInt())
        15 -> StreamHeaders(parcel)
        16 -> StreamInfo(parcel)
        17 -> { parcel.readInt(); BlankState }
        18 -> ImageFrame(parcel)
        19 -> RawFrame(parcel)
        20 -> ChapterEntry(parcel)
        21 -> ChapterIndex(parcel)
        22 -> NoteFrame(parcel)
        23 -> ObjectFrame(parcel)
        24 -> CustomFrame(parcel)
        25 -> LookupFrame(parcel)
        26 -> PrivateFrame(parcel)
        27 -> TextFrame(parcel.readString()!!, parcel.readString(), FrozenLists.copyOf(parcel.createStringArray()!!))
        28 -> LinkFrame(parcel)
        else -> { parcel.readInt(); IdleState }
    }
    override fun newArray(size: Int): Array<out Any?>? = when (kind) {
        0 -> arrayOfNulls<SavedIndexState>(size)
        1 -> arrayOfNulls<EventRecord>(size)
        2 -> arrayOfNulls<TextArgs>(size)
        3 -> arrayOfNulls<RatingArgs>(size)
        4 -> arrayOfNulls<LabelArgs>(size)
        5 -> arrayOfNulls<b_2>(size)
        6 -> arrayOfNulls<h_2>(size)
        7 -> arrayOfNulls<q_2>(size)
        8 -> arrayOfNulls<w_2>(size)
        9 -> arrayOfNulls<l_2>(size)
        10 -> arrayOfNulls<p_2>(size)
        11 -> arrayOfNulls<ArtworkTag>(size)
        12 -> arrayOfNulls<CommentTag>(size)
        13 -> arrayOfNulls<ResultPayload>(size)
        14 -> arrayOfNulls<SenderRequest>(size)
        15 -> arrayOfNulls<StreamHeaders>(size)
        16 -> arrayOfNulls<StreamInfo>(size)
        17 -> arrayOfNulls<BlankState>(size)
        18 -> arrayOfNulls<ImageFrame>(size)
        19 -> arrayOfNulls<RawFrame>(size)
        20 -> arrayOfNulls<ChapterEntry>(size)
        21 -> arrayOfNulls<ChapterIndex>(size)
        22 -> arrayOfNulls<NoteFrame>(size)
        23 -> arrayOfNulls<ObjectFrame>(size)
        24 -> arrayOfNulls<CustomFrame>(size)
        25 -> arrayOfNulls<LookupFrame>(size)
        26 -> arrayOfNulls<PrivateFrame>(size)
        27 -> arrayOfNulls<TextFrame>(size)
        28 -> arrayOfNulls<LinkFrame>(size)
        else -> arrayOfNulls<IdleState>(size)
    }
}
