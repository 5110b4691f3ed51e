/*
 * Single host for fragment pages. On first creation it instantiates the fragment class named in
 * the intent, passes it the intent extras and adds it under that class name as tag. getFragment
 * finds it by the same name, also after recreation. Back presses go to the fragment first when it
 * is a BaseFragment.
 */
package com.welsalia.base.arch.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.util.ActivityStack
import com.welsalia.base.arch.BaseFragment

/**
 * Hosts the fragment named by the intent, with the intent's extras as its arguments. While it
 * lives it stands on [ActivityStack] under the fragment's simple name followed by the launcher's
 * tag.
 */
class FragmentContainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // here would create a second one.
        if (savedInstanceState == null) {
            // Without a class name the activity finishes and onCreate stops here.
            val name = intent.getStringExtra(FRAGMENT_CLASS) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.extras
            // commitNow adds the fragment before the next line runs, so getFragment below already
            // finds it.
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, name).commitNow()
        }
        ActivityStack.push(this, "${getFragment()?.javaClass?.simpleName}${intent.getStringExtra(FRAGMENT_TAG)}")
    }

    /**
     * The hosted fragment.
     */
    fun getFragment(): Fragment? = supportFragmentManager.findFragmentByTag(intent.getStringExtra(FRAGMENT_CLASS))

    /**
     * The hosted page handles the back key first.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if ((getFragment() as? BaseFragment<*>)?.onBackPressed() != true) super.onBackPressed()
    }

    override fun onDestroy() {
        ActivityStack.remove(this)
        super.onDestroy()
    }

    companion object {
        const val FRAGMENT_CLASS = "fragment_class"
        const val FRAGMENT_TAG = "fragment_tag"
    }
}
