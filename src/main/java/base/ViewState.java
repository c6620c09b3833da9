package base;

/** The view-state marker under the name two view models use; it is app.ui3.ViewState. */
public interface ViewState extends app.ui3.ViewState {
}
