/*
 * Page with a single add entry that opens the add-token form, wired through clickWithDuration
 * rather than a plain click listener.
 */
package com.ixletra.wallet.page.token

import android.os.Bundle
import android.view.View

import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.clickWithDuration

class AddSelfTokenFragment : BaseFragment() {
    override fun setViewId() = R.layout.fragment_add_self_token

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a layout without rlAdd fail at once with an exception, rather than skip the
        // listener.
        view.findViewById<View>(R.id.rlAdd)!!.clickWithDuration {
            navTo(R.id.toAddToken, null, true)
        }
    }
}
