/*
 * Drives MainActivity through the add-network flow and the wallet detail screens under
 * Robolectric. It creates and imports ETH wallets, reads back the mnemonic and key exports, and
 * checks each stored wallet against an address web3j derives on its own. Every test starts from an
 * empty database and reaches each screen by clicking a view and then waiting for the next fragment
 * with waitFor, so the order of the clicks follows the order in which the screens appear.
 * WalletService.currentWallet is the shared state that tests poll to learn when an asynchronous
 * create or import has finished.
 */
package com.ixletra.wallet.page.wallet

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixletra.wallet.AppHarness
import com.ixletra.wallet.AppHarness.click
import com.ixletra.wallet.AppHarness.waitFor
import com.ixletra.wallet.AppHarness.waitUntil
import com.ixletra.wallet.R
import com.ixletra.wallet.StandIns
import com.ixletra.wallet.bean.MnemonicWrapper
import com.ixletra.wallet.bean.TempWalletInfoBean
import com.ixletra.wallet.common.VerifyPwdDialog
import com.ixletra.wallet.common.utils.WalletDaoUtils
import com.ixletra.wallet.manager.WalletService
import com.ixletra.wallet.page.home.HomeFragment
import com.ixletra.wallet.page.main.MainFragment
import com.ixletra.wallet.page.wallet.create.CreateWalletFragment
import com.ixletra.wallet.page.wallet.create.ImportWalletFragment
import com.ixletra.wallet.page.wallet.create.ToCreateWalletFragment
import com.ixletra.wallet.page.wallet.create.ToImportWalletFragment
import com.ixletra.wallet.page.wallet.detail.WalletDetailFragment
import com.ixletra.wallet.page.wallet.keyword.BackupPrivateKeyFragment
import com.ixletra.wallet.page.wallet.keyword.BackupWalletTipsFragment
import com.ixletra.wallet.page.wallet.keyword.MnemonicAdapter
import com.ixletra.wallet.page.wallet.keyword.MnemonicShowFragment
import com.ixletra.wallet.page.wallet.keyword.VerifyMnemonicFragment
import com.ixletra.wallet.page.wallet.net.AddNetFragment
import com.ixletra.wallet.page.wallet.net.CreateWalletDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.Credentials
import org.web3j.crypto.MnemonicUtils

/**
 * Issue 10: create (ETH) through the mnemonic screens, import by ETH key or mnemonic, back up the mnemonic
 * and export the key of a stored wallet, all from MainActivity through the real screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WalletCreateImportTest {
    /**
     * The one password used for both entry fields and for every later password check; fillForm
     * types it twice unless a different second value is passed.
     */
    private val pwd = "password1"

    @Before
    fun setUp() {
        // Each test starts with StandIns started and an empty database, so no wallet from an
        // earlier test is stored or current.
        StandIns.start()
        AppHarness.freshDatabase()
    }

    /**
     * Looks the id up in the fragment's own view. requireView throws if the view is not yet
     * created, and the !! fails the test at once when the id is absent instead of passing null
     * along.
     */
    private fun <T : Fragment> T.v(id: Int): View = requireView().findViewById(id)!!
    private fun <T : Fragment> T.type(id: Int, text: String) = (v(id) as EditText).setText(text)
    /**
     * Reads the words from the MnemonicAdapter's current list in adapter order, not from the rows
     * laid out on screen.
     */
    private fun words(rv: View) = ((rv as RecyclerView).adapter as MnemonicAdapter).currentList.map { it.mnemonic }

    /** Taps the word [w] in the list [rvId] until the picked words change (rows refuse quick repeat taps). */
    private fun VerifyMnemonicFragment.tap(rvId: Int, w: String) {
        // Progress is the size of the picked list in rvContent, whatever rvId is, so a tap in
        // rvContent that removes a word also counts, since any change up or down ends the wait.
        val picked = { words(v(R.id.rvContent)).size }
        val before = picked()
        val rv = v(rvId) as RecyclerView
        waitUntil {
            // Clicks only while the count is still unchanged, so an accepted tap is never repeated
            // on a later poll; if no row with text w is laid out yet, this round does nothing and
            // the wait retries.
            if (picked() == before) (0 until rv.childCount).map { rv.getChildAt(it) as TextView }.firstOrNull { it.text == w }?.performClick()
            // The pause spaces the retries so a row that ignored a quick tap accepts the next one,
            // and idling lets the adapter update land before the count is read.
            Thread.sleep(300)
            AppHarness.idle()
            picked() != before
        }
    }

    /**
     * Picks the expected words from rvSelect in the given order, waits until confirm is enabled
     * and presses it; the verify screen must already be on its way.
     */
    private fun verifyInOrder(activity: FragmentActivity, expected: List<String>) {
        val verify = waitFor<VerifyMnemonicFragment>(activity)
        expected.forEach { verify.tap(R.id.rvSelect, it) }
        waitUntil { verify.v(R.id.tvConfirm).isEnabled }
        click(verify.v(R.id.tvConfirm))
    }

    /**
     * Fills the name and both passwords and ticks the protocol box; passing a pwd2 that differs
     * from pwd leaves the form with mismatched passwords.
     */
    private fun fillForm(f: Fragment, name: String, pwd2: String = pwd) {
        f.type(R.id.etWalletName, name)
        f.type(R.id.et_pwd_1, pwd)
        f.type(R.id.et_pwd_2, pwd2)
        click(f.v(R.id.cbProtocol))
    }

    /**
     * From home, opens add-network, chooses ETH or BTC, then create or import in the dialog. This
     * leaves the activity heading to ToCreateWalletFragment or ToImportWalletFragment.
     */
    private fun openAddNet(activity: FragmentActivity, eth: Boolean, create: Boolean) {
        click(waitFor<HomeFragment>(activity).v(R.id.ivAddNetwork))
        click(waitFor<AddNetFragment>(activity).v(if (eth) R.id.llEth else R.id.llBtc))
        click(waitFor<CreateWalletDialog>(activity).v(if (create) R.id.tvCreate else R.id.tvImport))
    }

    @Test
    fun createdEthWalletHasTheAddressOfItsShownWordsAndAWrongOrderIsRefused() {
        val activity = AppHarness.start().get()
        openAddNet(activity, eth = true, create = true)
        click(waitFor<ToCreateWalletFragment>(activity).v(R.id.clCreate))
        val form = waitFor<CreateWalletFragment>(activity)
        fillForm(form, "Mine")
        click(form.v(R.id.tvConfirm))
        click(waitFor<BackupWalletTipsFragment>(activity).v(R.id.tvConfirm))
        val show = waitFor<MnemonicShowFragment>(activity)
        val shown = words(show.v(R.id.rvContent))
        // The create flow shows twelve words.
        assertEquals(12, shown.size)
        click(show.v(R.id.tvConfirm))

        // Picking the second word first is out of order, so the error tip shows and confirm stays
        // off. Tapping that word in the picked list takes it back, so the full order starts from
        // an empty pick.
        val verify = waitFor<VerifyMnemonicFragment>(activity)
        verify.tap(R.id.rvSelect, shown[1])
        assertTrue(verify.v(R.id.tvErrorTips).isShown)
        assertFalse(verify.v(R.id.tvConfirm).isEnabled)
        verify.tap(R.id.rvContent, shown[1])
        verifyInOrder(activity, shown)

        waitFor<MainFragment>(activity)
        waitUntil { WalletService.currentWallet.value?.name == "Mine" }
        // Rebuilds the key from the shown words with an empty BIP39 passphrase along the BIP44
        // Ethereum path m/44'/60'/0'/0/0, where ORing HARDENED_BIT hardens the first three levels.
        // The stored address is lowercased so only its hex digits must match web3j's result.
        val master = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(shown.joinToString(" "), ""))
        val path = intArrayOf(44 or Bip32ECKeyPair.HARDENED_BIT, 60 or Bip32ECKeyPair.HARDENED_BIT, 0 or Bip32ECKeyPair.HARDENED_BIT, 0, 0)
        val expected = Credentials.create(Bip32ECKeyPair.deriveKeyPair(master, path)).address
        assertEquals(expected, WalletService.currentWallet.value!!.address!!.lowercase())
        val home = waitFor<HomeFragment>(activity)
        // Home shows the current wallet's name in tvChainType once it has caught up with the new
        // wallet.
        waitUntil { (home.v(R.id.tvChainType) as TextView).text.toString() == "Mine" }
    }

    @Test
    fun importedEthKeyGivesWeb3jAddressAndAMalformedKeyOrBadFormIsRefused() {
        // The key used for the successful import; the first value typed is not valid hex.
        val key = "0x4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
        val activity = AppHarness.start().get()
        openAddNet(activity, eth = true, create = false)
        click(waitFor<ToImportWalletFragment>(activity).v(R.id.clImportKey))
        val form = waitFor<ImportWalletFragment>(activity)
        form.type(R.id.etKey, "0x12zz")
        fillForm(form, "Imported", pwd2 = "password2")
        // With the passwords different, confirm is disabled; once they match, an empty name keeps
        // it disabled.
        assertFalse(form.v(R.id.tvConfirm).isEnabled)
        form.type(R.id.et_pwd_2, pwd)
        form.type(R.id.etWalletName, "")
        assertFalse(form.v(R.id.tvConfirm).isEnabled)
        form.type(R.id.etWalletName, "Imported")
        // With a complete form, the malformed key is only caught on confirm: a toast reports it
        // and no wallet is stored.
        click(form.v(R.id.tvConfirm))
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error_import_by_key) }
        assertTrue(runBlocking { WalletDaoUtils.loadAll() }.isEmpty())

        // The same filled form now imports the valid key and moves on to MainFragment.
        form.type(R.id.etKey, key)
        click(form.v(R.id.tvConfirm))
        waitFor<MainFragment>(activity)
        waitUntil { WalletService.currentWallet.value?.name == "Imported" }
        assertEquals(Credentials.create(key).address, WalletService.currentWallet.value!!.address!!.lowercase())
    }

    @Test
    fun mnemonicWithLooseSpacingImportsItsWalletEvenWhenTheScreenIsLeftMidImport() {
        // Twelve words typed with a double space and a newline between the two groups of six; the
        // check on the stored mnemonic shows it is kept single-spaced.
        val words = List(11) { "abandon" } + "about"
        val activity = AppHarness.start().get()
        openAddNet(activity, eth = true, create = false)
        click(waitFor<ToImportWalletFragment>(activity).v(R.id.clImportMnemonic))
        val form = waitFor<ImportWalletFragment>(activity)
        form.type(R.id.etKey, words.take(6).joinToString("  ") + "\n" + words.drop(6).joinToString(" "))
        fillForm(form, "Words")
        // Exceptions left uncaught on the test thread while the import outlives its screen are
        // collected here. The earlier handler is put back before asserting that none occurred.
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        form.v(R.id.tvConfirm).performClick()
        activity.onBackPressedDispatcher.onBackPressed() // before the import ends
        // currentWallet still gets set after the form is gone, which is the signal that the import
        // finished.
        waitUntil { WalletService.currentWallet.value?.name == "Words" }
        AppHarness.idle()
        thread.uncaughtExceptionHandler = handler
        assertEquals(listOf<Throwable>(), crashes)
        // The form was popped by the back press, yet the wallet was stored and made current.
        assertFalse(form.isAdded)
        assertEquals("0x9858effd232b4033e47d90003d41ec34ecaeda94", WalletService.currentWallet.value!!.address!!.lowercase())
        assertEquals(words.joinToString(" "), WalletService.currentWallet.value!!.mnemonic)
    }

    /**
     * Opens detail for the wallet named name and taps the given row. It then checks that a wrong
     * password only shows the error toast, enters the right one and dismisses the backup tips
     * screen that follows.
     */
    private fun openDetailAndVerifyPwd(activity: FragmentActivity, name: String, row: Int) {
        val home = waitFor<HomeFragment>(activity)
        waitUntil { (home.v(R.id.tvChainType) as TextView).text.toString() == name }
        click(home.v(R.id.tvDetail))
        val det = waitFor<WalletDetailFragment>(activity)
        click(det.v(row))
        val dialog = waitFor<VerifyPwdDialog>(activity)
        dialog.type(R.id.etPwd, "wrong-one")
        click(dialog.v(R.id.tvConfirm))
        assertEquals(activity.getString(R.string.tips_pwd_error), ShadowToast.getTextOfLatestToast())
        dialog.type(R.id.etPwd, pwd)
        Thread.sleep(500) // the button refuses a second tap within 500 ms
        click(dialog.v(R.id.tvConfirm))
        click(waitFor<BackupWalletTipsFragment>(activity).v(R.id.tvConfirm))
    }

    @Test
    fun mnemonicBackupShowsTheStoredWordsAndReturnsToDetail() {
        // Stores a wallet from generated words through WalletService before the activity starts,
        // so detail has a mnemonic to export.
        val stored = WalletService.generateMnemonic(TempWalletInfoBean("ETH", "W", pwd, null))
        assertNotNull(runBlocking { WalletService.createWallet(TempWalletInfoBean("ETH", "W", pwd, null, stored)) })
        val activity = AppHarness.start().get()
        openDetailAndVerifyPwd(activity, "W", R.id.rlExportMnemonic)
        val show = waitFor<MnemonicShowFragment>(activity)
        // The backup screen lists the stored words in their stored order.
        assertEquals(stored.map(MnemonicWrapper::mnemonic), words(show.v(R.id.rvContent)))
        click(show.v(R.id.tvConfirm))
        // Verifying the backed-up words returns to the detail screen, not to main.
        verifyInOrder(activity, stored.map { it.mnemonic })
        waitFor<WalletDetailFragment>(activity)
    }

    @Test
    fun exportedKeyIsTheImportedOne() {
        val key = "0x8f2a55949038a9610f50fb23b5883af3b4ecb3c3bb792cbcefbd1542c692be63"
        // A wallet stored from a key, so its detail page can export that key.
        assertNotNull(runBlocking { WalletService.createWallet(TempWalletInfoBean("ETH", "K", pwd, null, key = key)) })
        val activity = AppHarness.start().get()
        openDetailAndVerifyPwd(activity, "K", R.id.rlExportKey)
        val export = waitFor<BackupPrivateKeyFragment>(activity)
        // The export screen shows the key as stored, 0x prefix included, and copying puts exactly
        // that text on the clipboard.
        waitUntil { (export.v(R.id.tvAddress) as TextView).text.toString() == key }
        waitUntil { (export.v(R.id.ivQrcode) as ImageView).drawable != null }
        click(export.v(R.id.tvCopy))
        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(key, clip.primaryClip!!.getItemAt(0).text.toString())
    }
}
