package app.startup

import android.os.Parcel
import android.os.Parcelable
import app.language.translate
import com.elmerio.models.LanguageWords

object ParcelHelper {
    /** Reads one item with [creator] into [list]; returns the index after it. */
    @JvmStatic
    fun <T> readItemInto(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }

    /** [readItemInto] under the name the merged creators call it by. */
    @JvmStatic
    fun <T> readInto(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<T>, index: Int, step: Int): Int =
        readItemInto(creator, parcel, list, index, step)

    /** [readItemInto] under the name app.actions' creator calls it by. */
    @JvmStatic
    fun <T> readItem(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<T>, index: Int, step: Int): Int =
        readItemInto(creator, parcel, list, index, step)

    /** [readItemInto] under the name app.parcel's creator calls it by. */
    @JvmStatic
    fun <T> addFromParcel(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<T>, index: Int, step: Int): Int =
        readItemInto(creator, parcel, list, index, step)

    /** The word [key] of the store's language in [dictionary]. */
    @JvmStatic
    fun translate(dictionary: LanguageWords, key: String): String = dictionary.translate(key)
}
