/*
 * Holds the details of a wallet being created or exported while it passes between Android
 * components through a Parcel. writeToParcel and the CREATOR's createFromParcel must handle the
 * same fields in the same order, because a Parcel is read back strictly in the order it was
 * written. Any new field needs a matching write and read at the same position in both.
 */
package com.ixletra.wallet.bean

import android.os.Parcel
import android.os.Parcelable

data class TempWalletInfoBean(
    var walletType: String,
    var name: String,
    var pwd: String,
    var pwdTips: String?,
    var mnemonicList: ArrayList<MnemonicWrapper>? = null,
    var key: String? = null,
    val type: Int = TYPE_CREATE,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(walletType)
        parcel.writeString(name)
        parcel.writeString(pwd)
        parcel.writeString(pwdTips)
        // A leading 0 marks a null list, 1 is followed by the size and the items
        if (mnemonicList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each item is written with its own writeToParcel and read back with
            // MnemonicWrapper.CREATOR, so the count tells the reader how many items to read. For
            // two items the stream holds 1, then 2, then both items' fields.
            parcel.writeInt(mnemonicList!!.size)
            mnemonicList?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(key)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TYPE_CREATE = 0
        const val TYPE_EXPORT_MNEMONIC = 1
        const val TYPE_EXPORT_PRIVATE_KEY = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<TempWalletInfoBean> {
            override fun createFromParcel(parcel: Parcel): TempWalletInfoBean {
                // The first three strings are asserted with !!, so a Parcel that holds null at
                // those positions throws instead of building the bean.
                return TempWalletInfoBean(
                    walletType = parcel.readString()!!,
                    name = parcel.readString()!!,
                    pwd = parcel.readString()!!,
                    pwdTips = parcel.readString(),
                    mnemonicList = (if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<MnemonicWrapper>(size)
                        (0 until size).forEach { _ ->
                            list.add(MnemonicWrapper.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }),
                    key = parcel.readString(),
                    type = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TempWalletInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
