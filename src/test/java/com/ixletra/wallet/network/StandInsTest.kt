package com.ixletra.wallet.network

import com.ixletra.wallet.AppHarness
import com.ixletra.wallet.StandIns
import com.ixletra.wallet.common.GlobalManager
import com.ixletra.wallet.manager.BtcService
import com.ixletra.wallet.page.info.InfoViewModel
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.bitcoinj.core.ECKey
import org.bitcoinj.params.MainNetParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StandInsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun marketListsQuotes() {
        val prices = GlobalManager.coinPriceManager
        prices.refreshPrice()
        AppHarness.waitUntil { prices.priceData.value != null }
        val names = prices.priceData.value!!.map { it.coinName }
        assertTrue(names.containsAll(listOf("ETH-USD", "BTC-USD")))
        assertEquals("1812.35", prices.getEthPrice())
        assertEquals("30066.77", prices.getBtcPrice())
    }

    @Test
    fun configAndArticles() {
        GlobalManager.init()
        AppHarness.waitUntil { GlobalManager.sysConfig?.articles == HttpClient.serverUrl + "articles" }
        assertEquals(HttpClient.nodeUrl, GlobalManager.sysConfig!!.eTHProvider)
        val vm = InfoViewModel()
        vm.getData()
        AppHarness.waitUntil { vm.dataList.value != null }
        assertEquals(3, vm.dataList.value!!.size)
        assertEquals("Keep your mnemonic offline", vm.dataList.value!![0].title)
    }

    @Test
    fun btcBalanceOfFundedAddress() = runBlocking {
        // A freshly generated key gives an address with no funding yet, so the first balance is
        // zero.
        val address = ECKey().toAddress(MainNetParams.get()).toBase58()
        assertEquals(0, BtcService.getBalance(address).signum())
        StandIns.fundBtc(address, 150_000_000)
        StandIns.fundBtc(address, 2_500)
        // 150,000,000 + 2,500 = 150,002,500 sats, which at 10^8 sats per coin is 1.500025 BTC: the
        // balance sums both credits.
        assertEquals(BigDecimal("1.500025"), BtcService.getBalance(address))
    }
}
