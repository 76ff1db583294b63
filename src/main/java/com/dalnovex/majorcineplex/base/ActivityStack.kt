package com.dalnovex.majorcineplex.base

import android.app.Activity

/** The older generation's screens that are open, oldest first: each BaseActivity adds itself when created and
 *  removes itself when destroyed (MajorApplication.activityList). */
object ActivityStack {
    val activities = ArrayList<Activity>()
}
