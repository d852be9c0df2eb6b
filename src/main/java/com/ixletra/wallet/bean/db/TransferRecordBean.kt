/*
 * Describes one stored transfer as a Room table row, which can also be passed between Android
 * components as a Parcelable. writeToParcel and CREATOR must handle the fields in exactly the same
 * order, because a Parcel has no field names. The nullable id gets an int flag before its value.
 * Fee, gas and amount are kept as strings. The nested Diff lets a RecyclerView list adapter
 * compare records.
 */
package com.ixletra.wallet.bean.db

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = TransferRecordBean.TABLE_NAME)
data class TransferRecordBean(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,

    val time: Long,
    val toAddress: String,
    val fromAddress: String,
    val fee: String,
    val gas: String,//矿工费限制
    val amount: String,//转账币
    val tokenName: String,//转账币名称
    val hash: String, //Hash Id
    val blockHigh: String? = null, //区块号
    val remark: String? = null,//备注
    val contractAddress: String? = null //如果是token的合约地址
): Parcelable {
    companion object {
        const val TABLE_NAME = "transfer_record"

        @JvmField
        val CREATOR: Parcelable.Creator<TransferRecordBean> = object : Parcelable.Creator<TransferRecordBean> {
            override fun createFromParcel(parcel: Parcel): TransferRecordBean {
                // Reads follow writeToParcel's order. The nine non-null strings are asserted with
                // !!, so a parcel missing any of them throws here.
                return TransferRecordBean(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TransferRecordBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag comes first: id 5 writes 1 and then 5, while a null id writes only 0, which
        // createFromParcel reads back as null.
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeLong(time)
        parcel.writeString(toAddress)
        parcel.writeString(fromAddress)
        parcel.writeString(fee)
        parcel.writeString(gas)
        parcel.writeString(amount)
        parcel.writeString(tokenName)
        parcel.writeString(hash)
        // These three nullable strings go in without flags, because readString returns the same
        // null back.
        parcel.writeString(blockHigh)
        parcel.writeString(remark)
        parcel.writeString(contractAddress)
    }


    class Diff : DiffUtil.ItemCallback<TransferRecordBean>() {
        override fun areItemsTheSame(
            oldItem: TransferRecordBean,
            newItem: TransferRecordBean
        ): Boolean {
            // Sameness here uses full data-class equality, id included, so an edited record is
            // treated as a removed item plus an inserted one.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TransferRecordBean,
            newItem: TransferRecordBean
        ): Boolean {
            return (oldItem == newItem)
        }
    }

}
