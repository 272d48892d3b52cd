/*
 * Exposes a ping, start and stop interface to page JavaScript. Ping answers at once, while start
 * and stop queue the given callbacks on the WebView and log any exception they throw.
 */
package com.ralsatia.miniline

import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView

class MiniLineBridge(
    private val webView: WebView,
    private val onStart: (String) -> Unit,
    private val onStop: () -> Unit
) {

    /**
     * Returns the fixed "pong" synchronously, so page script can check that the bridge is
     * attached.
     */
    @JavascriptInterface
    fun ping(): String {
        Log.d("BridgeShell", "MiniLineNative.ping() called from JS")
        return "pong"
    }

    @JavascriptInterface
    fun start(payloadJson: String) {
        Log.d("BridgeShell", "MiniLineNative.start(payloadJson) -> $payloadJson")
        // JavaScript interface calls arrive off the UI thread; hand the callback over to it.
        webView.post {
            // Catching here keeps a failing onStart from escaping the posted task.
            try {
                onStart(payloadJson)
            } catch (e: Exception) {
                Log.e("BridgeShell", "onStart callback failed", e)
            }
        }
    }

    @JavascriptInterface
    fun stop() {
        Log.d("BridgeShell", "MiniLineNative.stop() called from JS")
        // Queued like start, so stop runs after a start callback that was posted earlier.
        webView.post {
            try {
                onStop()
            } catch (e: Exception) {
                Log.e("BridgeShell", "onStop callback failed", e)
            }
        }
    }
}
