package base;

/** The view-action marker under the name two view models use; it is app.ui3.ViewAction. */
public interface ViewAction extends app.ui3.ViewAction {
}
