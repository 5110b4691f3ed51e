/*
 * Exercises TranslateFragment hosted in FragmentContainActivity. Each test opens the page and
 * idles the looper so the translator is ready, then drives translations and reads the result text
 * and the toast. The expected output is the input prefixed with the source and target codes. The
 * second test uses that prefix to see which language pair is in effect after a change and after
 * the activity is recreated.
 */
package com.cydeno.flashwriting.translate

import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.flashwriting.module.translate.SourceLanguageSelectedHandler
import com.cydeno.flashwriting.module.translate.TranslateFragment
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.base.util.ActivityLauncher
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TranslateTest {

    private lateinit var page: TranslateFragment
    private lateinit var controller: ActivityController<FragmentContainActivity>

    @Before
    fun open() {
        val intent = ActivityLauncher(RuntimeEnvironment.getApplication()).fragmentIntent(TranslateFragment::class.java, null)
        controller = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup()
        page = controller.get().getFragment() as TranslateFragment
        // One second of looper time lets the page's startup work run before a test touches it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun translateButtonShowsTheTranslationOfTheInput() {
        page.binding.etContent.setText("你好")
        // The translate button follows the language row and the input.
        val buttons = page.binding.root as ViewGroup
        // Index 2 ties this lookup to the order of the root's children, so reordering the layout
        // breaks it.
        buttons.getChildAt(2).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("[zh→en] 你好", page.binding.tvTranslate.text.toString())
        assertEquals("翻译成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun languageChangeRecreatesTheTranslatorAndEmptyTextFails() {
        // Index 2 of the source-language list is Japanese, and its label appears in the first
        // child of the language row.
        SourceLanguageSelectedHandler(page).invoke(2)
        ShadowLooper.idleMainLooper()
        assertEquals("日语", ((page.binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).let { (it as TextView).text.toString() })
        page.translateText("こんにちは")
        ShadowLooper.idleMainLooper()
        assertEquals("[ja→en] こんにちは", page.binding.tvTranslate.text.toString())

        page.translateText("")
        ShadowLooper.idleMainLooper()
        // An empty input produces the failure toast instead of a result.
        assertEquals("翻译失败", ShadowToast.getTextOfLatestToast())

        // A view made again (rotation) keeps the chosen pair.
        page = controller.recreate().get().supportFragmentManager.fragments.first() as TranslateFragment
        ShadowLooper.idleMainLooper()
        page.translateText("こんにちは")
        ShadowLooper.idleMainLooper()
        assertEquals("[ja→en] こんにちは", page.binding.tvTranslate.text.toString())
    }
}
