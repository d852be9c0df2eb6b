/*
 * Renders the receive screen for the current wallet: its address, a QR code of that address, and a
 * tip naming the coin type. All three are driven by observing WalletService.currentWallet, so
 * switching wallets refreshes them together. The QR bitmap is encoded in an IO coroutine on the
 * fragment's lifecycleScope, and qrJob keeps the latest encode so that a newer address cancels the
 * older one. Copy reads the address back from the displayed text. Share first requests a storage
 * permission, then renders llSnapshot to a bitmap and saves it to the album.
 */
package com.ixletra.wallet.page.wallet.transaction

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.ailiwean.core.helper.QRCodeEncoder
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.ext.saveToAlbum
import com.ixletra.wallet.common.utils.CommonUtils
import com.ixletra.wallet.common.utils.ToastUtils
import com.ixletra.wallet.databinding.FragmentReceiveMoneyBinding
import com.ixletra.wallet.manager.WalletService
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReceiverMoneyFragment : BaseFragment() {

    private val binding by getViewBinding(FragmentReceiveMoneyBinding::class.java)

    /**
     * Latest QR encode job, replaced on every wallet change; null until the first non-empty
     * address arrives.
     */
    private var qrJob: Job? = null

    override fun setViewId(): Int {
        return R.layout.fragment_receive_money
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener {
            popBack()
        }
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.clRoot.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.llInfo.background =
            GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 10.dp.toFloat()
            }
        binding.llAddress.background =
            GradientDrawable().apply {
                setColor(Color.parseColor("#F6F6F6"))
                cornerRadius = 5.dp.toFloat()
            }

        binding.flTips.background =
            GradientDrawable().apply {
                setColor(Color.parseColor("#33FF4540"))
                cornerRadius = 5.dp.toFloat()
            }


        binding.tvCopy.setOnClickListener {
            copy()
        }
        binding.tvShare.setOnClickListener {
            share()
        }

        // Scoped to viewLifecycleOwner, so updates stop once the view is destroyed. A null wallet
        // clears the address text, the QR image and the tip.
        WalletService.currentWallet.observe(viewLifecycleOwner) { walletBean ->
            binding.tvAddress.text = walletBean?.address
            var address = walletBean?.address
            generateQrCode(address)
            val name = walletBean?.type
            showTips(name)
        }

    }

    private fun showTips(name: String?) {
        // A null or empty type gives an empty tip. Any type other than ETH or BTC still formats
        // receive_tips, but with an empty type name, e.g. "TRX" yields the template with a blank
        // slot.
        val tips = if (name.isNullOrEmpty()) "" else run {
            val typeName = when (name) {
                "ETH" -> {
                    "ETH"
                }
                "BTC" -> {
                    "BTC"
                }
                else -> ""
            }
            String.format(getString(R.string.receive_tips), typeName)
        }
        binding.tvTips.text = tips
    }

    private fun generateQrCode(address: String?) {
        // An earlier wallet's encode is dropped; a null or empty address clears the QR code.
        qrJob?.cancel()
        if (address.isNullOrEmpty()) {
            binding.ivQrcode.setImageBitmap(null)
            return
        }
        // Encode off the main thread, then show the bitmap on the main thread
        qrJob = lifecycleScope.launch(Dispatchers.IO) {
            val size = 180.dp.toInt()
            val bitmap = QRCodeEncoder.syncEncodeQRCode(address, size)
            // The view is touched only on Main. The job belongs to lifecycleScope, so it is
            // cancelled when the fragment is destroyed.
            withContext(Dispatchers.Main) {
                binding.ivQrcode.setImageBitmap(bitmap)
            }
        }
    }

    private fun share() {
        // Picks the permission by API level: Q and above request MANAGE_EXTERNAL_STORAGE, lower
        // levels WRITE_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            "android.permission.MANAGE_EXTERNAL_STORAGE"
        } else {
            "android.permission.WRITE_EXTERNAL_STORAGE"
        }
        XXPermissions.with(this)
            .permission(permission).request { _, all ->
                if (all) {
                    // Captures llSnapshot as currently drawn. The file name includes the current
                    // time in milliseconds, so repeated saves get distinct names.
                    val bitmap = CommonUtils.view2Bitmap(binding.llSnapshot)
                    bitmap?.apply {
                        saveToAlbum(
                            requireContext(),
                            "wallet${System.currentTimeMillis()}.jpg"
                        )
                    }

                    ToastUtils.showShort(getString(R.string.success))
                } else {
                    ToastUtils.showShort(getString(R.string.share_no_storage_permission))
                }
            }
    }


    private fun copy() {
        // Reads the shown text rather than the wallet, so an empty or not-yet-loaded address
        // copies nothing.
        val address = binding.tvAddress.text.toString()
        if (address.isNotEmpty()) {
            CommonUtils.copyTextToClipboard(address)
        }
    }
}
