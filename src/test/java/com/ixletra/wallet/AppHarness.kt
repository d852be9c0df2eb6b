/*
 * Runs MainActivity under Robolectric and waits on the main looper. start builds the activity and
 * blocks until the nav host's top child is MainFragment. waitFor and findFragment search the
 * fragment tree for a resumed fragment of a given class. Every wait goes through waitUntil, which
 * alternates idling the looper with short real sleeps so that work on other threads can land.
 */
package com.ixletra.wallet

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ixletra.wallet.common.utils.WalletDaoUtils
import com.ixletra.wallet.manager.AppDatabase
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Drives the app as a user would: starts MainActivity, runs the main looper while background work
 * (Room, IO coroutines, the stand-ins) finishes, and finds the screen on top.
 */
object AppHarness {

    fun start(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { topFragment(controller.get())?.javaClass?.simpleName == "MainFragment" }
        return controller
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** App statics outlive a test method: drops the earlier test's database for this test's. */
    fun freshDatabase() {
        // The private static sInstance is nulled by reflection before AppDatabase.instance is
        // read. WalletDaoUtils.walletDao is then reassigned to a dao from the database read just
        // now.
        AppDatabase::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        WalletDaoUtils.walletDao = AppDatabase.instance.walletDao()
    }

    /** Runs the main looper until [condition] holds; fails after [seconds]. */
    fun waitUntil(seconds: Int = 30, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            idle()
            // An exception from the condition, such as a view that is not there yet, counts as
            // false rather than failing the wait.
            if (runCatching(condition).getOrDefault(false)) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in ${seconds}s")
            Thread.sleep(50)
        }
    }

    fun navHost(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.host) as NavHostFragment

    /** The destination on top of the nav graph, or a dialog that one of the screens shows. */
    fun topFragment(activity: FragmentActivity): Fragment? =
        navHost(activity).childFragmentManager.fragments.lastOrNull()

    /** Waits for a shown fragment (a screen, a tab page or a dialog) of class [T]. */
    inline fun <reified T : Fragment> waitFor(activity: FragmentActivity, seconds: Int = 30): T {
        var found: T? = null
        // A fragment counts only once its view exists, so callers can look up views on the
        // returned fragment straight away.
        waitUntil(seconds) { found = findFragment(activity.supportFragmentManager.fragments, T::class.java); found?.view != null }
        return found!!
    }

    fun <T : Fragment> findFragment(fragments: List<Fragment>, type: Class<T>): T? {
        for (f in fragments) {
            // The search goes depth-first into each child manager, so pages nested inside
            // MainFragment are found too. Fragments that are not added or not resumed are skipped.
            if (type.isInstance(f) && f.isAdded && f.isResumed) return type.cast(f)
            findFragment(f.childFragmentManager.fragments, type)?.let { return it }
        }
        return null
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }
}
