/*
 * Shows a WebView with JavaScript turned on and gives page scripts a bridge named MiniLineNative
 * that can set or reset the activity title.
 */
package com.ralsatia.miniline

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved before any bridge call, so the second callback can put back the title the activity
        // started with.
        val firstTitle = title
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(MiniLineBridge(webView, { title = it }, { title = firstTitle }), "MiniLineNative")
        setContentView(webView)
    }
}
