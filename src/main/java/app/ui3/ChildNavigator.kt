package app.ui3

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.pipeline.NavRouter

/** The navigator NavigatorFragment builds for its child container: a NavigationRouter. */
class ChildNavigator(
    host: NavigatorFragment,
    activity: FragmentActivity,
    containerId: Int,
    fragmentManager: FragmentManager
) : NavigationRouter(host, activity, containerId, fragmentManager), NavRouter
