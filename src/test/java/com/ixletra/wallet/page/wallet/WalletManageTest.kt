/*
 * Checks wallet detail, rename, delete and switching under Robolectric by clicking through
 * MainActivity's screens. setUp stores two wallets through WalletService with the activity already
 * running, then waits until home shows the later one, so every test starts with a known current
 * wallet and password. Helpers find views with a failing !!, read texts, and poll a RecyclerView
 * until a row with a given text is laid out. Results are checked both on screen and in storage
 * through WalletDaoUtils and WalletService.currentWallet.
 */
package com.ixletra.wallet.page.wallet

import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixletra.wallet.AppHarness
import com.ixletra.wallet.AppHarness.click
import com.ixletra.wallet.AppHarness.waitFor
import com.ixletra.wallet.AppHarness.waitUntil
import com.ixletra.wallet.MainActivity
import com.ixletra.wallet.R
import com.ixletra.wallet.StandIns
import com.ixletra.wallet.bean.MnemonicWrapper
import com.ixletra.wallet.bean.TempWalletInfoBean
import com.ixletra.wallet.bean.WalletInfoBean
import com.ixletra.wallet.common.ConfirmDialog
import com.ixletra.wallet.common.VerifyPwdDialog
import com.ixletra.wallet.common.utils.WalletDaoUtils
import com.ixletra.wallet.manager.WalletService
import com.ixletra.wallet.page.home.HomeFragment
import com.ixletra.wallet.page.main.MainFragment
import com.ixletra.wallet.page.mine.MineFragment
import com.ixletra.wallet.page.wallet.create.ToCreateWalletFragment
import com.ixletra.wallet.page.wallet.create.ToImportWalletFragment
import com.ixletra.wallet.page.wallet.detail.ModifyWalletNameDialog
import com.ixletra.wallet.page.wallet.detail.WalletDetailFragment
import com.ixletra.wallet.page.wallet.manager.WalletListDialog
import com.ixletra.wallet.page.wallet.manager.WalletManagerFragment
import com.ixletra.wallet.page.wallet.net.CreateWalletDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Wallet detail, rename, delete and switching, through the real screens, with an ETH wallet
 * (hex key) and a BTC wallet (BIP39 test mnemonic) stored; the BTC one, created last, is current.
 */
@RunWith(RobolectricTestRunner::class)
class WalletManageTest {
    private lateinit var activity: MainActivity
    /**
     * Hold the stored beans so tests can compare ids and addresses with what the screens and
     * database show.
     */
    private lateinit var eth: WalletInfoBean
    private lateinit var btc: WalletInfoBean

    @Before
    fun setUp() {
        StandIns.start()
        AppHarness.freshDatabase()
        // The activity runs before the wallets exist, so home has to pick up the new current
        // wallet by itself.
        activity = AppHarness.start().get()
        // The twelve words are wrapped one by one in MnemonicWrapper, the element type
        // createWallet takes for mnemonicList.
        val words = ("abandon ".repeat(11) + "about").split(" ").mapTo(ArrayList()) { MnemonicWrapper(it) }
        runBlocking {
            // The two wallets get different passwords, so each delete must give the password of
            // the wallet being removed.
            eth = WalletService.createWallet(TempWalletInfoBean("ETH", "Eth", "pwd1", null, key = "4c0883a69102937d6231471b5dbb6204fe512961708279f2b3e8ff6e8b1a5a2f"))!!
            btc = WalletService.createWallet(TempWalletInfoBean("BTC", "Btc", "pwd2", null, mnemonicList = words))!!
        }
        // Creating btc second leaves it current, and home showing its name confirms that before
        // any test runs.
        waitUntil { homeName() == "Btc" }
    }

    private fun home() = waitFor<HomeFragment>(activity).requireView()
    private fun homeName() = home().v<TextView>(R.id.tvChainType).text.toString()
    /**
     * The !! fails the test at the lookup when the id is not in this view.
     */
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun View.text(id: Int) = v<TextView>(id).text.toString()

    private fun openDetail(): View {
        click(home().v(R.id.tvDetail))
        return waitFor<WalletDetailFragment>(activity).requireView()
    }

    /** The row of [rv] whose [id] view reads [text], once shown. */
    private fun row(rv: RecyclerView, id: Int, text: String): View {
        var found: View? = null
        // Looks only at laid-out children; until the row is bound, found stays null and waitUntil
        // retries.
        waitUntil { found = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.text(id) == text }; found != null }
        return found!!
    }

    @Test
    fun detailShowsCurrentWalletAndCopiesAddress() {
        val detail = openDetail()
        assertEquals("Btc", detail.text(R.id.tvWalletName))
        assertEquals(btc.address, detail.text(R.id.tvWalletAddress))
        waitUntil { detail.v<ImageView>(R.id.ivCoin).drawable != null }
        click(detail.v<View>(R.id.ivCopy))
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals(btc.address, clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun renameIsStoredAndShownOnDetailAndHome() {
        val detail = openDetail()
        click(detail.v(R.id.ivEdit))
        val dialog = waitFor<ModifyWalletNameDialog>(activity).requireView()
        // The new name goes into a field with id etPwd; the surrounding spaces are dropped, since
        // both the stored and the shown name become Savings.
        dialog.v<EditText>(R.id.etPwd).setText(" Savings ")
        click(dialog.v(R.id.tvConfirm))
        // The stored row is checked first, then the detail text, then home after going back, so
        // all three carry the new name.
        waitUntil { runBlocking { WalletDaoUtils.getWalletById(btc.id) }?.name == "Savings" }
        waitUntil { detail.text(R.id.tvWalletName) == "Savings" }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { homeName() == "Savings" }
    }

    private fun deleteCurrent(pwd: String) {
        click(openDetail().v(R.id.tvDelete))
        val confirm = waitFor<ConfirmDialog>(activity).requireView()
        // Both dialogs' windows wrap their content; their layouts give it a width.
        assertTrue(confirm.v<View>(R.id.tvContent).width > 0)
        // Confirming the delete leads to a password dialog.
        click(confirm.v(R.id.tvConfirm))
        val dialog = waitFor<VerifyPwdDialog>(activity).requireView()
        assertTrue(dialog.v<View>(R.id.etPwd).width > 0)
        dialog.v<EditText>(R.id.etPwd).setText("wrong")
        click(dialog.v(R.id.tvConfirm))
        // A wrong password only shows a toast and leaves the dialog open for a retry.
        assertEquals(activity.getString(R.string.tips_pwd_error), ShadowToast.getTextOfLatestToast())
        Thread.sleep(600) // clickWithDuration drops a second tap within 500 ms
        dialog.v<EditText>(R.id.etPwd).setText(pwd)
        click(dialog.v(R.id.tvConfirm))
        // Success is detected by the delete toast, not by a change of screen.
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.delete_success) }
    }

    @Test
    fun deleteNeedsRightPasswordThenHomeShowsNextWalletOrNone() {
        deleteCurrent("pwd2")
        waitUntil { homeName() == "Eth" }
        // After btc is deleted, eth is the only wallet marked current in the database.
        assertEquals(listOf(eth.id), runBlocking { WalletDaoUtils.loadAll() }.filter { it.isCurrent }.map { it.id })
        deleteCurrent("pwd1")
        // Deleting the last wallet switches home to its empty state and leaves the table empty.
        waitUntil { home().v<View>(R.id.llNoWallet).visibility == View.VISIBLE }
        assertEquals(0, runBlocking { WalletDaoUtils.loadAll() }.size)
    }

    @Test
    fun walletListSwitchesWalletKeptOnRestartAndAddsForShownChain() {
        click(home().v(R.id.ivWalletList))
        var sheet = waitFor<WalletListDialog>(activity).requireView()
        val menu = sheet.v<RecyclerView>(R.id.rvMenu)
        // The chain menu has two entries; the first lists ETH wallets, so the Eth row can be
        // picked from rvContent.
        waitUntil { menu.childCount == 2 }
        click(menu.getChildAt(0))
        click(row(sheet.v(R.id.rvContent), R.id.tvWalletName, "Eth"))
        waitUntil { homeName() == "Eth" }
        // Clearing currentWallet and rerunning init acts as a restart, and init must restore eth
        // from storage.
        WalletService.currentWallet.value = null
        WalletService.init()
        waitUntil { WalletService.currentWallet.value?.id == eth.id }

        Thread.sleep(600) // clickWithDuration drops a second tap within 500 ms
        click(home().v(R.id.ivWalletList))
        sheet = waitFor<WalletListDialog>(activity).requireView()
        // The second menu entry lists BTC wallets, and adding from it opens create with walletType
        // BTC.
        click(sheet.v<RecyclerView>(R.id.rvMenu).getChildAt(1))
        row(sheet.v(R.id.rvContent), R.id.tvWalletName, "Btc")
        click(sheet.v(R.id.ivAdd))
        click(waitFor<CreateWalletDialog>(activity).requireView().v(R.id.tvCreate))
        assertEquals("BTC", waitFor<ToCreateWalletFragment>(activity).requireArguments().getString("walletType"))
    }

    @Test
    fun managerAddsForShownChainAndSwitchesWallet() {
        val main = waitFor<MainFragment>(activity)
        // The fourth bottom tab opens MineFragment, whose manager row leads to
        // WalletManagerFragment.
        click(main.requireView().v<RecyclerView>(R.id.bottomView).getChildAt(3))
        click(waitFor<MineFragment>(activity).requireView().v(R.id.rlManager))
        var manager = waitFor<WalletManagerFragment>(activity).requireView()
        val menu = manager.v<RecyclerView>(R.id.rvMenu)
        waitUntil { menu.childCount == 2 }
        // With the first chain, ETH, selected, adding leads to import for ETH.
        click(menu.getChildAt(0))
        row(manager.v(R.id.rvContent), R.id.tvWalletName, "Eth")
        click(manager.v(R.id.ivAdd))
        click(waitFor<CreateWalletDialog>(activity).requireView().v(R.id.tvImport))
        assertEquals("ETH", waitFor<ToImportWalletFragment>(activity).requireArguments().getString("walletType"))

        activity.onBackPressedDispatcher.onBackPressed()
        // The manager's view is fetched again after going back rather than reusing the earlier
        // reference.
        manager = waitFor<WalletManagerFragment>(activity).requireView()
        click(row(manager.v(R.id.rvContent), R.id.tvWalletName, "Eth"))
        waitUntil { homeName() == "Eth" }
        // Tapping the Eth row in the manager makes it the only wallet marked current, and home
        // follows.
        assertEquals(listOf(eth.id), runBlocking { WalletDaoUtils.loadAll() }.filter { it.isCurrent }.map { it.id })
    }
}
