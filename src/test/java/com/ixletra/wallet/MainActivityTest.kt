/*
 * Runs one path through the running app. The harness starts MainActivity and waits for
 * MainFragment, then the test clicks the bottom RecyclerView's children. After each click it
 * checks both the ViewPager2 index and which page fragment is visible. It then pushes settings
 * from the Me page, returns, checks the bar's selection, draws the window and presses back once
 * more.
 */
package com.ixletra.wallet

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixletra.wallet.page.home.HomeFragment
import com.ixletra.wallet.page.info.InfoFragment
import com.ixletra.wallet.page.main.MainFragment
import com.ixletra.wallet.page.market.MarketFragment
import com.ixletra.wallet.page.mine.MineFragment
import com.ixletra.wallet.page.mine.sys.SysSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: MainActivity under Robolectric with the stand-ins running; the splash hands over to
 * the main screen, whose bottom items switch the four pages and follow a page restored after a
 * pushed screen; back leaves the app. Leaves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    @Test
    fun splashHandsOverToMainAndBottomItemsSwitchPages() {
        // Touching StandIns runs its initializer, so the node and backend are up before the
        // activity sends any requests.
        StandIns.start()
        val activity = AppHarness.start().get()
        val main = AppHarness.waitFor<MainFragment>(activity)
        val bottom = main.requireView().findViewById<RecyclerView>(R.id.bottomView)!!
        val pages = listOf(HomeFragment::class.java, MarketFragment::class.java, InfoFragment::class.java, MineFragment::class.java)
        // The order 1, 2, 3, 0 makes every click a change of page and ends on the first page.
        for (i in listOf(1, 2, 3, 0)) {
            AppHarness.click(bottom.getChildAt(i))
            AppHarness.waitUntil { AppHarness.findFragment(main.childFragmentManager.fragments, pages[i])?.isVisible == true }
            // Bar item i and pager page i must agree, and the pages list is kept in that same
            // order.
            assertEquals(i, main.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpContent)!!.currentItem)
        }
        // Me → Settings → back: the restored Me page keeps its item selected in the bar.
        AppHarness.click(bottom.getChildAt(3))
        AppHarness.click(AppHarness.waitFor<MineFragment>(activity).requireView().findViewById<View>(R.id.rlSetting)!!)
        AppHarness.waitFor<SysSettingFragment>(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        val bar = AppHarness.waitFor<MainFragment>(activity).requireView().findViewById<RecyclerView>(R.id.bottomView)!!
        // The bar is looked up afresh after back. The wait needs its four children and a visible
        // MineFragment before selection is read.
        AppHarness.waitUntil { bar.childCount == 4 && AppHarness.findFragment(activity.supportFragmentManager.fragments, MineFragment::class.java)?.isVisible == true }
        assertEquals(listOf(false, false, false, true), (0..3).map { bar.getChildAt(it).findViewById<View>(R.id.icon)!!.isSelected })
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size. NATIVE graphics mode makes the draw
        // produce real pixels.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The splash is off the back stack: back on the main screen leaves the app.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
