/*
 * Defines the Room entity for the table localWallet, with one row per stored wallet. Each row
 * holds the wallet's key material, display name, wallet type and status flags as mutable columns.
 */
package com.ixletra.wallet.bean.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = LocalWallet.TABLE_NAME)
class LocalWallet {

    /**
     * Left at 0, the id lets Room assign the next key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id:Long = 0

    @ColumnInfo(name ="address")
    var address:String? = null

    @ColumnInfo(name ="name")
    var name:String? = null

    @ColumnInfo(name ="password")
    var password:String? = null

    /**
     * The Kotlin name differs from the column name, so raw SQL queries must use keystorePath.
     */
    @ColumnInfo(name ="keystorePath")
    var privateKey:String? = null

    @ColumnInfo(name ="mnemonic")
    var mnemonic:String? = null

    /**
     * This is non-null with an empty default. TokenInfoBean.getActIcon matches it against "BTC"
     * and "ETH" to pick the native coin icon.
     */
    @ColumnInfo(name ="walletType")
    var type:String = ""

    @ColumnInfo(name ="walletFile")
    var walletFile:String? = null

    @ColumnInfo(name ="createTime")
    var createTime:Long? = null

    @ColumnInfo(name ="isHdWallet")
    var isHdWallet:Boolean = false

    @ColumnInfo(name ="isFake")
    var isFake:Boolean = false

    @ColumnInfo(name ="isCurrent")
    var isCurrent:Boolean = false

    @ColumnInfo(name ="isBackup")
    var isBackup:Boolean = false

    // Extra accessors under the getIs/setIs names, backed by the same properties
    fun getIsCurrent(): Boolean {
        return isCurrent
    }

    fun setIsCurrent(isCurrent: Boolean) {
        this.isCurrent = isCurrent
    }

    fun getIsBackup(): Boolean {
        return isBackup
    }

    fun setIsBackup(isBackup: Boolean) {
        this.isBackup = isBackup
    }

    companion object {
        const val TABLE_NAME = "localWallet"
    }

    /**
     * The output leaves out type, walletFile, createTime, isHdWallet and isFake.
     */
    override fun toString(): String {
        return "ETHWallet{" + "id=" + id + ", address='" + address + '\'' + ", name='" + name +
                '\'' + ", password='" + password + '\'' + ", keystorePath='" + privateKey + '\'' + ", mnemonic='" + mnemonic + '\'' + ", isCurrent=" + isCurrent + ", isBackup=" + isBackup + '}'
    }

}
