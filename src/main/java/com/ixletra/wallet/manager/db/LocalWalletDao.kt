/*
 * Room data access for the wallet table. Insert returns the new row id, and update and delete
 * match rows by primary key. The two select-by-type queries search the stored mnemonic or private
 * key with SQL LIKE.
 */
package com.ixletra.wallet.manager.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ixletra.wallet.bean.db.LocalWallet

@Dao
interface LocalWalletDao {
    @Insert
    suspend fun insert(model: LocalWallet): Long

    @Update
    suspend fun update(vararg model: LocalWallet)

    @Delete
    suspend fun delete(vararg model: LocalWallet)

    @Delete
    suspend fun delete(wallet: LocalWallet)

    @Query("DELETE FROM wallet WHERE id = :id")
    suspend fun deleteByKey(id: Long)

    @Query("SELECT * FROM wallet")
    suspend fun loadAll(): List<LocalWallet>

    @Query("SELECT * FROM Wallet WHERE id = :id")
    suspend fun load(id: Long): LocalWallet

    /**
     * mnemonicCode is a LIKE pattern, so any % or _ in it acts as a wildcard, and SQLite's LIKE
     * also ignores ASCII case.
     */
    @Query("select * from Wallet where type = :type and mnemonicCode like :mnemonicCode")
    suspend fun selectWalletFromTypeAndCode(type: String, mnemonicCode: String): List<LocalWallet>

    /**
     * With ESCAPE '#', a caller writes #% or #_ to match a literal percent sign or underscore in
     * the key.
     */
    @Query("select * from Wallet where type = :type and privateKey like :key ESCAPE '#'")
    suspend fun selectWalletFromTypeAndKey(type: String, key: String): List<LocalWallet>
}
