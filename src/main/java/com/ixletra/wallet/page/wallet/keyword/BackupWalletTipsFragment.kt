/*
 * Warning screen shown before a wallet backup. Its confirm button routes to the private-key export
 * page or to the mnemonic page, depending on the type carried in the wallet info argument.
 */
package com.ixletra.wallet.page.wallet.keyword

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.ixletra.wallet.R
import com.ixletra.wallet.bean.TempWalletInfoBean
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.databinding.FragmentBackupWalletTipsBinding

class BackupWalletTipsFragment: BaseFragment() {

    private val binding: FragmentBackupWalletTipsBinding by getViewBinding(FragmentBackupWalletTipsBinding::class.java)
    private val args: BackupWalletTipsFragmentArgs by navArgs()

    override fun setViewId(): Int {
        return R.layout.fragment_backup_wallet_tips
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.flTopTips.background = GradientDrawable().apply {
            setColor(Color.parseColor("#33FF4540"))
            cornerRadius = 5.dp
        }
        binding.tvConfirm.setOnClickListener {
            // Only TYPE_EXPORT_PRIVATE_KEY goes to exportPrivateKey, and every other type falls
            // through to showMnemonic. The same arguments are forwarded as a bundle, so the next
            // destination reads the same wallet info.
            if (args.data.type == TempWalletInfoBean.TYPE_EXPORT_PRIVATE_KEY) {
                navTo(R.id.exportPrivateKey, args.toBundle())
            } else {
                navTo(R.id.showMnemonic, args.toBundle())
            }
        }
    }
}
