/*
 * Wraps the wallet DAO with suspend helpers that track one current wallet, check names and
 * mnemonics for duplicates, rename wallets and check mnemonic length. The current flag lives on
 * each stored row: updateCurrent rewrites every row, insertNewWallet clears all flags before
 * inserting the new wallet as current, and setCurrentAfterDelete flags the first loaded row.
 */
package com.ixletra.wallet.common.utils

import android.text.TextUtils
import com.ixletra.wallet.bean.db.LocalWallet
import com.ixletra.wallet.manager.AppDatabase
import com.ixletra.wallet.manager.db.LocalWalletDao

object WalletDaoUtils {
    var walletDao: LocalWalletDao = AppDatabase.instance.walletDao()
    suspend fun insertNewWallet(localWallet: LocalWallet): Long {
        // -1 matches no wallet, so every stored wallet loses its current flag
        updateCurrent(-1)
        localWallet.isCurrent = true
        // Returns the DAO's insert result for the new row.
        return walletDao.insert(localWallet)
    }

    /**
     * Writes every row back, so all rows are updated even when only one flag changes. With rows 3
     * and 5 and id 5, row 3 is cleared, row 5 is set, and row 5 is returned. When no id matches,
     * null is returned.
     */
    suspend fun updateCurrent(id: Long): LocalWallet? {
        var localWallet: LocalWallet? = null
        val list: List<LocalWallet> = walletDao.loadAll()
        for (item in list) {
            if (id != -1L && item.id == id) {
                item.isCurrent = true
                localWallet = item
            } else {
                item.isCurrent = false
            }
            walletDao.update(item)
        }
        return localWallet
    }

    suspend fun loadAll(): List<LocalWallet> {
        return walletDao.loadAll()
    }

    /**
     * TextUtils.equals counts two nulls as equal, so a null name matches a wallet stored without a
     * name.
     */
    suspend fun walletNameChecking(name: String?): Boolean {
        val list: List<LocalWallet> = loadAll()
        for (item in list) {
            if (TextUtils.equals(item.name, name)) {
                return true
            }
        }
        return false
    }

    suspend fun getWalletById(walletId: Long): LocalWallet? {
        return walletDao.load(walletId)
    }

    fun checkRepeatByKeystore(keystore: String?): Boolean {
        return false
    }

    suspend fun checkRepeatByMenmonic(mnemonic: String?): Boolean {
        val list: List<LocalWallet> = loadAll()
        for (item in list) {
            // Rows with no mnemonic are skipped, so a null argument never matches them.
            if (TextUtils.isEmpty(item.mnemonic)) continue
            // compare ignoring leading and trailing whitespace/control characters
            if (TextUtils.equals(item.mnemonic!!.trim { it <= ' ' }, mnemonic?.trim { it <= ' ' })) return true
        }
        return false
    }

    fun isValid(mnemonic: String): Boolean {
        // Splits on runs of whitespace, so a double space adds no empty entry.
        val split = mnemonic.trim().split(Regex("\\s+")).toTypedArray()
        // Twelve words give 12 and pass, while eleven fail. An empty string splits into one empty
        // entry and also fails.
        return split.size >= 12
    }

    suspend fun updateWalletName(walletId: Long, name: String): Boolean {
        // An unknown id returns false without writing anything.
        val wallet = walletDao.load(walletId) ?: return false
        wallet.name = name
        walletDao.update(wallet)
        return true
    }

    /**
     * Sets the flag on the first loaded row without clearing the others. Does nothing when no
     * wallets remain.
     */
    suspend fun setCurrentAfterDelete() {
        val list: List<LocalWallet> = walletDao.loadAll()
        if (list.isNotEmpty()) {
            val walletItem = list[0]
            walletItem.isCurrent = true
            walletDao.update(walletItem)
        }
    }
}
