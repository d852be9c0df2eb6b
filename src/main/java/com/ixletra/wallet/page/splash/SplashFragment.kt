package com.ixletra.wallet.page.splash

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.utils.SpUtils

/**
 * 闪屏
 */
class SplashFragment : BaseFragment() {

    override fun setViewId() = R.layout.fragment_splash

    override fun onStart() {
        super.onStart()
        // Navigation waits until the fragment is resumed, so it never runs while the splash is
        // stopped or backgrounded.
        lifecycleScope.launchWhenResumed {
            toMain()
        }
    }

    private fun toMain() {
        val token: String = SpUtils.get("TOKEN", "") as String
        if (token.isNotEmpty()) {
            findNavController().navigate(R.id.main)
        } else {
            findNavController().navigate(R.id.main)
        }
    }
}
