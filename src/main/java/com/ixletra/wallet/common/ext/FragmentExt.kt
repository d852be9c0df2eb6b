/*
 * Extension helpers for fragments that size and place a DialogFragment's window, remove or place a
 * fragment through a transaction, and store property values in the fragment's arguments Bundle.
 * The argument delegates write through Bundle.put, which picks the typed put method by runtime
 * type. They read back under the property's name, so the key is always that name. Reading a
 * non-null argument that was never set throws, while the nullable form yields null.
 */
package com.ixletra.wallet.common.ext

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun DialogFragment.setDialogTheme(gravity: Int = Gravity.CENTER, width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
    // Does nothing when the dialog or its window is null, so call it once the dialog exists, such
    // as in onStart.
    dialog?.window?.run {
        val attr = attributes
        attr.width = width
        attr.height = height
        attr.gravity = gravity
        setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // The attributes are assigned back so the window applies the new width, height and
        // gravity.
        attributes = attr
    }
}

/**
 * Width is fixed to full width and gravity to bottom; only the height is chosen by the caller.
 */
fun DialogFragment.setBottomThemeWithoutAnim(height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
    dialog?.window?.run {
        val attr = attributes
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT
        attr.height = height
        attr.gravity = Gravity.BOTTOM
        setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        attributes = attr
    }
}

fun Fragment.popSelf() {
    val trxn = parentFragmentManager.beginTransaction()
    trxn.remove(this)
    // commit is asynchronous, so the fragment is still attached right after this call returns.
    trxn.commit()
}

fun Fragment.addToView(fragmentManager: FragmentManager, @IdRes viewId: Int) {
    val trxn = fragmentManager.beginTransaction()
    // The tag is the fragment's class name, so findFragmentByTag with that name finds it again.
    trxn.replace(viewId, this, this::class.java.name)
    trxn.commit()
}

fun <T> argumentNotNull(): ReadWriteProperty<Fragment, T> = FragmentArgumentDelegate()

fun <T> argumentNullable(): ReadWriteProperty<Fragment, T?> = FragmentNullableArgumentDelegate()

fun <T: ViewBinding> Fragment.getViewBinding(clazz: Class<T>): ReadOnlyProperty<Fragment, T> = FragmentViewBinding(clazz)

inline fun <reified T: ViewBinding> newFragmentBinding(fragment: Fragment): T {
    val m = T::class.java.getMethod("bind", View::class.java)
    // bind is static, so the view goes in as its argument
    return m.invoke(null, fragment.requireView()) as T
}

@Suppress("UNCHECKED_CAST")
/** 支持类型: Boolean、String、Int、Short、Long、Byte、ByteArray、Char、CharArray、CharSequence、Float、Bundle、Parcelable、Serializable 其他类型可以自行添加 */
fun <T> Bundle.put(key: String, value: T) {
    // Order matters because branches overlap: a String is also a CharSequence and Serializable, a
    // Bundle is Parcelable, and arrays are Serializable, so the narrower branch must come first. A
    // null value matches no branch and throws.
    when (value) {
        is Boolean -> putBoolean(key, value)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Short -> putShort(key, value)
        is Long -> putLong(key, value)
        is Byte -> putByte(key, value)
        is ByteArray -> putByteArray(key, value)
        is Char -> putChar(key, value)
        is CharArray -> putCharArray(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Float -> putFloat(key, value)
        is Bundle -> putBundle(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> throw IllegalStateException("Type of property $key is not supported")
    }
}

class FragmentArgumentDelegate<T> : ReadWriteProperty<Fragment, T> {
    /**
     * Reads the key named after the property. A missing key gives null, which throws, for example
     * when the property is read before any set.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.arguments?.get(property.name) as T ?: throw IllegalStateException("Property ${property.name} could not be read")

    /**
     * Creates and attaches an arguments Bundle on the first write if the fragment has none.
     */
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).put(property.name, value)
    }
}

class FragmentNullableArgumentDelegate<T> : ReadWriteProperty<Fragment, T?> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? = thisRef.arguments?.get(property.name) as? T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        // Null removes the key instead of storing it, since put would throw on null.
        if (value == null) args.remove(property.name) else args.put(property.name, value)
    }
}
