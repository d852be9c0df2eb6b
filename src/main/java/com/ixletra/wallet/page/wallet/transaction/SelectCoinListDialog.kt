/*
 * Shows a full-screen dialog anchored at the bottom that lists the current wallet's normal-type
 * tokens, narrows the list as the user types, and passes the tapped token to selectCallback before
 * closing. The token list is copied once into originData. searchCoin builds filtered lists from
 * that copy and posts them to tokenList, whose observer feeds the adapter. Callers open the dialog
 * through showDialog and then assign selectCallback.
 */
package com.ixletra.wallet.page.wallet.transaction

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.ixletra.wallet.R
import com.ixletra.wallet.bean.db.TokenInfoBean
import com.ixletra.wallet.common.base.BaseDialog
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.databinding.DialogCoinListBinding
import com.ixletra.wallet.manager.WalletService
import com.ixletra.wallet.page.home.CoinListAdapter

class SelectCoinListDialog : BaseDialog() {
    /**
     * Read only when an item is tapped, so it can be assigned after showDialog returns; when it is
     * null, a tap just dismisses the dialog.
     */
    var selectCallback: ((TokenInfoBean) -> Unit)? = null

    /**
     * Built once on first access, so tokens added to the wallet while the dialog is open do not
     * appear. A null wallet list gives an empty list.
     */
    private val originData by lazy {
        ArrayList(WalletService.currentWalletTokenList.value ?: ArrayList()).filter { it.tokenType == TokenInfoBean.TYPE_NORMAL }
    }

    private val binding by getViewBinding(DialogCoinListBinding::class.java)

    /**
     * Seeded with the full copy so the list is filled before any search is typed.
     */
    private val tokenList by lazy {
        MutableLiveData(originData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.binding.ivBack.setOnClickListener { dismiss() }
        binding.titleBar.setPadding(0, 0, 0, 0)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val search = binding.etSearch.text.toString()
                searchCoin(search)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        val adapter = CoinListAdapter()
        binding.rvContent.adapter = adapter
        adapter.cb = {
            selectCallback?.invoke(it)
            dismiss()
        }
        // Tied to the view lifecycle, so the observer is removed when the dialog's view is
        // destroyed.
        tokenList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    /**
     * Matching ignores case, and tokens with a null tokenName never match. For example, key "ab"
     * keeps "ABC" and "Slab" but drops "XYZ".
     */
    private fun searchCoin(key: String) {
        if (key.isEmpty()) {
            // An empty key restores the whole copy; postValue delivers the list later on the main
            // thread, so quick typing may keep only the last list posted.
            tokenList.postValue(originData)
        } else {
            val filterData = originData.filter { it.tokenName?.contains(key, true) == true }
            tokenList.postValue(filterData)
        }
    }

    override fun setViewId(): Int {
        return R.layout.dialog_coin_list
    }

    /**
     * Fills the screen with a white background; the bottom gravity goes with setBottomAnim from
     * BaseDialog.
     */
    override fun initDialogTheme() {
        dialog?.window?.let { window ->
            val windowParams = window.attributes
            windowParams.gravity = Gravity.BOTTOM
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
            windowParams.height = WindowManager.LayoutParams.MATCH_PARENT
            window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            window.attributes = windowParams
        }
        setBottomAnim()
    }

    companion object {
        /**
         * Uses the class name as the fragment tag and returns the instance so the caller can set
         * selectCallback.
         */
        fun showDialog(fm: FragmentManager): SelectCoinListDialog {
            val dialog = SelectCoinListDialog()
            dialog.show(fm, SelectCoinListDialog::class.java.name)
            return dialog
        }
    }
}
