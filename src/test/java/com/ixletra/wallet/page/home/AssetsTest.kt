package com.ixletra.wallet.page.home

import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.ixletra.wallet.AppHarness
import com.ixletra.wallet.AppHarness.click
import com.ixletra.wallet.AppHarness.waitFor
import com.ixletra.wallet.AppHarness.waitUntil
import com.ixletra.wallet.R
import com.ixletra.wallet.StandIns
import com.ixletra.wallet.bean.TempWalletInfoBean
import com.ixletra.wallet.bean.WalletInfoBean
import com.ixletra.wallet.common.GlobalManager
import com.ixletra.wallet.common.utils.WalletDaoUtils
import com.ixletra.wallet.manager.WalletService
import com.ixletra.wallet.manager.token.TokenCreateHelper
import com.ixletra.wallet.network.HttpClient
import com.ixletra.wallet.page.token.AddSelfTokenFragment
import com.ixletra.wallet.page.token.AddTokenFragment
import com.ixletra.wallet.page.token.TokenDetailChildFragment
import com.ixletra.wallet.page.token.TokenDetailFragment
import com.ixletra.wallet.page.wallet.detail.WalletPropertyDetailFragment
import com.ixletra.wallet.page.wallet.detail.WalletPropertyFragment
import com.ixletra.wallet.page.wallet.transaction.TransferDetailFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Credentials
import org.web3j.crypto.Keys
import org.web3j.tx.RawTransactionManager
import org.web3j.utils.Convert
import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.math.BigInteger

/** Jobs of issue 12 (balances and tokens on Home, adding/removing tokens, token detail) on ganache and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AssetsTest {
    /** Its address ends in "0", a digit that token call data must not lose. */
    private val key = generateSequence { Numeric.toHexStringNoPrefixZeroPadded(Keys.createEcKeyPair().privateKey, 64) }
        .first { Credentials.create(it).address.endsWith("0") }

    @Before
    fun setUp() = StandIns.start()

    /** The database and WalletService outlive a test method (one JVM per class): leave no wallet and no refresh behind. */
    @After
    fun tearDown() {
        // Each stored row is turned back into a WalletInfoBean for deleteWallet, and runBlocking
        // keeps the DAO reads and deletions on the test thread.
        runBlocking { WalletDaoUtils.loadAll().forEach { WalletService.deleteWallet(WalletInfoBean.fromLocalWallet(it)) } }
        // The sleep and idle let the deletions' posted current-wallet changes and pending
        // refreshes finish before the next method starts.
        Thread.sleep(600)
        AppHarness.idle()
    }

    private fun ethWallet(withToken: Boolean = false): WalletInfoBean = runBlocking {
        val wallet = WalletService.createWallet(TempWalletInfoBean("ETH", "my eth", "pw", null, key = key))!!
        AppHarness.idle() // lets the posted current wallet land before onTokenInsert reads it
        if (withToken) {
            TokenCreateHelper.createToken(wallet.id, "Token", StandIns.tokenAddress, "18")
            WalletService.onTokenInsert()
        }
        wallet
    }

    private fun <T : View> View.v(id: Int) = findViewById<T>(id)!!
    private fun home(activity: FragmentActivity) = waitFor<HomeFragment>(activity).requireView()

    /** The rows of a list, each as the texts of [ids]. */
    private fun rows(list: RecyclerView, vararg ids: Int) =
        (0 until list.childCount).map { i -> ids.map { list.getChildAt(i).v<TextView>(it).text.toString() } }

    /**
     * One Home row as coin name, amount and USD value.
     */
    private fun homeRows(activity: FragmentActivity) = rows(home(activity).v(R.id.rvToken), R.id.tvCoin, R.id.tvCoinTotal, R.id.tvCoinPrice)

    @Test
    fun homeShowsWalletBalancesSearchesHidesAndRefreshes() {
        val activity = AppHarness.start().get()
        val view = home(activity)
        // With no wallet, Home shows its empty state and hides the refreshable list.
        waitUntil { view.v<View>(R.id.llNoWallet).visibility == View.VISIBLE && view.v<View>(R.id.refresh).visibility == View.GONE }
        // Waits for quotes, so the values asserted later already have prices.
        waitUntil { GlobalManager.coinPriceManager.getBtcPrice().isNotEmpty() }

        // Funding goes to the key's address before the wallet exists, so Home's first load already
        // sees 1.5 ETH and 250 tokens.
        StandIns.fundEth(Credentials.create(key).address, BigDecimal("1.5"))
        StandIns.fundToken(Credentials.create(key).address, BigDecimal(250))
        ethWallet(withToken = true)
        val balance = view.v<TextView>(R.id.tvBalance)
        // 1.5 × 1812.35 (market.json); Token has no price
        waitUntil { homeRows(activity) == listOf(listOf("ETH", "1.5000", "$ 2718.52"), listOf("Token", "250.0000", "$ 0.00")) }
        // 1.5 × 1812.35 = 2718.525 is shown as 2718.52, both on the row and in the total: the
        // third decimal is dropped, not rounded up.
        waitUntil { balance.text == "2718.52" }
        assertEquals("my eth", view.v<TextView>(R.id.tvChainType).text)
        assertEquals(View.GONE, view.v<View>(R.id.llNoWallet).visibility)

        // Search trims spaces and ignores case, so " tok " leaves only Token; clearing the field
        // brings both rows back.
        view.v<EditText>(R.id.etSearch).setText(" tok ")
        waitUntil { homeRows(activity).map { it[0] } == listOf("Token") }
        view.v<EditText>(R.id.etSearch).setText("")
        waitUntil { homeRows(activity).size == 2 }
        // The eye toggles the total between *** and the exact earlier text.
        click(view.v(R.id.ivHideBalance))
        assertEquals("***", balance.text)
        click(view.v(R.id.ivHideBalance))
        assertEquals("2718.52", balance.text)

        // A BTC wallet becomes current; its balance comes from the backend's ledger after a pull-to-refresh.
        val words = WalletService.generateMnemonic(TempWalletInfoBean("BTC", "btc", "pw", null))
        val btc = runBlocking { WalletService.createWallet(TempWalletInfoBean("BTC", "my btc", "pw", null, words)) }!!
        waitUntil { balance.text == "0.00" }
        // 50,000,000 sats = 0.5 BTC; at 30066.77 that is 15033.385, shown as 15033.38.
        StandIns.fundBtc(btc.address!!, 50_000_000)
        // The private listener is fetched so the refresh runs without a swipe gesture.
        val refresh = view.v<SwipeRefreshLayout>(R.id.refresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { homeRows(activity) == listOf(listOf("BTC", "0.5000", "$ 15033.38")) && balance.text == "15033.38" }
        assertEquals("my btc", view.v<TextView>(R.id.tvChainType).text)
    }

    @Test
    fun hotTokenIsAddedShownAsAddedAndRemovedFromMyAssets() {
        // Created before the activity starts, so Home opens with this wallet current.
        ethWallet()
        val activity = AppHarness.start().get()
        click(home(activity).v(R.id.ivAdd))
        var hot = waitFor<WalletPropertyFragment>(activity).requireView().v<RecyclerView>(R.id.rvContent)
        // Waits until the second hot-token row is bound; that row is expected to be BNB.
        waitUntil { hot.findViewHolderForAdapterPosition(1) != null }
        assertEquals("BNB", hot.getChildAt(1).v<TextView>(R.id.tvTokenName).text)
        click(hot.getChildAt(1).v(R.id.ivAdd))
        // Adding BNB puts it under ETH on Home with a zero balance.
        waitUntil { homeRows(activity).map { it.take(2) } == listOf(listOf("ETH", "0.0000"), listOf("BNB", "0.0000")) }

        click(home(activity).v(R.id.ivAdd))
        val property = waitFor<WalletPropertyFragment>(activity).requireView()
        hot = property.v(R.id.rvContent)
        waitUntil { hot.findViewHolderForAdapterPosition(1) != null }
        // In the reopened list, the first row still offers add, while BNB's add is hidden because
        // the wallet already holds it.
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { hot.getChildAt(it).v<View>(R.id.ivAdd).visibility })

        click(property.v(R.id.rlMyProperty))
        val mine = waitFor<WalletPropertyDetailFragment>(activity).requireView().v<RecyclerView>(R.id.rvContent)
        waitUntil { rows(mine, R.id.tvCoinName) == listOf(listOf("ETH"), listOf("BNB")) }
        // The chain coin has no delete button; only added tokens can be removed.
        assertEquals(View.GONE, mine.getChildAt(0).v<View>(R.id.ivDelete).visibility)
        click(mine.getChildAt(1).v(R.id.ivDelete))
        waitUntil { rows(mine, R.id.tvCoinName) == listOf(listOf("ETH")) }
        // Two backs leave the detail and property screens; Home must then have dropped BNB.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { homeRows(activity).map { it[0] } == listOf("ETH") }
    }

    @Test
    fun contractAddressGivesNameAndDecimalsElseInvalidOrFailedLookup() {
        val wallet = ethWallet()
        StandIns.fundToken(wallet.address!!, BigDecimal("7.125"))
        val activity = AppHarness.start().get()
        click(home(activity).v(R.id.ivAdd))
        click(waitFor<WalletPropertyFragment>(activity).requireView().v(R.id.rlSelfToken))
        click(waitFor<AddSelfTokenFragment>(activity).requireView().v(R.id.rlAdd))
        val form = waitFor<AddTokenFragment>(activity).requireView()
        val contract = form.v<EditText>(R.id.etContract)
        fun lookUp(address: String) {
            contract.setText(address)
            contract.onFocusChangeListener.onFocusChange(contract, false)
            // Losing focus starts the lookup; the wait ends once the latest dialog has closed, so
            // each lookup has finished before the next step.
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        }

        // "0x1234" is too short for an address, so confirming with code and precision filled in is
        // refused with the invalid-address toast.
        lookUp("0x1234")
        form.v<EditText>(R.id.etTokenCode).setText("X")
        form.v<EditText>(R.id.etTokenPrecision).setText("1")
        click(form.v(R.id.tvConfirm))
        assertEquals(activity.getString(R.string.invaild_address), ShadowToast.getTextOfLatestToast())
        // A valid address with no contract behind it: the lookup must still end and close its
        // dialog.
        lookUp("0x" + Keys.getAddress(Keys.createEcKeyPair()))

        lookUp(StandIns.tokenAddress)
        assertEquals("Token", form.v<EditText>(R.id.etTokenCode).text.toString())
        assertEquals("18", form.v<EditText>(R.id.etTokenPrecision).text.toString())
        // named USDT, it is valued 1:1 and its balance's third decimal must not break the total
        form.v<EditText>(R.id.etTokenCode).setText("USDT")
        // The pause lets time pass before the next click, as the transfer tests also do before
        // repeated clicks.
        Thread.sleep(600)
        click(form.v(R.id.tvConfirm))
        // 7.125 USDT at 1:1 shows as $ 7.125 on its row, while the total below reads 7.12.
        waitUntil { homeRows(activity) == listOf(listOf("ETH", "0.0000", "$ 0.00"), listOf("USDT", "7.1250", "$ 7.125")) }
        waitUntil { home(activity).v<TextView>(R.id.tvBalance).text == "7.12" }
    }

    @Test
    fun tokenDetailListsTransfersByTabAndOpensOne() {
        // The token is stored with the wallet first, so incoming and outgoing transfers are listed
        // under it.
        val wallet = ethWallet(withToken = true)
        val web3j = HttpClient.web3j
        StandIns.fundEth(wallet.address!!, BigDecimal.ONE)
        // fundToken returns the transaction hash, which the transfer detail must show later.
        val hashIn = StandIns.fundToken(wallet.address!!, BigDecimal(16384))
        val to = "0x" + Keys.getAddress(Keys.createEcKeyPair())
        // Encodes an ERC-20 transfer of 5 × 10^18 base units, that is 5 tokens at 18 decimals, to
        // a fresh address.
        val transfer = FunctionEncoder.encode(Function("transfer", listOf(Address(to), Uint256(BigInteger.TEN.pow(18) * BigInteger.valueOf(5))), listOf()))
        // Signs with the wallet's key for chain id 1337, with a 100,000 gas limit and zero ether,
        // calling the token contract; check fails the test with the node's error message.
        RawTransactionManager(web3j, Credentials.create(key), 1337)
            .sendTransaction(web3j.ethGasPrice().send().gasPrice, BigInteger.valueOf(100_000), StandIns.tokenAddress, transfer, BigInteger.ZERO)
            .also { check(!it.hasError()) { it.error.message } }

        val activity = AppHarness.start().get()
        val tokens = home(activity).v<RecyclerView>(R.id.rvToken)
        // 16384 − 5 = 16379 tokens left, shown with four decimals.
        waitUntil { homeRows(activity).getOrNull(1)?.get(1) == "16379.0000" }
        click(tokens.getChildAt(1))
        val detail = waitFor<TokenDetailFragment>(activity).requireView()
        assertEquals("16379.0000", detail.v<TextView>(R.id.tvTotal).text)
        val tabs = detail.v<TabLayout>(R.id.tabs)
        // Tab 0 lists all transfers newest first, tab 1 only incoming and tab 2 only outgoing.
        val expected = listOf(listOf("-5 Token", "+16384 Token"), listOf("+16384 Token"), listOf("-5 Token"))
        for (tab in 0..2) {
            tabs.getTabAt(tab)!!.select()
            waitUntil {
                // Matches the page's type argument to the selected tab, so a page from an earlier
                // tab that is still attached is not mistaken for the new one.
                val page = waitFor<TokenDetailChildFragment>(activity)
                page.requireArguments().getInt("type") == tab && rows(page.requireView().v(R.id.rvContent), R.id.tvMoney) == expected[tab].map { listOf(it) }
            }
        }
        tabs.getTabAt(1)!!.select()
        waitUntil { waitFor<TokenDetailChildFragment>(activity).requireArguments().getInt("type") == 1 }
        // Opens the only incoming transfer, the funding.
        click(waitFor<TokenDetailChildFragment>(activity).requireView().v<RecyclerView>(R.id.rvContent).getChildAt(0))

        val record = waitFor<TransferDetailFragment>(activity).requireView()
        val receipt = web3j.ethGetTransactionReceipt(hashIn).send().transactionReceipt.get()
        // Fee = gasUsed × effectiveGasPrice in wei, converted to ether; the screen must show that
        // exact decimal followed by " ETH".
        val fee = Convert.fromWei(BigDecimal(receipt.gasUsed * Numeric.toBigInt(receipt.effectiveGasPrice)), Convert.Unit.ETHER)
        assertEquals(
            listOf("+16384 Token", wallet.address, "$fee ETH", receipt.blockNumber.toString(), hashIn),
            listOf(R.id.tvBalance, R.id.tvReceiveAddress, R.id.tvMineFee, R.id.tvBlockHigh, R.id.tvHash).map { record.v<TextView>(it).text.toString() }
        )
        // Tapping the hash copies it to the clipboard.
        click(record.v(R.id.tvHash))
        assertEquals(hashIn, activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
    }
}
