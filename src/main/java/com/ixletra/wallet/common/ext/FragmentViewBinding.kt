/*
 * Lazily creates and caches a view binding for a fragment by reflection, preferring bind on the
 * fragment's view and falling back to inflate. The cache is cleared when the view lifecycle
 * reaches ON_DESTROY, so the next read after the view is recreated binds the new view.
 */
package com.ixletra.wallet.common.ext

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBinding<T: ViewBinding>(private val clazz: Class<T>) : ReadOnlyProperty<Fragment, T>, LifecycleObserver {
    private var viewBinding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (viewBinding != null) return viewBinding!!
        runCatching {
            viewBinding = clazz.getMethod("bind", View::class.java).invoke(clazz, thisRef.requireView()) as T
            thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
        }.onFailure {
            viewBinding = clazz.getMethod("inflate", LayoutInflater::class.java).invoke(clazz, LayoutInflater.from(thisRef.requireContext())) as T
        }
        return viewBinding!!
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        viewBinding = null
    }
}
