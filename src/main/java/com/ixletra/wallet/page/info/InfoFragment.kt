/*
 * Lists articles from InfoViewModel in a pull-to-refresh RecyclerView and opens InfoDetailFragment
 * for a tapped item. The view model's load starts once in onCreate and again on each pull, and
 * every emission of dataList stops the refresh spinner and is diffed into the adapter through
 * InfoItemBean.Diff. Each row's click packs its item into InfoDetailFragmentArgs and navigates to
 * the infoDetail destination.
 */
package com.ixletra.wallet.page.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import coil.Coil
import coil.request.ImageRequest
import com.gyf.immersionbar.ImmersionBar
import com.ixletra.wallet.R
import com.ixletra.wallet.bean.InfoItemBean
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.base.BaseListAdapter
import com.ixletra.wallet.common.ext.clickWithDuration
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.utils.CommonUtils
import com.ixletra.wallet.common.utils.TimeDateUtils
import com.ixletra.wallet.databinding.FragmentInfoBinding
import com.ixletra.wallet.databinding.ItemInfoBinding
import com.ixletra.wallet.widget.DividerItemDecoration

class InfoFragment : BaseFragment() {
    private val vm by viewModels<InfoViewModel>()
    private val binding by getViewBinding(FragmentInfoBinding::class.java)
    override fun setViewId() = R.layout.fragment_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts here, once per fragment instance rather than on each view creation; later
        // loads come only from pull-to-refresh.
        vm.getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.llRoot.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.refresh.setColorSchemeColors(CommonUtils.getColor(R.color.theme))
        binding.refresh.setOnRefreshListener {
            vm.getData()
        }
        val adapter = InfoListAdapter()
        val rvContent = binding.rvContent
        rvContent.addItemDecoration(DividerItemDecoration(0, 15.dp.toInt(), 15.dp.toInt(),))
        rvContent.adapter = adapter
        binding.llRoot.setOnClickListener {
        }
        vm.dataList.observe(viewLifecycleOwner) {
            // The spinner is cleared on every emission because the view model posts a list after
            // success, after failure and when no articles are configured.
            binding.refresh.isRefreshing = false
            adapter.submitList(it)
        }
    }

    inner class InfoListAdapter : BaseListAdapter<ItemInfoBinding, InfoItemBean>(InfoItemBean.Diff()) {
        override fun getBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ) = ItemInfoBinding.inflate(layoutInflater, parent, false)

        override fun bindData(holder: ItemInfoBinding, data: InfoItemBean, position: Int) {
            holder.apply {
                tvTitle.text = data.title
                tvTime.text = TimeDateUtils.stringByTimestamp(
                    data.time * 1000,
                    TimeDateUtils.FormatType.TYPE_12
                )
                val view:ImageView =ivImage
                val image = data.image
                Coil.imageLoader(view.context)
                    .enqueue(ImageRequest.Builder(view.context).data(image).target(view).build())
                tvAuthor.text = data.author
                root.clickWithDuration {
                    // The whole item travels as the navigation argument, so the detail page shows
                    // it without a second lookup.
                    val bundle = InfoDetailFragmentArgs.Builder(data).build().toBundle()
                    this@InfoFragment.navTo(R.id.infoDetail, bundle)
                }
            }
        }
    }
}
