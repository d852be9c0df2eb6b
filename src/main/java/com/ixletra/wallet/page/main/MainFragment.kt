/*
 * Hosts the four top-level tabs in a ViewPager2 and keeps it in step with the custom bottom bar
 * both ways. A selection on the bar jumps the pager to that page without animation. Every page
 * change, including one the pager restores on its own, moves the bar's highlight. Swiping is
 * turned off, so the pager changes only through setCurrentItem, which the bar's listener calls.
 */
package com.ixletra.wallet.page.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.databinding.FragmentMainBinding
import com.ixletra.wallet.page.home.HomeFragment
import com.ixletra.wallet.page.info.InfoFragment
import com.ixletra.wallet.page.market.MarketFragment
import com.ixletra.wallet.page.mine.MineFragment
import com.ixletra.wallet.widget.HomeBottomView

/**
 * The main screen: the bottom view switches the pager over Home, Market, Info and Mine.
 */
class MainFragment : BaseFragment() {
    private val binding by getViewBinding(FragmentMainBinding::class.java)

    override fun setViewId() = R.layout.fragment_main

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vpContent.isUserInputEnabled = false
        // FragmentStateAdapter uses this fragment's child manager and lifecycle. It creates each
        // tab on first show and saves the state of tabs it removes.
        binding.vpContent.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 4

            // Positions must follow the bar's item order, since onSelect passes the bar index
            // straight through; any index above 2 falls to Mine.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomeFragment()
                1 -> MarketFragment()
                2 -> InfoFragment()
                else -> MineFragment()
            }
        }
        binding.bottomView.listener = object : HomeBottomView.OnItemSelectListener {
            override fun onSelect(position: Int) {
                // Passing false skips the smooth scroll, so the pages in between are not swept
                // past on the way.
                binding.vpContent.setCurrentItem(position, false)
            }
        }
        // The pager restores its page when coming back from a pushed screen; the bar follows it.
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = binding.bottomView.changeSelectPos(position)
        })
    }
}
