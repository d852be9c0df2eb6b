/*
 * Shows the main screen: it inflates the view binding, turns the status bar text dark through
 * ImmersionBar, then sets the layout. When the activity is destroyed it asks DialogManager to hide
 * any loading indicator.
 */
package com.ixletra.wallet

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.ixletra.wallet.databinding.ActivityMainBinding
import com.ixletra.wallet.manager.DialogManager

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        DialogManager.hideLoading()
    }
}
