package app.ui2;

/**
 * The state marker under the name the country list's and the quiet-hours view models use; it is
 * BaseViewModel's own state marker.
 */
public interface ViewState extends app.ui3.ViewState {
}
