/*
 * Adds nothing to MYBaseViewModel; it only passes the Application through.
 */
package com.cydeno.flashwriting.module.home_tab

import android.app.Application
import com.cydeno.flashwriting.module.base.MYBaseViewModel

class HomeTabViewModel (app: Application): MYBaseViewModel(app) {
}
