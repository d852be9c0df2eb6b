/*
 * Works the three DAOs of AppDatabase.instance inside one coroutine: wallets, tokens and transfer
 * records are inserted, read back, updated, then deleted. Each id returned by insert is copied
 * onto its object, so later equality checks compare whole rows, id included. The final emptiness
 * checks assume the shared database starts with no other rows.
 */
package com.ixletra.wallet.manager

import com.ixletra.wallet.bean.db.LocalWallet
import com.ixletra.wallet.bean.db.TokenInfoBean
import com.ixletra.wallet.bean.db.TransferRecordBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @Test
    fun storesWalletsTokensAndRecords() = runBlocking {
        val walletDao = AppDatabase.instance.walletDao()
        val tokenDao = AppDatabase.instance.tokenDao()
        val recordDao = AppDatabase.instance.transferRecord()

        val walletId = walletDao.insert(LocalWallet().apply {
            name = "main"; address = "0xabc"; type = "ETH"; createTime = 1L; isCurrent = true
        })
        val wallet = walletDao.load(walletId)
        assertEquals("main", wallet.name)
        assertEquals("ETH", wallet.type)
        // The isCurrent property and getIsCurrent read the same flag, and a new wallet starts out
        // not backed up.
        assertTrue(wallet.isCurrent && wallet.getIsCurrent() && !wallet.getIsBackup())

        val eth = TokenInfoBean(walletId = walletId, tokenName = "ETH", decimal = "18", createTime = 1)
        val usdt = TokenInfoBean(walletId = walletId, tokenName = "USDT", contractAddress = "0xdac", decimal = "6", createTime = 2)
        eth.id = tokenDao.insert(eth)
        usdt.id = tokenDao.insert(usdt)
        // Both tokens come back under TYPE_NORMAL and none under TYPE_FAKE, so TYPE_NORMAL is what
        // a token gets when no type is set.
        assertEquals(setOf(eth, usdt), tokenDao.loadAllByType(walletId, TokenInfoBean.TYPE_NORMAL).toSet())
        assertTrue(tokenDao.loadAllByType(walletId, TokenInfoBean.TYPE_FAKE).isEmpty())

        val record = TransferRecordBean(time = 100, toAddress = "0xdef", fromAddress = "0xabc", fee = "0.001",
            gas = "60000", amount = "5", tokenName = "USDT", hash = "0x01", contractAddress = "0xdac")
        record.id = recordDao.insert(record)
        assertEquals(record, recordDao.getByHash("0x01"))
        // load filters on both addresses: the same recipient with another contract returns
        // nothing.
        assertEquals(listOf(record), recordDao.load("0xdef", "0xdac"))
        assertTrue(recordDao.load("0xdef", "0xeee").isEmpty())

        wallet.setIsBackup(true)
        wallet.name = "renamed"
        walletDao.update(wallet)
        usdt.balance = "7.5"
        tokenDao.update(usdt)
        // copy keeps the id, so update replaces the stored record rather than adding a new one.
        val confirmed = record.copy(blockHigh = "19000000")
        recordDao.update(confirmed)
        val updated = walletDao.loadAll().single()
        assertEquals("renamed", updated.name)
        assertTrue(updated.isBackup && updated.getIsBackup() && updated.isCurrent)
        assertEquals(confirmed, recordDao.getByHash("0x01"))

        tokenDao.delete(eth)
        assertEquals(listOf(usdt), tokenDao.loadAll())
        // Deleting the wallet by key leaves no wallets. Records are not tied to it and are deleted
        // separately below.
        walletDao.deleteByKey(walletId)
        assertNull(walletDao.load(walletId))
        assertTrue(walletDao.loadAll().isEmpty())
        recordDao.delete(confirmed)
        assertNull(recordDao.getByHash("0x01"))
        assertTrue(recordDao.loadAll().isEmpty())
    }
}
