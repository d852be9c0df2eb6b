package com.ixletra.wallet.page.wallet

import android.content.ClipboardManager
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ailiwean.core.helper.QRCodeEncoder
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.ixletra.wallet.AppHarness
import com.ixletra.wallet.AppHarness.click
import com.ixletra.wallet.AppHarness.waitFor
import com.ixletra.wallet.AppHarness.waitUntil
import com.ixletra.wallet.R
import com.ixletra.wallet.StandIns
import com.ixletra.wallet.bean.TempWalletInfoBean
import com.ixletra.wallet.bean.WalletInfoBean
import com.ixletra.wallet.common.GlobalManager
import com.ixletra.wallet.manager.AppDatabase
import com.ixletra.wallet.manager.WalletService
import com.ixletra.wallet.manager.chain.eth.EthService
import com.ixletra.wallet.manager.token.TokenCreateHelper
import com.ixletra.wallet.network.HttpClient
import com.ixletra.wallet.page.home.HomeFragment
import com.ixletra.wallet.page.main.MainFragment
import com.ixletra.wallet.page.scan.ScanQrCodeFragment
import com.ixletra.wallet.page.token.ConfirmTransferDialog
import com.ixletra.wallet.page.token.TokenDetailChildFragment
import com.ixletra.wallet.page.token.TokenDetailFragment
import com.ixletra.wallet.page.wallet.transaction.PayPwdDialog
import com.ixletra.wallet.page.wallet.transaction.ReceiverMoneyFragment
import com.ixletra.wallet.page.wallet.transaction.TransferCoinFragment
import com.ixletra.wallet.page.wallet.transaction.TransferMoneyRecordFragment
import com.ixletra.wallet.widget.CustomZxingView
import kotlinx.coroutines.runBlocking
import org.bitcoinj.core.ECKey
import org.bitcoinj.params.MainNetParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.web3j.crypto.Keys
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.Request
import org.web3j.protocol.core.methods.response.VoidResponse
import org.web3j.protocol.http.HttpService
import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.math.BigInteger

/** Jobs of issue 13 through the real screens, on ganache and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransferTest {
    /**
     * A getter, so each use reads HttpClient.web3j as it stands at that moment.
     */
    private val web3j get() = HttpClient.web3j

    @Before
    fun setUp() {
        StandIns.start()
        // Forces the password dialog, so every send passes through PayPwdDialog.
        GlobalManager.showPayPwdDialog = true
    }

    /**
     * Imports a fresh random key and funds its address with the given ether; "0" leaves it empty.
     */
    private fun ethWallet(ether: String = "1"): WalletInfoBean {
        // Zero-padded to 64 hex digits, so a key with leading zero bytes keeps its full length.
        val key = Numeric.toHexStringNoPrefixZeroPadded(Keys.createEcKeyPair().privateKey, 64)
        val wallet = runBlocking { WalletService.createWallet(TempWalletInfoBean("ETH", "eth", "pw", null, key = key)) }!!
        StandIns.fundEth(wallet.address!!, BigDecimal(ether))
        return wallet
    }

    /**
     * Fresh words give a new address that holds only the given sats.
     */
    private fun btcWallet(sats: Long): WalletInfoBean {
        val words = WalletService.generateMnemonic(TempWalletInfoBean("BTC", "btc", "pw", null))
        val wallet = runBlocking { WalletService.createWallet(TempWalletInfoBean("BTC", "btc", "pw", null, words)) }!!
        StandIns.fundBtc(wallet.address!!, sats)
        return wallet
    }

    private fun newEthAddress() = "0x" + Keys.getAddress(Keys.createEcKeyPair())
    private fun ethBalance(address: String) = web3j.ethGetBalance(address, DefaultBlockParameterName.LATEST).send().balance
    private fun btcBalance(address: String) = runBlocking { HttpClient.createApi().getBtcBalance(address) }
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
    /**
     * Sends a raw JSON-RPC call to the node for methods web3j has no typed call for; the result is
     * not read.
     */
    private fun node(method: String, vararg params: Any) = Request(method, params.toList(), HttpService(HttpClient.nodeUrl), VoidResponse::class.java).send()
    private fun <T : View> View.v(id: Int) = findViewById<T>(id)!!

    private fun home(activity: FragmentActivity) = waitFor<HomeFragment>(activity).requireView()

    /** Home's transfer → recent transfers → "transfer now": the transfer form. */
    private fun openForm(activity: FragmentActivity): TransferCoinFragment {
        click(home(activity).v(R.id.tvTransform))
        click(waitFor<TransferMoneyRecordFragment>(activity).requireView().v(R.id.tvTransferNow))
        return waitFor(activity)
    }

    /** Fills the form, picks fee [fee] of the grid (after it loads) and confirms. */
    private fun fill(form: TransferCoinFragment, to: String, amount: String, fee: Int = 1) {
        val view = form.requireView()
        // The fee grid must hold all four presets before one is picked; fee is an adapter
        // position.
        waitUntil { form.vm.feeList.value?.size == 4 }
        view.v<EditText>(R.id.etAddress).setText(to)
        view.v<EditText>(R.id.etTransferCount).setText(amount)
        val grid = view.v<RecyclerView>(R.id.rvMiner)
        waitUntil { grid.findViewHolderForAdapterPosition(fee) != null }
        click(grid.findViewHolderForAdapterPosition(fee)!!.itemView)
        click(view.v<View>(R.id.tvConfirm))
    }

    /** Confirms the dialog, is refused with a wrong password ([refused] checks nothing went out), then pays. */
    private fun confirmAndPay(activity: FragmentActivity, askEveryTime: Boolean = false, refused: () -> Unit = {}) {
        click(waitFor<ConfirmTransferDialog>(activity).binding.tvConfirm)
        val pay = waitFor<PayPwdDialog>(activity).requireView()
        // A ticked box makes the next send ask for the password again, as the second token send
        // checks.
        pay.v<CheckBox>(R.id.cbShowPwd).isChecked = askEveryTime
        pay.v<EditText>(R.id.etPwd).setText("wrong")
        click(pay.v(R.id.tvConfirm))
        // The wrong password is refused with the error toast before anything is sent.
        assertEquals(activity.getString(R.string.tips_pwd_error), toast())
        // Lets posted work run before refused checks that nothing reached the node.
        Thread.sleep(600)
        AppHarness.idle()
        refused()
        pay.v<EditText>(R.id.etPwd).setText("pw")
        click(pay.v(R.id.tvConfirm))
    }

    @Test
    fun sendEthWithPresetFeeThenRecentTransferReopensForm() {
        val wallet = ethWallet()
        val to = newEthAddress()
        val activity = AppHarness.start().get()
        // fee = 2 picks the third preset of the grid.
        fill(openForm(activity), to, "0.25", fee = 2)
        confirmAndPay(activity) { assertEquals(BigInteger.ZERO, ethBalance(to)) }
        waitUntil { toast() == activity.getString(R.string.tips_transfer_success) }
        // 0.25 ETH = 250,000,000,000,000,000 wei reaches the recipient exactly.
        assertEquals(BigInteger("250000000000000000"), ethBalance(to))
        // The sender is left with less than 0.75 ETH because the fee is paid on top of the amount.
        assertTrue(ethBalance(wallet.address!!) < BigInteger("750000000000000000"))
        waitUntil { AppHarness.topFragment(activity) is MainFragment }
        // The record table is read with the sender address and an empty second argument for this
        // ETH send; it must hold exactly one row with the recipient and amount.
        val record = runBlocking { AppDatabase.instance.transferRecord().load(wallet.address!!, "") }
        assertEquals(listOf(to to "0.25"), record.map { it.toAddress to it.amount })

        // The recent transfers list shows the recipient; a tap opens the form with it.
        click(home(activity).v(R.id.tvTransform))
        val list = waitFor<TransferMoneyRecordFragment>(activity).requireView().v<RecyclerView>(R.id.rvContent)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(to, row.v<TextView>(R.id.tvAddress).text.toString())
        click(row)
        waitUntil { AppHarness.topFragment(activity) is TransferCoinFragment }
        assertEquals(to, AppHarness.topFragment(activity)!!.requireView().v<EditText>(R.id.etAddress).text.toString())
    }

    /** Home's token row → its detail → transfer: the token's recent transfers. */
    private fun tokenRecords(activity: FragmentActivity): View {
        var tokens: RecyclerView? = null // looked up again: a transfer returns to a fresh main
        // Re-reads Home on each poll until the token row at position 1 is bound.
        waitUntil { tokens = home(activity).v(R.id.rvToken); tokens!!.adapter!!.itemCount == 2 && tokens!!.findViewHolderForAdapterPosition(1) != null }
        click(tokens!!.findViewHolderForAdapterPosition(1)!!.itemView)
        click(waitFor<TokenDetailFragment>(activity).requireView().v(R.id.tvTransfer))
        return waitFor<TransferMoneyRecordFragment>(activity).requireView()
    }

    @Test
    fun sendTokenFromItsDetailPageThenToItsRecentRecipientAskingAgain() {
        val wallet = ethWallet()
        AppHarness.idle() // lets the posted current wallet land before onTokenInsert reads it
        runBlocking {
            TokenCreateHelper.createToken(wallet.id, "Token", StandIns.tokenAddress, "18")
            WalletService.onTokenInsert()
        }
        StandIns.fundToken(wallet.address!!, BigDecimal(100))
        val to = newEthAddress()
        val activity = AppHarness.start().get()
        click(tokenRecords(activity).v(R.id.tvTransferNow))
        val form = waitFor<TransferCoinFragment>(activity)
        // Waits until the form has switched to the token and its middle preset uses a 60,000 gas
        // limit, so the token's fee presets are loaded.
        waitUntil { form.vm.currentToken.value?.tokenName == "Token" && form.vm.feeList.value?.get(1)?.gasLimit == BigInteger.valueOf(60000) }
        fill(form, to, "12.5")
        confirmAndPay(activity, askEveryTime = true)
        waitUntil { toast() == activity.getString(R.string.tips_transfer_success) }
        val balance = EthService.getBalance(to, StandIns.tokenAddress)
        // 12.5 tokens at 18 decimals is 12.5 × 10^18 base units; compareTo ignores scale.
        assertEquals(0, BigDecimal("12.5").movePointRight(18).compareTo(balance))

        // The recent transfers list the recipient, not the contract; a tap sends to it, and the ticked box asks again.
        val list = tokenRecords(activity).v<RecyclerView>(R.id.rvContent)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(to, row.v<TextView>(R.id.tvAddress).text.toString())
        click(row)
        val again = waitFor<TransferCoinFragment>(activity)
        assertEquals(to, again.requireView().v<EditText>(R.id.etAddress).text.toString())
        // A second send to the recent recipient; reaching PayPwdDialog after confirm shows that
        // the ticked box asked again.
        fill(again, to, "1")
        click(waitFor<ConfirmTransferDialog>(activity).binding.tvConfirm)
        waitFor<PayPwdDialog>(activity)
    }

    @Test
    fun sendBtcThroughTheLedgerFromTwoOutputsThenItsDetailListsTheAmountsPaid() {
        // 3,000,000,000 sats = 30 BTC, more than Int.MAX_VALUE (2,147,483,647).
        val wallet = btcWallet(3_000_000_000) // beyond an Int of satoshis
        // 20,000 sats = 0.0002 BTC, less than the 0.0003 sent, so the send must spend both
        // outputs.
        StandIns.fundBtc(wallet.address!!, 20_000) // the newest output, too small alone
        val to = ECKey().toAddress(MainNetParams.get()).toBase58()
        val activity = AppHarness.start().get()
        val form = openForm(activity)
        fill(form, to, "0.0003")
        confirmAndPay(activity)
        waitUntil { toast() == activity.getString(R.string.transfer_success) }
        assertEquals(BigDecimal("0.0003"), btcBalance(to))
        val left = btcBalance(wallet.address!!)
        // 30.0002 − 0.0003 = 29.9999, minus a fee, so what is left lies strictly between the two
        // bounds.
        assertTrue(left > BigDecimal("29.9998") && left < BigDecimal("29.9999"))

        var tokens: RecyclerView? = null // looked up again: a transfer returns to a fresh main
        waitUntil { tokens = home(activity).v(R.id.rvToken); tokens!!.findViewHolderForAdapterPosition(0) != null }
        click(tokens!!.findViewHolderForAdapterPosition(0)!!.itemView)
        // The BTC detail lists newest first: the send, then the two credits.
        waitUntil {
            val records = waitFor<TokenDetailChildFragment>(activity).requireView().v<RecyclerView>(R.id.rvContent)
            (0 until records.childCount).map { records.getChildAt(it).v<TextView>(R.id.tvMoney).text.toString() } == listOf("-0.0003 BTC", "+0.0002 BTC", "+30 BTC")
        }
    }

    @Test
    fun formRefusesBadAddressMissingAmountAndMissingOrLowFeeAndFloorsASubGweiPrice() {
        ethWallet()
        val activity = AppHarness.start().get()
        node("miner_setGasPrice", "0x1dcd6500") // half a gwei
        // The form reads the lowered node price while it loads; finally restores the price even
        // when loading fails.
        var form = try {
            openForm(activity).also { f -> waitUntil { f.vm.feeList.value?.size == 4 } }
        } finally {
            node("miner_setGasPrice", "0x77359400")
        }
        // The middle preset is floored at 1 gwei although the node reports half a gwei.
        assertEquals(0, BigDecimal.ONE.compareTo(form.vm.feeList.value!![1].gasGwei))
        var view = form.requireView()
        // With nothing entered, the missing amount is reported first.
        click(view.v(R.id.tvConfirm))
        assertEquals(activity.getString(R.string.tips_input_transfer_amount), toast())
        view.v<EditText>(R.id.etAddress).setText("0x1234")
        view.v<EditText>(R.id.etTransferCount).setText("0.1")
        // A pause before the next click, as before each repeated click in this test.
        Thread.sleep(600)
        click(view.v(R.id.tvConfirm))
        // "0x1234" is refused as an address.
        assertEquals(activity.getString(R.string.check_wallet_address), toast())
        view.v<EditText>(R.id.etAddress).setText(newEthAddress())
        // Position 3 exposes the editable etGas field; leaving it empty must be refused.
        click(view.v<RecyclerView>(R.id.rvMiner).findViewHolderForAdapterPosition(3)!!.itemView)
        view.v<EditText>(R.id.etGas).setText("")
        click(view.v(R.id.tvConfirm))
        assertEquals(activity.getString(R.string.fee_not_be_null), toast())

        // A funded BTC wallet becomes current, and two backs return to Home, so the reopened form
        // is a BTC form.
        btcWallet(10_000)
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        form = openForm(activity)
        view = form.requireView()
        waitUntil { form.vm.feeList.value?.size == 4 }
        view.v<EditText>(R.id.etTransferCount).setText("0.0001")
        view.v<EditText>(R.id.etGas).setText("")
        click(view.v<RecyclerView>(R.id.rvMiner).findViewHolderForAdapterPosition(3)!!.itemView)
        click(view.v(R.id.tvConfirm))
        assertEquals(activity.getString(R.string.fee_not_be_null), toast())
        // "0" is refused as too low, while "." is treated as no fee at all.
        view.v<EditText>(R.id.etGas).setText("0")
        Thread.sleep(600)
        click(view.v(R.id.tvConfirm))
        assertEquals(activity.getString(R.string.fee_to_low), toast())
        view.v<EditText>(R.id.etGas).setText(".")
        Thread.sleep(600)
        click(view.v(R.id.tvConfirm))
        assertEquals(activity.getString(R.string.fee_not_be_null), toast())
    }

    @Test
    fun receiveShowsAddressAndQrCopiesAndSaves() {
        val wallet = ethWallet("0")
        val activity = AppHarness.start().get()
        click(home(activity).v(R.id.tvReceive))
        val view = waitFor<ReceiverMoneyFragment>(activity).requireView()
        assertEquals(wallet.address, view.v<TextView>(R.id.tvAddress).text.toString())
        val qr = view.v<ImageView>(R.id.ivQrcode)
        // The QR bitmap is set asynchronously.
        waitUntil { qr.drawable is BitmapDrawable }
        val bitmap = (qr.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // Decodes the shown bitmap with ZXing's pure-barcode hint; the decoded text must equal the
        // address.
        val text = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))), mapOf(DecodeHintType.PURE_BARCODE to true)).text
        assertEquals(wallet.address, text)

        click(view.v(R.id.tvCopy))
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals(wallet.address, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Storage permissions are granted ahead, so saving the image goes ahead without a prompt.
        shadowOf(activity.application).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        click(view.v(R.id.tvShare))
        waitUntil { toast() == activity.getString(R.string.success) }
        // Exactly one MediaStore insert, into external images.
        val insert = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
    }

    @Test
    fun scannedAddressReachesTransferForm() {
        ethWallet("0")
        val to = newEthAddress()
        val activity = AppHarness.start().get()
        click(home(activity).v(R.id.ivScan))
        val scanner = waitFor<ScanQrCodeFragment>(activity).requireView().v<CustomZxingView>(R.id.zxing)
        // decodeFrame is fed a 400-pixel QR code of the address, as a camera frame would be; the
        // transfer form must open with that address filled in.
        scanner.decodeFrame(QRCodeEncoder.syncEncodeQRCode(to, 400))
        val form = waitFor<TransferCoinFragment>(activity)
        assertEquals(to, form.requireView().v<EditText>(R.id.etAddress).text.toString())
    }
}
