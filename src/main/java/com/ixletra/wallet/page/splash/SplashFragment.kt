/*
 * Splash page that, once resumed, reads the saved token and moves on to the main page with itself
 * removed from the back stack.
 */
package com.ixletra.wallet.page.splash

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions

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
        // launchWhenResumed holds the navigation until the fragment is resumed, so navigate is not
        // called while the fragment is only started.
        lifecycleScope.launchWhenResumed {
            toMain()
        }
    }

    private fun toMain() {
        val token: String = SpUtils.get("TOKEN", "")
        // The splash leaves the back stack, so back from main leaves the app.
        val offStack = navOptions { popUpTo(R.id.splash) { inclusive = true } }
        if (token.isNotEmpty()) {
            findNavController().navigate(R.id.main, null, offStack)
        } else {
            findNavController().navigate(R.id.main, null, offStack)
        }
    }
}
