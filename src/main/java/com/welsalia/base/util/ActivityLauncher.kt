/*
 * Builds and starts intents from a source that is a Fragment or a Context. putExtra collects typed
 * values into one Bundle and flags holds extra intent flags; intent copies both into a new Intent
 * for the target class. startFragment and launch go through fragmentIntent, which targets
 * FragmentContainActivity and adds the fragment class name and tag to the same extras.
 */
package com.welsalia.base.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.fragment.FragmentContainActivity
import java.io.Serializable

/**
 * Starts an activity, or a fragment inside [FragmentContainActivity], from an activity, a
 * fragment or any other context, with the extras and flags set beforehand.
 */
class ActivityLauncher(private val source: Any) {

    var flags = 0

    private val extras = Bundle()

    private val context: Context
        get() = when (source) {
            is Fragment -> source.requireContext()
            else -> source as Context
        }

    fun putExtra(key: String, value: Any?): ActivityLauncher {
        when (value) {
            // A null value removes an earlier extra with the same key. Value types not listed
            // below throw IllegalArgumentException.
            null -> extras.remove(key)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Double -> extras.putDouble(key, value)
            is Float -> extras.putFloat(key, value)
            is String -> extras.putString(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("unsupported extra $key")
        }
        return this
    }

    fun intent(clazz: Class<*>): Intent = Intent(context, clazz).putExtras(extras).also {
        if (flags != 0) it.addFlags(flags)
        // Starting from a non-activity context requires a new task, so that flag is added.
        if (context !is android.app.Activity) it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun startActivity(clazz: Class<*>, tag: String?) {
        context.startActivity(intent(clazz))
    }

    /**
     * Opens [clazz] in a [FragmentContainActivity]; the extras become the fragment's arguments.
     */
    fun startFragment(clazz: Class<out Fragment>, tag: String?) {
        context.startActivity(fragmentIntent(clazz, tag))
    }

    fun launch(clazz: Class<out Fragment>, tag: String?) = startFragment(clazz, tag)

    fun fragmentIntent(clazz: Class<out Fragment>, tag: String?): Intent =
        intent(FragmentContainActivity::class.java)
            .putExtra(FragmentContainActivity.FRAGMENT_CLASS, clazz.name)
            .putExtra(FragmentContainActivity.FRAGMENT_TAG, tag)
}
