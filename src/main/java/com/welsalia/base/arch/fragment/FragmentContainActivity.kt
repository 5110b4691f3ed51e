package com.welsalia.base.arch.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Hosts the fragment named by the intent, with the intent's extras as its arguments.
 */
class FragmentContainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val name = intent.getStringExtra(FRAGMENT_CLASS) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, name).commitNow()
        }
    }

    /**
     * The hosted fragment.
     */
    fun v(): Fragment? = supportFragmentManager.findFragmentByTag(intent.getStringExtra(FRAGMENT_CLASS))

    companion object {
        const val FRAGMENT_CLASS = "fragment_class"
        const val FRAGMENT_TAG = "fragment_tag"
    }
}
