/*
 * Starts the activity under Robolectric, takes the registered bridge back out of its WebView, and
 * checks that start changes the activity title and stop restores it.
 */
package com.ralsatia.miniline

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun bridgeRunsThroughActivity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bridge = shadowOf(shadowOf(activity).contentView as WebView).getJavascriptInterface("MiniLineNative") as MiniLineBridge
        val firstTitle = activity.title
        assertEquals("pong", bridge.ping())
        bridge.start("{}")
        // The title is only checked after the main looper runs its pending tasks, so an idle comes
        // before each title assertion.
        idleMainLooper()
        assertEquals("{}", activity.title)
        bridge.stop()
        idleMainLooper()
        assertEquals(firstTitle, activity.title)
    }
}
