/*
 * Binds each transfer record to a list row that shows its time, recipient address with a copy
 * button, signed amount and direction icon. A tap opens the transfer detail screen with the record
 * passed as a navigation argument. The direction is decided at bind time by comparing the
 * recipient with the current wallet address.
 */
package com.ixletra.wallet.page.token

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.ixletra.wallet.R
import com.ixletra.wallet.bean.db.TransferRecordBean
import com.ixletra.wallet.common.base.BaseListAdapter
import com.ixletra.wallet.common.utils.CommonUtils
import com.ixletra.wallet.common.utils.TimeDateUtils
import com.ixletra.wallet.databinding.ItemTokenTransferRecordBinding
import com.ixletra.wallet.manager.WalletService
import com.ixletra.wallet.page.wallet.transaction.TransferDetailFragmentArgs

class TransferRecordAdapter(private val nav: NavController) :
    BaseListAdapter<ItemTokenTransferRecordBinding, TransferRecordBean>(TransferRecordBean.Diff()) {
    override fun getBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTokenTransferRecordBinding {
        // The row is inflated without being attached, since the RecyclerView attaches it itself.
        return ItemTokenTransferRecordBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindData(holder: ItemTokenTransferRecordBinding, data: TransferRecordBean, position: Int) {
        holder.tvTime.text = TimeDateUtils.stringByTimestamp(
            data.time, TimeDateUtils.FormatType.TYPE_8
        )
        // The recipient is shown even for incoming transfers, so those rows display the wallet's
        // own address.
        holder.tvAddress.text = data.toAddress

        holder.ivCopy.setOnClickListener { _ ->
            CommonUtils.copyTextToClipboard((data.toAddress))
        }

        // Only an exact, case-sensitive match counts as incoming. With no current wallet the row
        // is drawn as outgoing. For example, 0.5 ETH sent to this wallet reads "+0.5 ETH".
        if (data.toAddress == WalletService.currentWallet.value?.address) {
            holder.tvMoney.text = "+" + data.amount + " " + data.tokenName
            holder.tvMoney.setTextColor(Color.parseColor("#017AFD"))
            holder.ivIcon.setImageResource(R.drawable.ic_transfer_in)
        } else {
            holder.tvMoney.text = "-" + data.amount + " " + data.tokenName
            holder.tvMoney.setTextColor(Color.parseColor("#00C0B1"))
            holder.ivIcon.setImageResource(R.drawable.ic_transfer_out)
        }

        holder.root.setOnClickListener {

            val arg = TransferDetailFragmentArgs.Builder(data).build()
            nav.navigate(R.id.transferDetail, arg.toBundle(),
                navOptions {
                    // Only the enter and pop-exit animations are set. The exit and pop-enter
                    // transitions keep the defaults.
                    anim {
                        enter = R.anim.slide_in_right
                        popExit = R.anim.slide_out_right
                    }
                }
            )
        }
    }
}
