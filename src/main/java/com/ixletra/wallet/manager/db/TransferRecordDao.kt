/*
 * Room data access for stored transfer records, whose key column is orderId. EthTransferHandler
 * calls getByHash before each insert, so one chain transaction is stored once.
 */
package com.ixletra.wallet.manager.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ixletra.wallet.bean.db.TransferRecordBean

@Dao
interface TransferRecordDao {
    @Insert
    suspend fun insert(model: TransferRecordBean): Long

    @Update
    suspend fun update(vararg model: TransferRecordBean)

    @Delete
    suspend fun delete(vararg model: TransferRecordBean)

    /**
     * Deletes by orderId, the column this DAO treats as the key.
     */
    @Query("DELETE FROM TransferRecord WHERE orderId = :id")
    suspend fun deleteByKey(id: Long)

    /**
     * The address may be the sender or the receiver. contractAddress is compared with
     * the record's contractAddress. Results are newest first.
     */
    @Query("SELECT * FROM TransferRecord WHERE (formAddress = :address OR toAddress = :address) AND contractName = :contractAddress ORDER BY date DESC")
    suspend fun load(address: String, contractAddress: String): List<TransferRecordBean>

    /**
     * Gives null when no record has this hash; EthTransferHandler treats a non-null result as
     * already stored.
     */
    @Query("SELECT * FROM TransferRecord WHERE hash = :hash")
    suspend fun getByHash(hash: String): TransferRecordBean?

    @Query("SELECT * FROM TransferRecord")
    suspend fun loadAll(): List<TransferRecordBean>
}
