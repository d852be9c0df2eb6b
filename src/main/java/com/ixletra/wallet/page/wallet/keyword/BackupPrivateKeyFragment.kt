/*
 * Shows a wallet's private key as text and as a QR code, with a copy button. The fragment reads
 * the wallet info from the navigation arguments and asks BackupPrivateKeyViewModel to load it
 * once, in onCreate. From the view, it then only observes the key and bitmap LiveData, so a
 * recreated view receives the last posted values again.
 */
package com.ixletra.wallet.page.wallet.keyword

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.utils.CommonUtils
import com.ixletra.wallet.databinding.FragmentBackupPrivateKeyBinding

class BackupPrivateKeyFragment : BaseFragment(){

    private val binding: FragmentBackupPrivateKeyBinding by getViewBinding(FragmentBackupPrivateKeyBinding::class.java)
    private val args: BackupPrivateKeyFragmentArgs by navArgs()
    private val vm: BackupPrivateKeyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 180 dp is converted to pixels here so the view model encodes the QR bitmap at its
        // on-screen size.
        vm.getKeyByWalletInfo(args.data, 180.dp.toInt())
    }

    override fun setViewId(): Int {
        return R.layout.fragment_backup_private_key
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvAddress.background = GradientDrawable().apply {
            setColor(Color.parseColor("#F6F6F6"))
            cornerRadius = 5.dp
        }

        binding.flTips.background = GradientDrawable().apply {
            setColor(Color.parseColor("#33FF4540"))
            cornerRadius = 5.dp
        }

        vm.key.observe(viewLifecycleOwner){ key ->
            binding.tvAddress.text = key
            // The copy listener is replaced on each key emission, so it copies the text currently
            // shown.
            binding.tvCopy.setOnClickListener {
                CommonUtils.copyTextToClipboard(key)
            }
        }

        vm.qrcode.observe(viewLifecycleOwner){
            binding.ivQrcode.setImageBitmap(it)
        }
    }
}
