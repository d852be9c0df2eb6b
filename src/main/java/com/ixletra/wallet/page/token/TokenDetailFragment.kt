/*
 * Shows the token passed in the navigation arguments: its name, icon, total and price, followed by
 * a three-page pager of transfer-record tabs. Each page is a TokenDetailChildFragment that
 * observes this fragment's TokenDetailViewModel. The call to getRecord at the end fills the
 * records that the pages display. Since the pages observe LiveData, they receive the records
 * whether loading finishes before or after they attach. A bottom bar with receive and transfer
 * actions appears only for tokens of one particular type.
 */
package com.ixletra.wallet.page.token

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import coil.load
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixletra.wallet.R
import com.ixletra.wallet.common.GlobalManager
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.clickWithDuration
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.databinding.FragmentTokenDetailBinding
import com.ixletra.wallet.page.wallet.transaction.TransferMoneyRecordFragmentArgs

class TokenDetailFragment : BaseFragment() {

    private val binding by getViewBinding(FragmentTokenDetailBinding::class.java)

    private val args by navArgs<TokenDetailFragmentArgs>()

    private val vm by viewModels<TokenDetailViewModel>()

    override fun setViewId(): Int = R.layout.fragment_token_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            tvTokenName.text = args.token.tokenName
            // If the icon is still loading or fails to load, the default token drawable is shown.
            ivIcon.load(args.token.getActIcon()){
                placeholder(R.drawable.ic_token_def)
                error(R.drawable.ic_token_def)
            }
            tvTotal.text = args.token.formatPrice().toString()
            // A null token name is turned into an empty string before the price lookup.
            tvPrice.text = GlobalManager.coinPriceManager.getCoinPriceFormat(args.token.tokenName ?: "",args.token.balance)

            vpContent.run {
                adapter = object : FragmentStateAdapter(this@TokenDetailFragment) {
                    override fun createFragment(position: Int): Fragment {
                        // The page position becomes the child's "type", so pages 0, 1 and 2 show
                        // all, incoming and outgoing records.
                        return TokenDetailChildFragment().apply {
                            arguments = Bundle().apply {
                                putInt("type", position)
                            }
                        }
                    }

                    // This count must match the three tab titles in arr below and the three cases
                    // in the child. A larger count would index past arr.
                    override fun getItemCount() = 3
                }
                isUserInputEnabled = true
            }

            // The bar is shown only when tokenType is exactly 1 and is hidden for every other
            // value.
            llBottomFunc.isGone = args.token.tokenType != 1

            // attach() links the tabs to the pager and creates one tab per adapter item. Each
            // tab's title is taken from arr by position.
            TabLayoutMediator(tabs,vpContent, object : TabLayoutMediator.TabConfigurationStrategy{
                val arr = arrayOf(
                    getString(R.string.all),
                    getString(R.string.transfer_in),
                    getString(R.string.transfer_out)
                )
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.text = arr[position]
                }
            }).attach()

            tvReceive.clickWithDuration {
                navTo(R.id.receiveMoney)
            }

            tvTransfer.clickWithDuration {
                // A missing contract address is passed on as an empty string.
                val bundle = TransferMoneyRecordFragmentArgs.Builder()
                    .setContractAddress(args.token.contractAddress ?: "").build().toBundle()

                navTo(R.id.transformMoneyRecord,bundle)
            }

        }

        // This loads the records into the view model that the child pages observe.
        vm.getRecord(args.token)
    }
}
