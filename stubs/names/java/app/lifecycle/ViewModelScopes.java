package app.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stands for androidx.lifecycle.ViewModelKt (lifecycle-viewmodel-ktx) under the name its callers
 * use: scopeOf(viewModel) is getViewModelScope(viewModel).
 */
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
