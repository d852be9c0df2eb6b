/*
 * Describes a stored wallet for list display and for passing between components as a Parcelable.
 * fromLocalWallet builds it from a LocalWallet record, and the Diff callback lets DiffUtil decide
 * which rows changed.
 */
package com.ixletra.wallet.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.ixletra.wallet.bean.db.LocalWallet

data class WalletInfoBean(
    var name: String? = null,
    val address: String? = null,
    val pwd: String? = null,
    val mnemonic: String? = null,
    val type: String,
    val id: Long,
    val privateKey: String? = null,
) : Parcelable {

    /**
     * These flags sit outside the constructor, so the data-class equals, hashCode and copy ignore
     * them. writeToParcel does not write them either, so a bean read from a Parcel has all three
     * set to false.
     */
    var isCurrent = false
    var isHdWallet = false
    var isFakeMode = false

    class Diff : DiffUtil.ItemCallback<WalletInfoBean>() {
        /**
         * Identity is full equality of the constructor properties, so renaming a wallet makes it a
         * different item. A change in isCurrent alone keeps it the same item, and
         * areContentsTheSame then reports a content change that rebinds the row.
         */
        override fun areItemsTheSame(oldItem: WalletInfoBean, newItem: WalletInfoBean): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: WalletInfoBean, newItem: WalletInfoBean): Boolean {
            return oldItem.isCurrent == newItem.isCurrent
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(pwd)
        parcel.writeString(mnemonic)
        parcel.writeString(type)
        parcel.writeLong(id)
        parcel.writeString(privateKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WalletInfoBean> {
            override fun createFromParcel(parcel: Parcel): WalletInfoBean {
                return WalletInfoBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<WalletInfoBean?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * isCurrent is not set here and stays false.
         */
        fun fromLocalWallet(localWallet: LocalWallet) = WalletInfoBean(localWallet.name, localWallet.address, localWallet.password, localWallet.mnemonic, localWallet.type, localWallet.id, localWallet.privateKey).apply {
            isHdWallet = localWallet.isHdWallet
            isFakeMode = localWallet.isFake
        }
    }
}
