/*
 * Loads every binding class named in the databinding source directory by reflection and inflates
 * it with a real activity's inflater. Failures are collected rather than thrown, so one run
 * reports every layout that cannot inflate.
 */
package com.ixletra.wallet

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // An activity's inflater, so that activity_main's FragmentContainerView can add its NavHostFragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create so that theme attributes in the layouts resolve during
        // inflation.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.create().get()
        val inflater = activity.layoutInflater
        // File names come from the source directory relative to the working directory, and each
        // loses its extension to give the class name.
        val names = File("src/main/java/com/ixletra/wallet/databinding").list()!!.map { it.substringBefore('.') }
        val failures = names.sorted().mapNotNull { name ->
            val cls = Class.forName("com.ixletra.wallet.databinding.$name")
            try {
                val inflate = cls.methods.find { it.name == "inflate" && it.parameterTypes.size == 3 }
                // Bindings with a three-argument inflate get a null parent and no attaching.
                if (inflate != null) inflate.invoke(null, inflater, null, false)
                // merge layouts need a parent
                else cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, LinearLayout(activity))
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        // The fixed count of 68 makes an added or removed binding fail here until the number is
        // changed.
        assertEquals(68, names.size)
        assertEquals(emptyList<String>(), failures)
    }
}
