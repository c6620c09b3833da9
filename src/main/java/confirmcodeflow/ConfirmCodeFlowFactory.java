package confirmcodeflow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the registration flow's shared ConfirmCodeFlowViewModel. It takes no dependencies.
 */
public final class ConfirmCodeFlowFactory implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ConfirmCodeFlowViewModel.class)) {
            return (T) new ConfirmCodeFlowViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
