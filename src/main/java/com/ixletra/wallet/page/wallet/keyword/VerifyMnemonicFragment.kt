/*
 * Has the user rebuild a mnemonic by tapping shuffled words into order, then creates the wallet or
 * returns from an export flow. Taps in the shuffled grid move a word into the selected grid, and
 * taps on the last selected word move it back; both routes resubmit both adapters and then run
 * checkButtonClickStatus. That check compares only the newest selected word with the word at the
 * same index in dataList, and stores the outcome in checkResult. While checkResult is false,
 * onMnemonicSelect ignores taps, so the user has to undo the wrong word first. Confirm compares
 * the full joined phrase again before acting.
 */
package com.ixletra.wallet.page.wallet.keyword

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.ixletra.wallet.MyApp
import com.ixletra.wallet.R
import com.ixletra.wallet.bean.MnemonicWrapper
import com.ixletra.wallet.bean.TempWalletInfoBean
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.base.BaseListAdapter
import com.ixletra.wallet.common.ext.clickWithDuration
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.utils.CommonUtils
import com.ixletra.wallet.databinding.FragmentVerifyMnemonicBinding
import com.ixletra.wallet.databinding.ItemVerifyShuffledBinding
import com.ixletra.wallet.manager.WalletService
import com.ixletra.wallet.widget.GridItemDecoration
import kotlinx.coroutines.launch

class VerifyMnemonicFragment : BaseFragment() {
    private val binding by getViewBinding(FragmentVerifyMnemonicBinding::class.java)
    private val args by navArgs<VerifyMnemonicFragmentArgs>()
    /**
     * The correct word order, taken from the navigation argument; the non-null assertion throws on
     * first access if the argument carries no list.
     */
    private val dataList: ArrayList<MnemonicWrapper> by lazy { args.data.mnemonicList!! }
    override fun setViewId() = R.layout.fragment_verify_mnemonic
    /**
     * Starts empty and fills in tap order; its click callback only undoes a tap on the last
     * selected word.
     */
    private val selectedAdapter = MnemonicAdapter(false).apply {
        clickCb = { position, item ->
            onMnemonicUnSelect(item, position)
        }
    }
    private val shuffledAdapter = ShuffledMnemonicAdapter()
    /**
     * False after the newest selected word has been placed at the wrong index; it blocks further
     * selection until that word is removed.
     */
    private var checkResult = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvErrorTips.background =
            GradientDrawable().apply {
                setColor(Color.parseColor("#33FF4540"))
                cornerRadius = 5.dp
            }
        // Adds one blank wrapper per correct word, so the background grid shows as many empty
        // slots as the phrase has words.
        val list = ArrayList<MnemonicWrapper>()
        for (i in dataList) {
            list.add(MnemonicWrapper(""))
        }
        binding.rvContent.run {
            layoutManager = GridLayoutManager(this@VerifyMnemonicFragment.context, 3)
            adapter = selectedAdapter
            selectedAdapter.submitList(arrayListOf())
            addItemDecoration(
                GridItemDecoration(
                    3 ,
                    10.dp.toInt() ,
                    10.dp.toInt() ,
                    true
                )
            )
        }
        binding.rvContentBg.run {
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#F3F5F9"))
                cornerRadius = 10.dp
            }
            layoutManager = GridLayoutManager(this@VerifyMnemonicFragment.context, 3)
            adapter = MnemonicAdapter().apply { submitList(list) }
            addItemDecoration(
                GridItemDecoration(
                    3 ,
                    10.dp.toInt() ,
                    10.dp.toInt() ,
                    true
                )
            )
        }
        binding.rvSelect.run {
            layoutManager = GridLayoutManager(this@VerifyMnemonicFragment.context, 3)
            adapter = shuffledAdapter
            // Shuffles a copy of the words; dataList itself keeps the correct order for the index
            // checks.
            shuffledAdapter.submitList(dataList.shuffled().toMutableList())
            addItemDecoration(
                GridItemDecoration(
                    3 ,
                    10.dp.toInt() ,
                    10.dp.toInt() ,
                    true
                )
            )
        }
        // Confirm starts disabled and dimmed until every word has been placed correctly.
        binding.tvConfirm.isEnabled = false
        binding.tvConfirm.alpha = 0.4f
        binding.tvConfirm.clickWithDuration {
            // Compares the whole phrase as a string, not only the last word checked during
            // selection.
            if (verifyMnemonic()) {
                when (args.data.type) {
                    TempWalletInfoBean.TYPE_CREATE -> {
                        showLoading()
                        // Runs on the application scope, so wallet creation is not tied to this
                        // fragment's coroutine scope.
                        MyApp.appScope.launch {
                            val bean = WalletService.createWallet(args.data)
                            hideLoading()
                            // The fragment leaves only when createWallet returns a bean; on null
                            // it hides the loading indicator and stays on this screen.
                            if (bean != null) {
                                popBack(R.id.main)
                            }
                        }
                    }

                    TempWalletInfoBean.TYPE_EXPORT_MNEMONIC -> {
                        popBack(R.id.walletDetail , false)
                    }

                    else ->{}
                }
            }
        }
    }

    private fun verifyMnemonic() =
        CommonUtils.mnemonicList2String(dataList) == CommonUtils.mnemonicList2String(selectedAdapter.currentList)

    private fun onMnemonicSelect(word: MnemonicWrapper , position: Int) {
        // Returns early after a wrong placement, so a wrong word can never have further words
        // added after it.
        if (!checkResult) {
            return
        }
        val newWaitSelectList = shuffledAdapter.currentList.toMutableList()
        newWaitSelectList.remove(word)
        val newSelectList = selectedAdapter.currentList.toMutableList()
        newSelectList.add(word)
        selectedAdapter.submitList(newSelectList)
        shuffledAdapter.submitList(newWaitSelectList)
        checkButtonClickStatus(newWaitSelectList , newSelectList)
    }

    private fun checkButtonClickStatus(
        newWaitSelectList: List<MnemonicWrapper>,
        newSelectList: List<MnemonicWrapper>
    ) {
        var typingFinish = newWaitSelectList.isEmpty()
        // An empty selection has nothing that could be wrong, so the error state is cleared.
        if (newSelectList.isEmpty()){
            checkResult = true
        }
        newSelectList.lastOrNull()?.let {
            // Checks the word at its own index. For example, with 12 words, picking the 12th word
            // checks it against dataList[11]; a match with nothing left to pick enables Confirm
            // with alpha 1.
            if (it.mnemonic != dataList[newSelectList.lastIndex].mnemonic) {
                checkResult = false
                // A wrong last word keeps Confirm disabled even when no words are left to pick.
                typingFinish = false
            }else{
                checkResult = true
            }
        }
        binding.tvErrorTips.isVisible = !checkResult
        binding.tvConfirm.isEnabled = typingFinish
        binding.tvConfirm.alpha = if (binding.tvConfirm.isEnabled) {
            1f
        } else {
            0.4f
        }
    }

    private fun onMnemonicUnSelect(
        data: MnemonicWrapper,
        position: Int
    ) {
        // Only the most recent pick can be undone, so earlier words, which already passed the
        // check, stay fixed.
        if (position != selectedAdapter.currentList.lastIndex) {
            return
        }
        val newWaitSelectList = shuffledAdapter.currentList.toMutableList()
        // The returned word goes to the end of the shuffled grid, not back to its earlier
        // position.
        newWaitSelectList.add(data)
        val newSelectList = selectedAdapter.currentList.toMutableList()
        newSelectList.remove(data)
        selectedAdapter.submitList(newSelectList)
        shuffledAdapter.submitList(newWaitSelectList)
        // After the undo, the new last word was already checked when it was added, so the check
        // clears the error unless that word was wrong.
        checkButtonClickStatus(newWaitSelectList, newSelectList)
    }

    /**
     * An inner class, so it can call the fragment's onMnemonicSelect directly from a word's click.
     */
    inner class ShuffledMnemonicAdapter :
        BaseListAdapter<ItemVerifyShuffledBinding, MnemonicWrapper>(MnemonicWrapper.Diff()) {
        override fun getBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): ItemVerifyShuffledBinding {
            return ItemVerifyShuffledBinding.inflate(layoutInflater, parent, false)
        }

        override fun bindData(
            holder: ItemVerifyShuffledBinding,
            data: MnemonicWrapper,
            position: Int
        ) {
            holder.tvContent.text = data.mnemonic
            holder.tvContent.clickWithDuration {
                onMnemonicSelect(data, position)
            }
        }
    }
}
