/*
 * Shows a wallet's mnemonic words in a three-column grid, lets the user copy them as one
 * space-separated string, and moves on to verification. The word list is resolved once and shared
 * by the grid, the copy button and the confirm button, so all three always work on the same words.
 */
package com.ixletra.wallet.page.wallet.keyword

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.ixletra.wallet.R
import com.ixletra.wallet.bean.MnemonicWrapper
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.utils.CommonUtils
import com.ixletra.wallet.databinding.FragmentBackupMnemonicBinding
import com.ixletra.wallet.manager.WalletService
import com.ixletra.wallet.widget.GridItemDecoration

class MnemonicShowFragment : BaseFragment() {
    private val binding by getViewBinding(FragmentBackupMnemonicBinding::class.java)

    private val args: MnemonicShowFragmentArgs by navArgs()
    /**
     * Lazy, so the words are resolved on first use in onViewCreated: an existing list from the
     * argument wins, otherwise WalletService.generateMnemonic builds one from the same data.
     */
    private val words: ArrayList<MnemonicWrapper> by lazy {
        args.data.mnemonicList ?: WalletService.generateMnemonic(args.data)
    }

    override fun setViewId(): Int {
        return R.layout.fragment_backup_mnemonic
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mnemonicAdapter = MnemonicAdapter()

        binding.rvContent.background = GradientDrawable().apply {
            setColor(Color.parseColor("#F3F5F9"))
            cornerRadius = 10.dp
        }

        binding.rvContent.layoutManager = GridLayoutManager(context, 3)
        binding.rvContent.adapter = mnemonicAdapter
        val spacing = 10.dp.toInt()
        // The same spacing value is passed for both gaps, matching the three-column span above.
        binding.rvContent.addItemDecoration(GridItemDecoration(3, spacing, spacing, true))
        mnemonicAdapter.submitList(words)

        binding.tvCopy.setOnClickListener {
            val item = words.joinToString(" ") { it.mnemonic }
            CommonUtils.copyTextToClipboard(item.trim())
        }

        binding.tvConfirm.setOnClickListener {
            // Written back before args.toBundle() so the bundle sent to verifyMnemonic carries
            // exactly these words.
            args.data.mnemonicList = words
            navTo(
                R.id.verifyMnemonic,
                args.toBundle()
            )
        }
    }
}
