package app.livedata

/** The one-off UI event as the screens' observers name it: any ValueHolder the view model sends. */
typealias UiEvent = ValueHolder<out Any>
