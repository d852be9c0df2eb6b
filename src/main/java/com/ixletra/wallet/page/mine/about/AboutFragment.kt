/*
 * Shows the about screen and wires three rows: two open in-app web pages by passing a URL in
 * generated navigation args to the web destination, and the third copies a contact address to the
 * clipboard and confirms with a short toast.
 */
package com.ixletra.wallet.page.mine.about

import android.os.Bundle
import android.view.View
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.clickWithDuration
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.utils.CommonUtils
import com.ixletra.wallet.common.utils.ToastUtils
import com.ixletra.wallet.databinding.FragmentAboutBinding
import com.ixletra.wallet.page.web.WebFragmentArgs

class AboutFragment : BaseFragment() {
    private val binding by getViewBinding(FragmentAboutBinding::class.java)

    override fun setViewId(): Int {
        return R.layout.fragment_about
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rlWebsite.clickWithDuration {
            // Only the URL is set on the builder; toBundle turns the args into the Bundle that
            // navTo hands to the web destination.
            val args = WebFragmentArgs.Builder().setUrl("https://community.example/chat").build()
            navTo(R.id.web, args.toBundle())
        }
        binding.rlTel.clickWithDuration {
            val args = WebFragmentArgs.Builder().setUrl("https://community.example/social").build()
            navTo(R.id.web, args.toBundle())
        }
        binding.rlContact.clickWithDuration {
            // The toast is shown right after this call, without checking whether the copy
            // succeeded.
            CommonUtils.copyTextToClipboard("contact@mail.example")
            ToastUtils.showShort(getString(R.string.copy_email_to_clipboard))
        }
    }
}
