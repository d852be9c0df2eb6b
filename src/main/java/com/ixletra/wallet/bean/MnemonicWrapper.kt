/*
 * Wraps a single mnemonic string so it can be passed through a Parcel and shown in a diffed list.
 */
package com.ixletra.wallet.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

data class MnemonicWrapper(var mnemonic: String) : Parcelable {
    /**
     * Reads back the one string that writeToParcel writes. A null string throws from the !!
     * assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mnemonic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MnemonicWrapper> {
        override fun createFromParcel(parcel: Parcel): MnemonicWrapper {
            return MnemonicWrapper(parcel)
        }

        override fun newArray(size: Int): Array<MnemonicWrapper?> {
            return arrayOfNulls(size)
        }
    }
    class Diff : DiffUtil.ItemCallback<MnemonicWrapper>() {
        override fun areItemsTheSame(oldItem: MnemonicWrapper, newItem: MnemonicWrapper): Boolean {
            // The data-class hash depends only on mnemonic, so equal strings always match.
            // Different strings whose hashes collide also count as the same item.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(
            oldItem: MnemonicWrapper,
            newItem: MnemonicWrapper
        ): Boolean {
            return oldItem.mnemonic == newItem.mnemonic
        }

    }
}
