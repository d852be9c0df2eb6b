/*
 * Shows a settings screen where the user can clear the app cache and choose whether rising prices
 * are shown in red. A click on the clean row shows loading and starts the clean. Each cacheSie
 * emission hides loading and shows the size text. The view model posts a first size when it is
 * created, so that first emission also calls hideLoading.
 */
package com.ixletra.wallet.page.mine.sys

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.github.iielse.switchbutton.SwitchView
import com.ixletra.wallet.R
import com.ixletra.wallet.common.GlobalConfig
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.databinding.FragmentSysSettingBinding

class SysSettingFragment : BaseFragment() {

    private val vm: SysSettingViewModel by viewModels()
    private val binding: FragmentSysSettingBinding by getViewBinding(FragmentSysSettingBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rlClean.setOnClickListener {
            showLoading()
            vm.cleanCache()
        }
        vm.cacheSie.observe(viewLifecycleOwner) {
            hideLoading()
            binding.tvCacheSize.text = it
        }

        // The switch starts from the stored GlobalConfig value. Each toggle saves the new choice
        // and then sets the switch to match.
        binding.switchGreenAndRed.isOpened = GlobalConfig.isUpByRed
        binding.switchGreenAndRed.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                vm.changePriceColor(true)
                view?.isOpened = true
            }

            override fun toggleToOff(view: SwitchView?) {
                vm.changePriceColor(false)
                view?.isOpened = false

            }

        })
    }

    override fun setViewId() = R.layout.fragment_sys_setting
}
