package app.event.groupdetail

import androidx.recyclerview.widget.RecyclerView
import app.ui.FragmentViewBindingDelegate

// EventDetailFragment's field binding holds the view binding's delegate; EventDetailInsetsHandler
// reads the list through it.
internal val FragmentViewBindingDelegate<*>.eventDetailRv: RecyclerView
    get() = (fragment as EventDetailFragment).getBinding().eventDetailRv
