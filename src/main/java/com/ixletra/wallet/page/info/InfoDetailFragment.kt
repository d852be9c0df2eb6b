/*
 * Shows one article received through navigation arguments: its title, body, author, an image
 * loaded with Coil and a publish time formatted in the 12-hour style.
 */
package com.ixletra.wallet.page.info

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.utils.TimeDateUtils
import com.ixletra.wallet.databinding.FragmentInfoDetailBinding

class InfoDetailFragment : BaseFragment() {
    private val binding by getViewBinding(FragmentInfoDetailBinding::class.java)
    private val args by navArgs<InfoDetailFragmentArgs>()
    override fun setViewId() = R.layout.fragment_info_detail
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.setTitle(args.data.title)
        binding.tvContent.text = args.data.content
        val ivImage = binding.ivImage
        // An empty image URL hides the view; the Coil request below is enqueued regardless.
        ivImage.visibility = if (args.data.image.isNotEmpty()) View.VISIBLE else View.GONE
        val image = args.data.image
        Coil.imageLoader(ivImage.context)
            .enqueue(ImageRequest.Builder(ivImage.context).data(image).target(ivImage).build())
        binding.tvAuthor.text = args.data.author
        // The stored time is treated as seconds and scaled to milliseconds, so 60 becomes 60000
        // before formatting.
        binding.tvTime.text = TimeDateUtils.stringByTimestamp(
            args.data.time * 1000,
            TimeDateUtils.FormatType.TYPE_12
        )
    }
}
