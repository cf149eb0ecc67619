/*
 * Models a wallet balance with an optional list of transactions, filled by Gson from the JSON keys
 * named in @SerializedName and passed between Android components as a Parcelable. Wallet writes
 * its balance, then a presence flag, a count and each transaction's own record in turn. The Parcel
 * constructors read the same values back in exactly that order, so any field that is added,
 * removed or reordered must be changed in the writer and in its matching constructor together.
 * Nullable fields carry a 0/1 int flag before the value, and enums travel by constant name.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Wallet(
    val balance: Double = 0.0,
    val transactions: ArrayList<WalletTransaction>? = null
) : Parcelable {
    data class WalletTransaction(
        val id: Long,
        @SerializedName("order_id")
        val orderId: String? = null,
        @SerializedName("transaction_type")
        val transactionType: TransactionType? = null,
        val type: Type? = null,
        val title: String? = null,
        val amount: Double? = null,
        @SerializedName("created_at")
        val createdAt: Long? = null,
        @SerializedName("expired_at")
        val expiredAt: Long? = null
    ) : Parcelable {
        /**
         * Reads fields in the exact order writeToParcel wrote them; a flag of 0 means the value
         * was null and nothing follows it.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else TransactionType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else Type.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong()
        )

        /**
         * Example: id 7, amount 3.5 and every other field null gives long 7, null string, int 0,
         * int 0, null string, int 1, double 3.5, int 0, int 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(id)
            out.writeString(orderId)
            if (transactionType == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(transactionType.name)
            }

            if (type == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(type.name)
            }

            out.writeString(title)

            if (amount == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(amount)
            }

            if (createdAt == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(createdAt)
            }

            if (expiredAt == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(expiredAt)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WalletTransaction> {
                override fun createFromParcel(parcel: Parcel): WalletTransaction {
                    return WalletTransaction(parcel)
                }

                override fun newArray(size: Int): Array<WalletTransaction?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    enum class Type {
        @SerializedName("deposit")
        DEPOSIT,

        @SerializedName("withdraw")
        WITHDRAW,
        OTHER,
    }

    enum class TransactionType {
        @SerializedName("credit")
        CREDIT,

        @SerializedName("debit")
        DEBIT,
    }

    /**
     * Example: a flag of 1 and a count of 2 make a list with capacity 2, then two transaction
     * records are read straight after the count.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Element count followed by each transaction
            val size = parcel.readInt()
            val list = ArrayList<WalletTransaction>(size)
            for (index in 0 until size) {
                list.add(WalletTransaction.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(balance)
        if (transactions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count goes first so the reader knows how many records to consume; transactions
            // are written inline without class names, which matches the direct CREATOR call used
            // when reading.
            out.writeInt(transactions.size)
            for (transaction in transactions) {
                transaction.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Wallet> {
            override fun createFromParcel(parcel: Parcel): Wallet {
                return Wallet(parcel)
            }

            override fun newArray(size: Int): Array<Wallet?> {
                return arrayOfNulls(size)
            }
        }
    }
}
