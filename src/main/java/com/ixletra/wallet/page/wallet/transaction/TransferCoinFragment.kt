/*
 * Collects a recipient address, an amount and a fee choice, then sends through an ETH path or a
 * BTC path depending on the current wallet's type. Fee presets arrive through vm.feeList and are
 * drawn by MyAdapter in a four-column grid. Tapping a card sets isSelect on that FeeItem in place,
 * and the confirm button later looks up whichever item carries that flag. Edits to the two gas
 * fields re-run getCustomGas to refresh the estimate text. Each send path builds a fee, shows
 * ConfirmTransferDialog, and passes the actual view-model call through showDialogOrPay.
 */
package com.ixletra.wallet.page.wallet.transaction

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.ixletra.wallet.R
import com.ixletra.wallet.bean.GasSettings
import com.ixletra.wallet.common.GlobalManager
import com.ixletra.wallet.common.base.BaseAdapter
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.base.ViewBindingHolder
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.utils.AddressUtils
import com.ixletra.wallet.common.utils.CommonUtils
import com.ixletra.wallet.common.utils.ToastUtils
import com.ixletra.wallet.databinding.FragmentTransferMoneyBinding
import com.ixletra.wallet.databinding.ItemMinerFeeBinding
import com.ixletra.wallet.databinding.ItemMinerFeeSelfBinding
import com.ixletra.wallet.page.token.ConfirmTransferDialog
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

class TransferCoinFragment : BaseFragment() {


    private val binding by getViewBinding(FragmentTransferMoneyBinding::class.java)

    /**
     * Only address is read from these arguments, to prefill the recipient field.
     */
    private val args by navArgs<TransferCoinFragmentArgs>()


    internal val vm by viewModels<TransferViewModel>()

    override fun setViewId() = R.layout.fragment_transfer_money

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This handler works only until currentToken first emits, because the observer below
        // replaces it with one that opens SelectCoinListDialog.
        binding.tvTransferCoinType.setOnClickListener {
            findNavController().navigate(R.id.selectTransferCoinType)
        }
        binding.rvMiner.layoutManager = androidx.recyclerview.widget.GridLayoutManager(requireContext(), 4)

        // Runs before the text watcher is attached, so the BTC default "180" written into etGas
        // does not fire the watcher.
        initUI()

        // The custom-fee panel is shown only when the tapped card is at position 3. Tapping any
        // other position hides it.
        val adapter = MyAdapter {
            binding.llSelf.visibility = if (it == 3) View.VISIBLE else View.GONE
        }
        binding.rvMiner.adapter = adapter
        vm.feeList.observe(viewLifecycleOwner) {
            adapter.refresh(it)
        }
        // Rebinding the "All" and coin-type listeners on every emission makes both act on the
        // token that is current at that moment.
        vm.currentToken.observe(viewLifecycleOwner) { token ->
            binding.tvTransferCoinType.text = token.tokenName
            binding.tvBalance.text = "${token.balance} ${token.tokenName}"
            binding.tvAll.setOnClickListener {
                binding.etTransferCount.setText(token.balance.toString())
            }

            binding.tvTransferCoinType.setOnClickListener {
                SelectCoinListDialog.showDialog(childFragmentManager)
                    .selectCallback = {
                        vm.updateCurrentToken(it)
                    }
            }
        }
        binding.etAddress.setText(args.address)

        // Only afterTextChanged does any work. The other two callbacks are required by the
        // interface.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                getCustomGas()
            }

        }
        // Computes the estimate once for the starting field values, before either listener exists.
        getCustomGas()
        binding.etGas.addTextChangedListener(watcher)
        binding.etGasLimit.addTextChangedListener(watcher)

        // Only an empty amount is rejected here. Address validation happens only in the ETH path,
        // and a wallet type other than "ETH" or "BTC" makes the button do nothing.
        binding.tvConfirm.root.setOnClickListener {
            val transferAddress = binding.etAddress.text.toString()
            val transferAmount = binding.etTransferCount.text.toString()

            if (transferAmount.isEmpty()) {
                ToastUtils.showLong(getString(R.string.tips_input_transfer_amount))
                return@setOnClickListener
            }

            // This is null when the list has not loaded or no card is selected. Each send path
            // then uses its own fallback.
            val currentFee = vm.feeList.value?.find { it.isSelect }
            val type = vm.currentWallet.type

            if (type == "ETH") {
                callEthTransfer(currentFee, transferAddress, transferAmount)
            } else if (type == "BTC") {
                callBtcTransfer(currentFee, transferAddress, transferAmount)
            }
        }
    }

    /**
     * With the custom card selected, the fee is rate times size times vm.btcMinFee. For example,
     * 180 and 250 give 45000.0, which is then multiplied by btcMinFee. With no selection, the fee
     * falls back to 0.0001.
     */
    private fun callBtcTransfer(
        currentFee: TransferCoinFragment.FeeItem?,
        transferAddress: String,
        transferAmount: String
    ) {

        val fee: BigDecimal
        if (currentFee?.isSelf == true) {
            val gas = binding.etGas.text.toString().toDoubleOrNull()
            val gasLimit = binding.etGasLimit.text.toString().toDoubleOrNull()
            if (gas == null || gasLimit == null) {
                ToastUtils.showShort(getString(R.string.fee_not_be_null))
                return
            }
            // The Double product is converted with toString so the BigDecimal gets the short
            // decimal form, not the exact binary expansion that BigDecimal(Double) would produce.
            val res = (gas * gasLimit)
            fee = BigDecimal(res.toString()).multiply(vm.btcMinFee)
        } else {
            fee = currentFee?.gas ?: BigDecimal("0.0001")
        }
        // A true result from checkBtcFee means the fee is too low, and the transfer is abandoned.
        if (vm.checkBtcFee(fee)) {
            ToastUtils.showShort(getString(R.string.fee_to_low))
            return
        }
        // An unparseable BTC price turns the USD estimate into zero instead of throwing. The
        // result is truncated to 6 decimals.
        val priceUsd = (GlobalManager.coinPriceManager.getBtcPrice().toBigDecimalOrNull() ?: BigDecimal.ZERO).multiply(fee)
            .setScale(6, RoundingMode.DOWN)

        // Truncation to 8 decimals affects only the displayed text. The unrounded fee is what
        // reaches startTransferBtc.
        val gasDetail = "${fee.setScale(8, RoundingMode.DOWN)} BTC ≈ $ $priceUsd"
        val dialog = ConfirmTransferDialog.newInstance(
            vm.currentWallet.address ?: "", transferAddress, "$transferAmount ${vm.getWalletCoinUnit()}",
            gasDetail
        )
        dialog.show(childFragmentManager, ConfirmTransferDialog::class.java.name)
        dialog.cb = {

            showDialogOrPay {
                showLoading()
                // A non-null tx counts as success and pops the back stack up to and including
                // main. Otherwise the view model's message is shown, or a generic error if there
                // is none.
                vm.startTransferBtc(transferAddress, transferAmount, fee) { tx, msg ->
                    hideLoading()
                    if (tx != null) {
                        ToastUtils.showLong(getString(R.string.transfer_success))
                        popBack(R.id.main, true)
                    } else {
                        ToastUtils.showLong(msg ?: getString(R.string.transfer_error))
                    }
                }
            }
        }

    }

    /**
     * The ETH path rejects an invalid recipient before building any gas settings.
     */
    private fun callEthTransfer(currentFee: FeeItem?, transferAddress: String, transferAmount: String) {
        if (!AddressUtils.isAddress(transferAddress)) {
            ToastUtils.showLong(getString(R.string.check_wallet_address))
            return
        }
        // Priority order: custom inputs, then the selected preset, then 40 gwei with the 21000 gas
        // limit of a plain ETH transfer. Custom inputs must be whole numbers.
        val gasSettings = when {
            // Each elvis `return` leaves callEthTransfer entirely, so an input like "20.5" ends
            // with a toast. The display text is whatever getCustomGas last wrote into tvGasPrice.
            currentFee?.isSelf == true -> GasSettings(
                binding.etGas.text.toString().toBigIntegerOrNull() ?: return ToastUtils.showShort(getString(R.string.fee_not_be_null)),
                binding.etGasLimit.text.toString().toBigIntegerOrNull() ?: return ToastUtils.showShort(getString(R.string.fee_not_be_null)),
                binding.tvGasPrice.text.toString()
            )

            // toBigInteger drops any fraction of the preset's gwei, so 20.7 becomes 20.
            currentFee != null -> GasSettings(
                currentFee.gasGwei.toBigInteger(),
                currentFee.gasLimit,
                currentFee.getGasShowText()
            )

            else -> GasSettings(40.toBigInteger(), 21000.toBigInteger())
        }

        // The amount label uses the token name here, while the BTC path uses the wallet's coin
        // unit.
        val dialog = ConfirmTransferDialog.newInstance(
            vm.currentWallet.address ?: "",
            transferAddress,
            "$transferAmount ${vm.currentToken.value?.tokenName}", gasSettings.showText
        )
        dialog.show(childFragmentManager, ConfirmTransferDialog::class.java.name)
        dialog.cb = {

            showDialogOrPay {
                showLoading()
                // The comparison with true treats a null isSuccess as failure.
                vm.startTransferEth(transferAddress, transferAmount, gasSettings) { isSuccess, msg ->
                    hideLoading()
                    if (isSuccess == true) {
                        ToastUtils.showLong(getString(R.string.tips_transfer_success))
                        popBack(R.id.main, true)
                    } else {
                        ToastUtils.showLong(msg ?: getString(R.string.transfer_error))
                    }
                }
            }
        }
    }

    /**
     * The password prompt appears only while the global flag is set. A successful confirm clears
     * it, so later transfers skip the prompt unless its "ask every time" box was ticked.
     * Cancelling never invokes cb.
     */
    private fun showDialogOrPay(cb: () -> Unit) {
        if (GlobalManager.showPayPwdDialog) {
            PayPwdDialog.newInstance(object : PayPwdDialog.DialogCallback {
                override fun onConfirm() {
                    GlobalManager.showPayPwdDialog = false
                    cb.invoke()
                }
            }, childFragmentManager)
        } else {
            cb.invoke()
        }
    }

    /**
     * Only BTC wallets change the layout. The size field is made read-only and filled from
     * btcBytesValue. Because that observer can fire after the watcher is attached, each size
     * update also refreshes the estimate.
     */
    private fun initUI() {
        if (vm.currentWallet.type == "BTC") {
            vm.btcBytesValue.observe(viewLifecycleOwner) {
                binding.etGasLimit.setText(it.toString())
            }
            binding.tvGasTitle.setText("Fee per byte (sat/b)")
            binding.etGas.setText("180")
            binding.tvGasLimitTitle.setText("Size（bytes）")
            binding.etGasLimit.isEnabled = false
            binding.tvPredictTime.setText("")
        }
    }

    /**
     * runCatching swallows parse failures, such as BigDecimal("") on an empty field, and leaves
     * the previous estimate text unchanged.
     */
    private fun getCustomGas() {

        runCatching {
            val type = vm.currentWallet.type

            if (type == "ETH") {
                val gas = vm.getGas(
                    BigDecimal(binding.etGas.text.toString()),
                    BigDecimal(binding.etGasLimit.text.toString())
                )
                val price = vm.getPrice(gas)
                binding.tvGasPrice.text = "$gas ${vm.getWalletCoinUnit()} ≈ $ $price"
            } else if (type == "BTC") {
                // The BTC estimate scales only the per-byte rate by btcMinFeeDouble and truncates
                // it to 8 decimals.
                val fee = BigDecimal((binding.etGas.text.toString().toDouble() * vm.btcMinFeeDouble).toString())
                    .setScale(8, RoundingMode.DOWN)
                val priceUsd = (GlobalManager.coinPriceManager.getBtcPrice().toBigDecimalOrNull() ?: BigDecimal.ZERO)
                    .multiply(fee).setScale(6, RoundingMode.DOWN)
                binding.tvGasPrice.text = "$fee BTC ≈ $ $priceUsd"
            }
        }

    }

    /**
     * gas holds the total fee in coinUnit, and price is the coin's USD price used for the
     * estimates. isSelect and gasLimit are var so the adapter and the send paths can read the
     * current choice from the same objects. As a data class, equals also compares isSelect.
     */
    data class FeeItem(
        val textRes: Int,
        val price: Double,
        val gas: BigDecimal,
        val gasGwei: BigDecimal,
        val fee: Int,
        val coinUnit: String,
        val time: String,
        val isSelf: Boolean = false,
        var isSelect: Boolean = false,
        var gasLimit: BigInteger = 21000.toBigInteger()
    ) {


        /**
         * For example, gas 0.00042 with unit "ETH" and price 2000.0 gives "0.000420 ETH ≈
         * $0.8400".
         */
        fun getGasShowText() = "${gas.setScale(6, RoundingMode.DOWN)} $coinUnit $priceShowText"

        /**
         * gas times price is truncated, not rounded, to 4 decimals. 0.00042 × 2000 gives 0.8400.
         */
        val priceShowText: String
            get() = "≈ $" + (gas * BigDecimal(price)).setScale(4, RoundingMode.DOWN)
    }

    /**
     * Draws preset fee cards and the custom-fee card from one list, choosing a layout per item
     * through its view type.
     */
    private class MyAdapter(
        dataList: MutableList<FeeItem> = mutableListOf(),
        private val onSelect: (Int) -> Unit
    ) : BaseAdapter<ViewBinding, FeeItem>(dataList) {

        /**
         * Type 1 marks the custom item and type 0 a preset. onCreateViewHolder and bindData both
         * depend on this mapping.
         */
        override fun getItemViewType(position: Int): Int {
            return if (dataList[position].isSelf) {
                1
            } else {
                0
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ViewBinding> {

            val binding =
                if (viewType == 0) ItemMinerFeeBinding.inflate(LayoutInflater.from(parent.context), parent, false) else
                    ItemMinerFeeSelfBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingHolder(binding)
        }

        // Never called: holders are built per view type in onCreateViewHolder.
        override fun getBinding(layoutInflater: LayoutInflater, parent: ViewGroup) = null!!

        override fun bindData(holder: ViewBinding, data: FeeItem, position: Int) {

            val borderColor = if (data.isSelect) {
                CommonUtils.getColor(R.color.theme)
            } else {
                CommonUtils.getColor(R.color.bg_gray)
            }
            val textColor = if (data.isSelect) {
                CommonUtils.getColor(R.color.theme)
            } else {
                Color.parseColor("#2E2E2E")
            }

            val backDrawable = GradientDrawable()
            // A fresh drawable is built on every bind so the stroke colour follows the current
            // selection state.
            backDrawable.setStroke(1.dp.toInt(), borderColor)
            backDrawable.cornerRadius = 5.dp
            when (getItemViewType(position)) {
                0 -> {
                    holder as ItemMinerFeeBinding
                    holder.clRoot.background=backDrawable
                    holder.tvText.setText(data.textRes)
                    holder.tvText.setTextColor(textColor)
                    holder.tvCoinTotal.setTextColor(textColor)
                    holder.tvCoinTotal.text = "${data.gas.setScale(6, RoundingMode.DOWN)} ${data.coinUnit}"

                    val timeTextColor = if (data.isSelect) {
                        CommonUtils.getColor(R.color.theme)
                    } else {
                        Color.parseColor("#9E9E9E")
                    }
                    holder.tvCoinPrice.setTextColor(timeTextColor)
                    holder.tvCoinPrice.text = data.priceShowText
                    holder.tvTime.setTextColor(timeTextColor)

                    val timeBgDrawable = GradientDrawable()
                    timeBgDrawable.setColor(if (data.isSelect) Color.parseColor("#1A017AFD") else Color.parseColor("#F8F8F9"))
                    // The first four radii, the top corners, are zero, so only the bottom corners
                    // of the time strip are rounded.
                    timeBgDrawable.cornerRadii = floatArrayOf(
                        0f, 0f, 0f, 0f,
                        5.dp, 5.dp, 5.dp, 5.dp
                    )

                    holder.tvTime.background=timeBgDrawable
                    holder.tvTime.text = data.time
                    holder.ivTag.visibility = if (data.isSelect) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                // The custom card shows no amounts. Only its label colour, border and tag follow
                // the selection.
                1 -> {

                    holder as ItemMinerFeeSelfBinding

                    holder.tvText.setTextColor(textColor)
                    holder.flRoot.background=backDrawable
                    holder.ivTag.visibility = if (data.isSelect) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }


            // The position is captured at bind time. The rebind triggered by changeSelect keeps it
            // current for every card.
            holder.root.setOnClickListener {
                changeSelect(data, position)
                onSelect(position)
            }

        }

        /**
         * Tapping the card that is already selected changes nothing. The onSelect callback still
         * runs after this call regardless.
         */
        private fun changeSelect(data: FeeItem, position: Int) {
            if (data.isSelect) return
            // Clearing every flag before setting the tapped one keeps at most one item selected.
            dataList.forEach {
                it.isSelect = false
            }
            data.isSelect = true
            // A full refresh is needed because both the old and the new selection must be redrawn.
            notifyDataSetChanged()
        }
    }
}
