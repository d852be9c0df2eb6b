/*
 * Shows a QR scanner under a title bar with a back button, and turns scanned text into a transfer.
 * The scanner view's result callback wraps the text as the address argument of the transfer page,
 * then navigates there.
 */
package com.ixletra.wallet.page.scan

import android.os.Bundle
import android.view.View

import com.ailiwean.core.Result
import com.gyf.immersionbar.ImmersionBar
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.databinding.FragmentScanQrcodeBinding
import com.ixletra.wallet.page.wallet.transaction.TransferCoinFragmentArgs
import com.ixletra.wallet.widget.CustomZxingView

/**
 * 扫描
 */
class ScanQrCodeFragment : BaseFragment() {
    private val binding by getViewBinding(FragmentScanQrcodeBinding::class.java)
    override fun setViewId(): Int = R.layout.fragment_scan_qrcode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top padding equals the status bar height, so the title row starts below the status
        // bar rather than behind it.
        binding.clTitle.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.ivBack.setOnClickListener { popBack() }

        binding.zxing.synchLifeStart(this);
        binding.zxing.callback = object : CustomZxingView.ResultCallback {
            override fun onResultCallback(result: Result) {
                val qrText = result.text
                // Empty results are dropped and the scanner stays on screen. Any non-empty text is
                // passed on as the address as it stands.
                if (qrText.isNotEmpty()) {
                    val bundle =
                        TransferCoinFragmentArgs.Builder().setAddress(qrText).build().toBundle()
                    navTo(R.id.transformMoney, bundle, true)
                }
            }
        }
    }
}
