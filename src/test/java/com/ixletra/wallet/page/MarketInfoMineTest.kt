package com.ixletra.wallet.page

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixletra.wallet.AppHarness
import com.ixletra.wallet.R
import com.ixletra.wallet.StandIns
import com.ixletra.wallet.common.GlobalManager
import com.ixletra.wallet.network.HttpClient
import com.ixletra.wallet.page.info.InfoDetailFragment
import com.ixletra.wallet.page.info.InfoFragment
import com.ixletra.wallet.page.main.MainFragment
import com.ixletra.wallet.page.market.CoinPriceManager
import com.ixletra.wallet.page.market.MarketFragment
import com.ixletra.wallet.page.mine.MineFragment
import com.ixletra.wallet.page.mine.about.AboutFragment
import com.ixletra.wallet.page.mine.sys.SysSettingFragment
import com.ixletra.wallet.page.web.WebFragment
import com.ixletra.wallet.widget.TitleBar
import java.io.File
import java.time.Duration
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Market, Info and Mine through the real screens, with the backend stand-in's quotes and articles; a tall screen shows all four quotes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class MarketInfoMineTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    /**
     * The bottom bar is a RecyclerView, so a tab is the child view at that position.
     */
    private fun openTab(activity: FragmentActivity, position: Int) {
        val main = AppHarness.waitFor<MainFragment>(activity)
        AppHarness.click((main.requireView().v(R.id.bottomView) as RecyclerView).getChildAt(position))
    }

    /**
     * Fails the test at once with a NullPointerException if the id is missing from the view.
     */
    private fun View.v(id: Int): View = findViewById<View>(id)!!

    private fun text(row: View, id: Int) = (row.v(id) as TextView).text.toString()

    @Test
    fun marketSortsByPriceBothWays() {
        val activity = AppHarness.start().get()
        openTab(activity, 1)
        val view = AppHarness.waitFor<MarketFragment>(activity).requireView()
        val list = view.v(R.id.rvContent) as RecyclerView
        // Reads names in on-screen child order, which matches list order only while all rows fit;
        // the tall-screen qualifier ensures they do.
        fun names() = (0 until list.childCount).map { text(list.getChildAt(it), R.id.tvCoin) }
        // The first click sorts ascending by price and the second descending, as the two waits
        // require.
        AppHarness.click(view.v(R.id.sortPrice))
        AppHarness.waitUntil { names() == listOf("DOT", "LTC", "ETH", "BTC") }
        val dot = list.getChildAt(0)
        assertEquals(listOf("-3.11%", "￥37.15", "5.16"), listOf(R.id.tvUpNDown, R.id.tvCoinPrice, R.id.tvCoinPriceUsd).map { text(dot, it) })
        AppHarness.click(view.v(R.id.sortPrice))
        AppHarness.waitUntil { names() == listOf("BTC", "ETH", "LTC", "DOT") }
    }

    @Test
    fun pricePollingKeepsOneLoopAndStopsEvenWithAFetchInFlight() {
        // Under Robolectric the main looper is paused, so delayed posts run only when the test
        // moves its clock with idleFor or runOneTask.
        val looper = shadowOf(Looper.getMainLooper())
        val prices = CoinPriceManager()
        var posts = 0
        // posts counts priceData emissions, one for each completed fetch.
        prices.priceData.observeForever { posts++ }
        // Gives network fetches on background threads a second to finish, then drains the looper
        // and returns the count at that moment.
        fun settle(): Int { Thread.sleep(1000); AppHarness.idle(); return posts }
        // the looper's clock runs the 20 s loop; the last refresh is set back 20 s by hand
        val lastRefresh = CoinPriceManager::class.java.getDeclaredField("lastRefreshTime").apply { isAccessible = true }
        prices.refreshPrice()
        AppHarness.waitUntil { posts == 1 }
        // 20 s on, the loop's fetch is in flight: a refresh then starts no second loop, so one stop ends polling.
        looper.idleFor(Duration.ofSeconds(20))
        // Zeroing lastRefreshTime makes the previous fetch look old enough that refreshPrice
        // fetches again instead of skipping.
        lastRefresh.setLong(prices, 0)
        prices.refreshPrice()
        AppHarness.waitUntil { posts >= 2 }
        val fetched = settle()
        // 21 s of looper time after stopReq is more than one 20 s period, so any loop that
        // survived would post again and raise the count.
        prices.stopReq()
        looper.idleFor(Duration.ofSeconds(21))
        assertEquals(fetched, settle())
        // A refresh's own fetch is in flight when stopped: it schedules nothing.
        lastRefresh.setLong(prices, 0)
        prices.refreshPrice()
        // Runs only the first posted task, so the refresh's fetch has started but not finished
        // when stopReq is called.
        looper.runOneTask()
        prices.stopReq()
        looper.idleFor(Duration.ofSeconds(21))
        assertEquals(fetched, settle())
    }

    @Test
    fun newsRefreshEndsWhenItsRequestFailsOrNoArticlesAreSet() {
        val activity = AppHarness.start().get()
        AppHarness.waitUntil { GlobalManager.sysConfig?.articles != null }
        openTab(activity, 2)
        val view = AppHarness.waitFor<InfoFragment>(activity).requireView()
        val list = view.v(R.id.rvContent) as RecyclerView
        AppHarness.waitUntil { list.childCount == 3 }
        val refresh = view.v(R.id.refresh) as SwipeRefreshLayout
        val config = GlobalManager::class.java.getDeclaredField("sysConfig").apply { isAccessible = true }
        val given = GlobalManager.sysConfig!!
        try {
            for (articles in listOf(HttpClient.serverUrl + "missing", null)) {
                config.set(GlobalManager, given.copy(articles = articles))
                // Setting isRefreshing by hand and then calling the private mListener imitates a
                // pull without a gesture; the wait proves the fragment clears the spinner itself.
                refresh.isRefreshing = true
                (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
                AppHarness.waitUntil { !refresh.isRefreshing }
                assertEquals(3, list.childCount)
            }
        } finally {
            config.set(GlobalManager, given)
        }
    }

    @Test
    fun articleOpensItsDetail() {
        val activity = AppHarness.start().get()
        AppHarness.waitUntil { GlobalManager.sysConfig?.articles != null }
        openTab(activity, 2)
        val list = AppHarness.waitFor<InfoFragment>(activity).requireView().v(R.id.rvContent) as RecyclerView
        AppHarness.waitUntil { list.childCount == 3 }
        assertEquals("Keep your mnemonic offline", text(list.getChildAt(0), R.id.tvTitle))
        AppHarness.click(list.getChildAt(1))
        val detail = AppHarness.waitFor<InfoDetailFragment>(activity).requireView()
        assertEquals("What a gas fee pays for", (detail.v(R.id.titleBar) as TitleBar).binding.tvTitle.text.toString())
        assertEquals("Every Ethereum transaction pays gas used times gas price to the network. Token transfers use more gas than plain transfers.", text(detail, R.id.tvContent))
        assertEquals("Wallet team", text(detail, R.id.tvAuthor))
        // The expected date is built from the same epoch milliseconds with the yyyy/MM/dd pattern
        // in the default zone, so the expected string does not depend on where the test runs.
        assertEquals(SimpleDateFormat("yyyy/MM/dd").format(Date(1688100000_000L)), text(detail, R.id.tvTime))
    }

    @Test
    fun aboutRowsCopyEmailAndOpenWebsite() {
        val activity = AppHarness.start().get()
        openTab(activity, 3)
        AppHarness.click(AppHarness.waitFor<MineFragment>(activity).requireView().v(R.id.rlAbout))
        val about = AppHarness.waitFor<AboutFragment>(activity).requireView()
        AppHarness.click(about.v(R.id.rlContact))
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The contact row puts the email text on the system clipboard.
        assertEquals("contact@mail.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        AppHarness.click(about.v(R.id.rlWebsite))
        val web = AppHarness.waitFor<WebFragment>(activity)
        // Checks both the argument WebFragment received and the URL its WebView actually loaded.
        assertEquals("https://community.example/chat", web.requireArguments().getString("url"))
        assertEquals("https://community.example/chat", shadowOf(web.requireView().v(R.id.web) as WebView).lastLoadedUrl)
    }

    /**
     * Maps each coin to the colour of its change badge, read from the badge's GradientDrawable
     * background; it needs all four rows on screen, which the tall screen gives.
     */
    private fun badgeColours(activity: FragmentActivity): Map<String, Int> {
        openTab(activity, 1)
        val list = AppHarness.waitFor<MarketFragment>(activity).requireView().v(R.id.rvContent) as RecyclerView
        AppHarness.waitUntil { list.childCount == 4 }
        return (0 until 4).map { list.getChildAt(it) }
            .associate { text(it, R.id.tvCoin) to (it.v(R.id.tvUpNDown).background as GradientDrawable).color!!.defaultColor }
    }

    @Test
    fun settingsClearCacheAndSwapMarketColours() {
        val activity = AppHarness.start().get()
        val before = badgeColours(activity)
        // 3 × 1024 × 1024 bytes written to cacheDir, which the settings screen must show as 3.0MB;
        // cleaning must delete the file and show 0B.
        val junk = File(activity.cacheDir, "junk").apply { writeBytes(ByteArray(3 * 1024 * 1024)) }
        openTab(activity, 3)
        AppHarness.click(AppHarness.waitFor<MineFragment>(activity).requireView().v(R.id.rlSetting))
        val settings = AppHarness.waitFor<SysSettingFragment>(activity).requireView()
        AppHarness.waitUntil { text(settings, R.id.tvCacheSize) == "3.0MB" }
        AppHarness.click(settings.v(R.id.rlClean))
        AppHarness.waitUntil { text(settings, R.id.tvCacheSize) == "0B" }
        assertFalse(junk.exists())
        AppHarness.click(settings.v(R.id.switchGreenAndRed))
        // Back leaves settings, so badgeColours can reopen the Market tab and read the colours
        // after the switch.
        activity.onBackPressedDispatcher.onBackPressed()
        val after = badgeColours(activity)
        // After the switch, ETH and DOT trade badge colours; the next assertion shows that ETH's
        // colour really changed, so equal colours cannot pass as a swap.
        assertEquals(listOf(before["DOT"], before["ETH"]), listOf(after["ETH"], after["DOT"]))
        assertNotEquals(before["ETH"], after["ETH"])
    }
}
