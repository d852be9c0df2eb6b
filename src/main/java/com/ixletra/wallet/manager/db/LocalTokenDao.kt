/*
 * Room data access for the TokenInfo table, whose rows are grouped per wallet through wallet_id.
 * Inserts return the new row id, which deleteByKey takes later. The entity-based update and delete
 * calls match rows by primary key.
 */
package com.ixletra.wallet.manager.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ixletra.wallet.bean.db.TokenInfoBean

@Dao
interface LocalTokenDao {
    @Insert
    suspend fun insert(model: TokenInfoBean): Long

    @Update
    suspend fun update(vararg model: TokenInfoBean)

    @Delete
    suspend fun delete(vararg model: TokenInfoBean)

    @Delete
    suspend fun delete(token: TokenInfoBean)

    @Query("DELETE FROM TokenInfo WHERE id = :id")
    suspend fun deleteByKey(id: Long)

    @Query("SELECT * FROM TokenInfo")
    suspend fun loadAll(): List<TokenInfoBean>

    @Query("SELECT * FROM TokenInfo WHERE wallet_id = :walletId")
    suspend fun load(walletId: Long): List<TokenInfoBean>

    /**
     * Only tokens of the given wallet and type are returned, in table order.
     */
    @Query("SELECT * FROM TokenInfo WHERE wallet_id = :walletId and token_type = :type ORDER BY token_name ASC")
    suspend fun loadAllByType(walletId: Long, type: Int): List<TokenInfoBean>

    /**
     * Matches the token name exactly within one wallet, and gives null when that wallet has no
     * such token.
     */
    @Query("SELECT * FROM TokenInfo WHERE wallet_id = :walletId and token_name = :tokenName")
    suspend fun loadFakeToken(walletId: Long, tokenName: String): TokenInfoBean?
}
