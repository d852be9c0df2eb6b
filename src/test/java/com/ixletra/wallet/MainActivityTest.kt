package com.ixletra.wallet

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.ixletra.wallet.page.home.HomeFragment
import com.ixletra.wallet.page.info.InfoFragment
import com.ixletra.wallet.page.main.MainFragment
import com.ixletra.wallet.page.market.MarketFragment
import com.ixletra.wallet.page.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: MainActivity under Robolectric with the stand-ins running; the splash hands over to
 * the main screen, whose bottom items switch the four pages. Leaves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    @Test
    fun splashHandsOverToMainAndBottomItemsSwitchPages() {
        StandIns.start()
        val activity = AppHarness.start().get()
        val main = AppHarness.waitFor<MainFragment>(activity)
        val bottom = main.requireView().findViewById<RecyclerView>(R.id.bottomView)!!
        val pages = listOf(HomeFragment::class.java, MarketFragment::class.java, InfoFragment::class.java, MineFragment::class.java)
        for (i in listOf(1, 2, 3, 0)) {
            AppHarness.click(bottom.getChildAt(i))
            AppHarness.waitUntil { AppHarness.findFragment(main.childFragmentManager.fragments, pages[i])?.isVisible == true }
            assertEquals(i, main.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpContent)!!.currentItem)
        }
        val root = activity.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
