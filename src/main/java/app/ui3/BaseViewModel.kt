package app.ui3

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.livedata.ValueHolder
import app.ui3.ViewAction as BaseViewAction
import app.ui3.ViewState as BaseViewState

/**
 * Keeps the current state in a delegate and pushes it to observers only when it changes; UI events
 * travel separately as one-off values.
 */
abstract class BaseViewModel<ViewState : BaseViewState, ViewAction : BaseViewAction>(
    initialState: ViewState
) : ViewModel() {

    fun observeUiEvents(owner: LifecycleOwner, observer: (ValueHolder<out Any>) -> Unit) =
        uiEvents.observe(owner, Observer { observer(it) })

    /** The UI events to the host's handler (HostActivity). */
    @Suppress("UNCHECKED_CAST")
    fun observe(owner: LifecycleOwner, observer: Function1<*, *>) =
        observeUiEvents(owner, observer as (ValueHolder<out Any>) -> Unit)



    val uiEvents = SingleLiveEvent<ValueHolder<out Any>>()
    fun setUiEvent(uiEvent: ValueHolder<out Any>) {
        // setValue is only allowed on the main thread; use postUiEvent from other threads.
        uiEvents.value = uiEvent
    }
    fun postUiEvent(uiEvent: ValueHolder<out Any>) {
        uiEvents.postValue(uiEvent)
    }

    /** postUiEvent under the names the host's callbacks use; they may run off the main thread. */
    fun sendEvent(uiEvent: ValueHolder<out Any>) = postUiEvent(uiEvent)

    fun sendUiEvent(uiEvent: ValueHolder<out Any>) = postUiEvent(uiEvent)

    fun emitEvent(uiEvent: ValueHolder<out Any>) = postUiEvent(uiEvent)


    //State impl
    @JvmField val viewStates = MutableLiveData<ViewState>()

    private val stateDelegate = ViewStateDelegate(initialState)
    var state: ViewState by stateDelegate
        private set

    init {
        // Posted asynchronously, so a state set before the main thread runs can replace this
        // value, since LiveData delivers only the latest posted value.
        viewStates.postValue(initialState)
    }

    open fun reduce(viewAction: BaseViewAction): ViewState {
        return reduce(viewAction as ViewAction)
    }

    /** The reducer that the view models override for their own action type. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("reduceViewAction")
    open fun reduce(viewAction: ViewAction): ViewState = state

    /**
     * The reducer of the view models whose actions carry the app.ui2 marker; they override it, and
     * their reduce(BaseViewAction) hands their actions on to it.
     */
    open fun reduce(viewAction: app.ui2.ViewAction): app.ui2.ViewState = reduce(viewAction as BaseViewAction) as app.ui2.ViewState

    fun sendAction(baseViewAction: BaseViewAction) {
        viewModelScope.launch {
            val newState = reduce(baseViewAction)
            state = newState
        }
    }

    inner class ViewStateDelegate(initialState: ViewState): ObservableProperty<ViewState>(initialState) {
        override fun afterChange(property: KProperty<*>, oldValue: ViewState, newValue: ViewState) {
            // Equal states (by equals) are not posted again, so observers see only real changes.
            if(newValue!=oldValue) viewStates.postValue(newValue)
        }
    }

    fun observeState(owner: LifecycleOwner, observer: (ViewState) -> Unit) =
        viewStates.observe(owner, Observer { observer(it) })

    /** The state to a renderer written as a raw Function1 (the screens' Java StateRenderers). */
    @Suppress("UNCHECKED_CAST")
    @JvmName("observeStateRaw")
    fun observeState(owner: LifecycleOwner, observer: Function1<*, *>) =
        observeState(owner, observer as (ViewState) -> Unit)

    // The names the view models and screens use for the same state and action.
    val stateLiveData: LiveData<ViewState> get() = viewStates
    @JvmField val viewStatesLiveData: LiveData<ViewState> = viewStates
    fun stateLiveData(): LiveData<ViewState> = viewStates
    fun getState2(): ViewState = state
    @JvmName("getCurrentState")
    fun currentViewState(): ViewState = state
    @JvmName("currentState")
    fun getState(): ViewState = state
    fun dispatch(viewAction: BaseViewAction) = sendAction(viewAction)
}
