package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/** A screen for a fragment that a lambda builds, as the pick-contact pager opens the search. */
object NavigationScreen {
    fun create(fragment: () -> Fragment): FragmentScreen =
        screens.EventFactory.Companion.create(Creator<FragmentFactory, Fragment> { fragment() })
}
