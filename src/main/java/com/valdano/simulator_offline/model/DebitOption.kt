/*
 * Holds debit account choices grouped under a type string, where Gson fills each option's six
 * account fields from JSON keys of the same names, and both levels can travel through Android
 * Parcels. The outer writeToParcel and constructor must use the same order: option count, then
 * each option's six strings, then the type. Options are written without a class-name header, so
 * they are read back by calling Option's creator directly rather than through a generic reader.
 */
package com.valdano.simulator_offline.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DebitOption(
    val options: List<Option>,
    val type: String
) : Parcelable {
    @Keep
    data class Option(
        @SerializedName("accountHolderName")
        val accountHolderName: String,
        @SerializedName("accountId")
        val accountId: String,
        @SerializedName("bankCode")
        val bankCode: String,
        @SerializedName("bankName")
        val bankName: String,
        @SerializedName("maskedAccountNo")
        val maskedAccountNo: String,
        @SerializedName("versionType")
        val versionType: String
    ) : Parcelable {
        /**
         * Reads the strings in exactly the order writeToParcel writes them; a null string in the
         * parcel makes the !! throw.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(accountHolderName)
            parcel.writeString(accountId)
            parcel.writeString(bankCode)
            parcel.writeString(bankName)
            parcel.writeString(maskedAccountNo)
            parcel.writeString(versionType)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
         * lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<Option> {
            override fun createFromParcel(parcel: Parcel): Option {
                return Option(parcel)
            }

            override fun newArray(size: Int): Array<Option?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The count is read first and sets how many options follow, e.g. 2 reads two six-string
     * options and then the type; a count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        (0 until parcel.readInt()).map {
            Option.createFromParcel(parcel)
        }.toList(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(options.size)
        // Each option is written inline with no class name, which the constructor relies on.
        options.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DebitOption> {
        override fun createFromParcel(parcel: Parcel): DebitOption {
            return DebitOption(parcel)
        }

        override fun newArray(size: Int): Array<DebitOption?> {
            return arrayOfNulls(size)
        }
    }
}
