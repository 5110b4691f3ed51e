/*
 * Checks under Robolectric that a boolean written with saveValue is read back by getBooleanPref,
 * and that before any write the given default false is returned. The first assertion relies on
 * Robolectric giving each test a fresh application with empty preferences.
 */
package com.cydeno.flashwriting

import org.robolectric.RuntimeEnvironment
import com.bytedance.sdk.commonsdk.biz.proguard.toast.getBooleanPref
import com.bytedance.sdk.commonsdk.biz.proguard.toast.saveValue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {

    @Test
    fun savedFlagIsReadBackAndMissingFlagReadsDefault() {
        val app = RuntimeEnvironment.getApplication()
        assertFalse(app.getBooleanPref("splash_first_open", false))
        app.saveValue("splash_first_open", true)
        assertTrue(app.getBooleanPref("splash_first_open", false))
    }
}
