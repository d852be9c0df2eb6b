/*
 * Holds one info entry that Gson fills from JSON, with the timestamp key mapped to time. It can be
 * passed through a Parcel and diffed in a list.
 */
package com.ixletra.wallet.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class InfoItemBean(
    val title: String,
    @SerializedName("timestamp")
    val time: Long,
    val content: String,
    var image:String,
    var author:String
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, so reordering one requires the
     * same change in the other. A null string throws from the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
       parcel.readString()!!,
        parcel.readString()!!,

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeLong(time)
        parcel.writeString(content)
        parcel.writeString(image)

        parcel.writeString(author)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoItemBean> {
        override fun createFromParcel(parcel: Parcel): InfoItemBean {
            return InfoItemBean(parcel)
        }

        override fun newArray(size: Int): Array<InfoItemBean?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Both checks use full data-class equality, so a changed field makes the row count as a
     * different item, not an updated one.
     */
    class Diff : DiffUtil.ItemCallback<InfoItemBean>() {
        override fun areItemsTheSame(oldItem: InfoItemBean, newItem: InfoItemBean): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: InfoItemBean, newItem: InfoItemBean): Boolean {
            return oldItem == newItem
        }
    }
}
