/*
 * Shows the page whose URL arrives as a navigation argument in the WebView from fragment_web.
 */
package com.ixletra.wallet.page.web

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.navigation.fragment.navArgs
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment

class WebFragment : BaseFragment() {
    private val args by navArgs<WebFragmentArgs>()
    override fun setViewId(): Int {
        return R.layout.fragment_web
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the layout has no view with this id.
        val web= view.findViewById<WebView>(R.id.web)!!
        val ws=web.settings;
        // A wide viewport with overview mode fits the page to the screen width. Zoom is off and
        // JavaScript is on, while file access and DOM storage are both off.
        ws.layoutAlgorithm= WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        ws.useWideViewPort=true
        ws.loadWithOverviewMode = true
        ws.setSupportZoom(false)
        ws.javaScriptEnabled = true
        ws.allowFileAccess=false
        ws.loadsImagesAutomatically=true
        ws.defaultTextEncodingName = "utf-8"
        ws.domStorageEnabled=false
        web.loadUrl(args.url)

    }
}
