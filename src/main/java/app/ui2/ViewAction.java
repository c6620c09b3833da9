package app.ui2;

/**
 * The action marker under the name the country list's and the quiet-hours view models use; it is
 * BaseViewModel's own action marker.
 */
public interface ViewAction extends app.ui3.ViewAction {
}
