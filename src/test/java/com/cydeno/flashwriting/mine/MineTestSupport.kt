/*
 * Helpers shared by the mine tests. They write config and session values straight to storage, host
 * a fragment in the container activity, and find views by their exact text. Started intents are
 * read from Robolectric's queue, so each read removes what it returns.
 */
package com.cydeno.flashwriting.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.auth.UserSpHelper
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.User
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

fun setting(key: String, value: String) {
    // commit writes synchronously, so the page sees the value as soon as this returns.
    RuntimeEnvironment.getApplication().getSharedPreferences("ahzy_app_config", 0).edit().putString(key, value).commit()
}

fun signIn(user: User) = UserSpHelper.saveUserSession(RuntimeEnvironment.getApplication(), user, AuthTokenInfo("token-1"))

/**
 * Shows [fragment] in the container activity, as ActivityLauncher.startFragment does.
 */
fun host(fragment: Class<out Fragment>, extras: Bundle? = null): ActivityController<FragmentContainActivity> {
    val intent = ActivityLauncher(RuntimeEnvironment.getApplication()).fragmentIntent(fragment, null)
    // The extras are added on top of what fragmentIntent already put in the intent.
    extras?.let { intent.putExtras(it) }
    val controller = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup()
    // Idles the main looper so the work the fragment posted while starting has run.
    shadowOf(Looper.getMainLooper()).idle()
    return controller
}

fun ActivityController<FragmentContainActivity>.view(): View = get().getFragment()!!.requireView()

/**
 * The view that shows [text] (first found).
 */
fun View.withText(text: String): TextView {
    // Searches depth first: a match on this view wins, and then each child is tried in order.
    if (this is TextView && this.text.toString() == text) return this
    if (this is ViewGroup) for (i in 0 until childCount) {
        // A failed child search throws, and runCatching moves on to the next child. The return
        // inside the lambda exits withText with the first match.
        runCatching { return getChildAt(i).withText(text) }
    }
    // Reached for a leaf that does not match, or for a group where no child matched.
    throw NoSuchElementException(text)
}

fun View.shown(): Boolean = isShown

/**
 * The activity [activity] started last, and what it is to show.
 */
fun startedBy(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

/**
 * Returns null for intents that do not host a fragment.
 */
fun Intent.fragmentName(): String? = getStringExtra(FragmentContainActivity.FRAGMENT_CLASS)
