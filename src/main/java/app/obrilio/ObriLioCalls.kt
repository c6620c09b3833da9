package app.obrilio

import androidx.lifecycle.LifecycleOwner
import app.ui3.BaseViewModel

// The names under which ObriLioFragment reads the Java view model and its state.

/** The render type of the crop screen's state. */
typealias RenderType = CropRenderType

/** The view model's current state. */
val CropImageViewModel.currentState: CropImageViewModel.ViewState
    get() = getState2() as CropImageViewModel.ViewState

/** The state's render type, as the fragment compares it. */
val CropImageViewModel.ViewState.renderType: CropRenderType get() = cropRenderType

/** The UI events to a handler written as a raw Java Function1 (EventHandler). */
fun BaseViewModel<*, *>.observeUiEvents(owner: LifecycleOwner, handler: Function1<*, *>) =
    observe(owner, handler)
