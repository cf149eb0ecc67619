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
import androidx.media3.extractor.metadata.emsg.EventMessage as EventRecord
import androidx.media3.extractor.metadata.id3.ChapterFrame as ChapterEntry
import androidx.media3.extractor.metadata.id3.ChapterTocFrame as ChapterIndex
import androidx.media3.extractor.metadata.id3.InternalFrame as CustomFrame
import androidx.media3.extractor.metadata.id3.ApicFrame as ImageFrame
import androidx.media3.extractor.metadata.id3.UrlLinkFrame as LinkFrame
import androidx.media3.extractor.metadata.id3.MlltFrame as LookupFrame
import androidx.media3.extractor.metadata.id3.CommentFrame as NoteFrame
import androidx.media3.extractor.metadata.id3.GeobFrame as ObjectFrame
import androidx.media3.extractor.metadata.id3.PrivFrame as PrivateFrame
import androidx.media3.extractor.metadata.id3.BinaryFrame as RawFrame
import androidx.media3.extractor.metadata.id3.TextInformationFrame as TextFrame
import idle.IdleState
import kotlinx.parcelize.parcelableCreator
import com.google.common.collect.ImmutableList as FrozenLists
import orders.LabelArgs
import orders.RatingArgs
import orders.TextArgs
import androidx.media3.extractor.metadata.icy.IcyHeaders as StreamHeaders
import androidx.media3.extractor.metadata.icy.IcyInfo as StreamInfo
import androidx.activity.result.ActivityResult as ResultPayload
import androidx.activity.result.IntentSenderRequest as SenderRequest
import androidx.media3.extractor.metadata.flac.PictureFrame as ArtworkTag
import androidx.media3.extractor.metadata.vorbis.VorbisComment as CommentTag

// One Parcelable.Creator class for many parcelable types; [kind] selects the type.
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(parcel: Parcel): Any? = when (kind) {
        0 -> {
            val state = SavedIndexState(parcel)
            state.index = parcel.readInt()
            state
        }
        1 -> EventRecord.CREATOR.createFromParcel(parcel)
        2 -> TextArgs(parcel.readString())
        3 -> RatingArgs(parcelableCreator<OrderDetailsRating>().createFromParcel(parcel))
        4 -> LabelArgs(parcel.readString())
        5 -> CalendarConstraints.CREATOR.createFromParcel(parcel)
        6 -> DateValidatorPointForward.from(parcel.readLong())
        7 -> libraryCreator(MONTH).createFromParcel(parcel)!!
        8 -> {
            val selector = SingleDateSelector()
            selector.selection = parcel.readValue(Long::class.javaObjectType.classLoader) as Long?
            selector
        }
        9 -> libraryCreator(TIME_MODEL).createFromParcel(parcel)!!
        10 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var bundle: Bundle? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Field id 2 holds the bundle; other fields are skipped.
                if ((header and 0xFFFF) != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header)
                    continue
                }
                bundle = SafeParcelReader.createBundle(parcel, header)
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            RemoteMessage(bundle)
        }
        11 -> ArtworkTag.CREATOR.createFromParcel(parcel)
        12 -> CommentTag.CREATOR.createFromParcel(parcel)
        13 -> ResultPayload.CREATOR.createFromParcel(parcel)
        14 -> SenderRequest.CREATOR.createFromParcel(parcel)
        15 -> StreamHeaders.CREATOR.createFromParcel(parcel)
        16 -> StreamInfo.CREATOR.createFromParcel(parcel)
        17 -> { parcel.readInt(); BlankState }
        18 -> ImageFrame.CREATOR.createFromParcel(parcel)
        19 -> RawFrame.CREATOR.createFromParcel(parcel)
        20 -> ChapterEntry.CREATOR.createFromParcel(parcel)
        21 -> ChapterIndex.CREATOR.createFromParcel(parcel)
        22 -> NoteFrame.CREATOR.createFromParcel(parcel)
        23 -> ObjectFrame.CREATOR.createFromParcel(parcel)
        24 -> CustomFrame.CREATOR.createFromParcel(parcel)
        25 -> LookupFrame.CREATOR.createFromParcel(parcel)
        26 -> PrivateFrame.CREATOR.createFromParcel(parcel)
        27 -> TextFrame(parcel.readString()!!, parcel.readString(), FrozenLists.copyOf(parcel.createStringArray()!!))
        28 -> LinkFrame.CREATOR.createFromParcel(parcel)
        else -> { parcel.readInt(); IdleState }
    }
    override fun newArray(size: Int): Array<out Any?>? = when (kind) {
        0 -> arrayOfNulls<SavedIndexState>(size)
        1 -> arrayOfNulls<EventRecord>(size)
        2 -> arrayOfNulls<TextArgs>(size)
        3 -> arrayOfNulls<RatingArgs>(size)
        4 -> arrayOfNulls<LabelArgs>(size)
        5 -> arrayOfNulls<CalendarConstraints>(size)
        6 -> arrayOfNulls<DateValidatorPointForward>(size)
        7 -> libraryCreator(MONTH).newArray(size)
        8 -> arrayOfNulls<SingleDateSelector>(size)
        9 -> libraryCreator(TIME_MODEL).newArray(size)
        10 -> arrayOfNulls<RemoteMessage>(size)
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
