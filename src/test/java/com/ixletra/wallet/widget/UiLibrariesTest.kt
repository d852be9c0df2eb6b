/*
 * Robolectric tests that run two widgets inside a real AppCompatActivity. In the first, a QR code
 * of an address is handed to the scanner view and must come back through its result callback. In
 * the second, one click on the settings switch must flip GlobalConfig.isUpByRed, the switch's own
 * state and the stored preference together.
 */
package com.ixletra.wallet.widget

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ailiwean.core.Result
import com.ailiwean.core.helper.QRCodeEncoder
import com.github.iielse.switchbutton.SwitchView
import com.ixletra.wallet.R
import com.ixletra.wallet.common.ConstantValues
import com.ixletra.wallet.common.GlobalConfig
import com.ixletra.wallet.common.utils.SpUtils
import com.ixletra.wallet.page.mine.sys.SysSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UiLibrariesTest {

    /**
     * setup() takes the activity through create, start and resume, so fragments committed with
     * commitNow are attached at once.
     */
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun qrCodeOfAnAddressScansBackToIt() {
        val address = "0x52908400098527886E0F7030069857D2E4169EE7"
        val activity = activity()
        val fragment = Fragment()
        // This fragment has no view and is added without a container; it only gives synchLifeStart
        // a lifecycle owner.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        val zxing = CustomZxingView(activity)
        var scanned: String? = null
        zxing.synchLifeStart(fragment)
        zxing.callback = object : CustomZxingView.ResultCallback {
            override fun onResultCallback(result: Result) {
                scanned = result.text
            }
        }
        zxing.decodeFrame(QRCodeEncoder.syncEncodeQRCode(address, 400))
        assertEquals(address, scanned)
    }

    @Test
    fun systemSettingsSwitchStoresRedGreenChoice() {
        val activity = activity()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SysSettingFragment()).commitNow()
        val switch = activity.findViewById<SwitchView>(R.id.switchGreenAndRed)!!
        // The starting value is read first, so the test holds whichever way the setting starts.
        val before = GlobalConfig.isUpByRed
        switch.performClick()
        assertEquals(!before, GlobalConfig.isUpByRed)
        assertEquals(!before, switch.isOpened)
        // The stored value is read with before as its default, so if the click never wrote it,
        // this returns before and the check fails.
        assertEquals(!before, SpUtils.get(ConstantValues.COLOR_UP_AND_DOWN, before))
    }
}
