package app.navigation

/** Stands for com.github.terrakok.cicerone.androidx.FragmentScreen under the name MainFlowFragment returns its root by. */
typealias Screen = com.github.terrakok.cicerone.androidx.FragmentScreen
