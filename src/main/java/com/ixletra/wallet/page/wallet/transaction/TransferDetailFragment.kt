/*
 * Shows one transfer record, passed in through navigation arguments, as a detail page and signs
 * the amount by whether the current wallet received it. All views are filled once in onViewCreated
 * from that record. Tapping the sender, receiver or hash copies the shown text to the clipboard.
 * Tapping the explorer-link button copies a link built by the chain service that matches the
 * wallet type.
 */
package com.ixletra.wallet.page.wallet.transaction

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.ixletra.wallet.R
import com.ixletra.wallet.bean.db.TransferRecordBean
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.utils.CommonUtils
import com.ixletra.wallet.common.utils.TimeDateUtils
import com.ixletra.wallet.databinding.FragmentTransferDetailBinding
import com.ixletra.wallet.manager.BtcService
import com.ixletra.wallet.manager.WalletService
import com.ixletra.wallet.manager.chain.eth.EthService

class TransferDetailFragment : BaseFragment() {

    private val args: TransferDetailFragmentArgs by navArgs()

    private val binding: FragmentTransferDetailBinding by getViewBinding(FragmentTransferDetailBinding::class.java)

    override fun setViewId(): Int {
        return R.layout.fragment_transfer_detail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {



        val data: TransferRecordBean = args.data
        binding.titleBar.binding.ivBack.setOnClickListener {
            popBack(R.id.main, true)
        }
        binding.llDetail.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 10.dp.toFloat()
        }
        binding.titleBar.setBackgroundColor(Color.TRANSPARENT)
        // A record whose recipient matches the current wallet's address reads as incoming. For
        // example, amount 0.5 of token USDT gives "+0.5 USDT", and any other record shows "-0.5
        // USDT".
        if (data.toAddress == WalletService.currentWallet.value?.address) {
            binding.tvBalance.text = "+${data.amount} ${data.tokenName}"
        } else {
            binding.tvBalance.text = "-${data.amount} ${data.tokenName}"
        }

        binding.tvSearchLink.setOnClickListener {
            var link: String? = null
            // Only "ETH" and "BTC" produce a link; any other wallet type leaves link as null.
            when (WalletService.walletType) {
                "ETH" -> {
                    link = EthService.blockChainBrowser(data.hash)
                }
                "BTC" -> {
                    link = BtcService.getBlockChainBrowser(data.hash)
                }
            }
            CommonUtils.copyTextToClipboard(link)

        }


        binding.tvSenderAddress.text = data.fromAddress
        binding.tvReceiveAddress.text = data.toAddress
        binding.tvMineFee.text = "${data.fee} ${data.tokenName}"
        binding.tvRemark.text = data.remark
        binding.tvHash.text = data.hash
        // This later assignment is the one that stays, so the fee's unit shown is the chain name
        // rather than the token name.
        binding.tvMineFee.text = "${data.fee} ${WalletService.walletChainName}"

        binding.tvBlockHigh.text = data.blockHigh
        binding.tvTime.text = TimeDateUtils.stringByTimestamp(data.time, TimeDateUtils.FormatType.TYPE_13)

        binding.tvRemark.text = data.remark


        // The remark view is hidden when the record's remark is null or empty.
        binding.tvRemark.isVisible = !data.remark.isNullOrEmpty()

        setClick(binding.tvSenderAddress)
        setClick(binding.tvReceiveAddress)
        setClick(binding.tvHash)

    }

    /**
     * Reads the view's text when tapped, not when the listener is set, so the copied value is
     * whatever the view shows at that moment.
     */
    private fun setClick(tv: TextView) {
        tv.setOnClickListener {
            val address = tv.text.toString()
            CommonUtils.copyTextToClipboard(address)
        }
    }


}
