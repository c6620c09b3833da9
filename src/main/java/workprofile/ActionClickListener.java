/*
 * Handles clicks for two buttons of the work-profile screen with one listener class, choosing the
 * behaviour by the kind passed at construction. Kind 0 asks the fragment's view model to skip
 * profile creation by launching a skip job in the view model's coroutine scope. Every other kind
 * starts the fragment's permission request and photo-pick flow.
 */
package workprofile;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final WorkProfileFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                WorkProfileFragment fragment = this.fragment;
                WorkProfileFragment.WorkProfileCompanion companion = WorkProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CreateWorkProfileViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                // The job runs in the view model's scope, so it is tied to the view model's
                // lifetime rather than to this click or view.
                CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SkipWorkProfileJob(viewModel, null), 3);
                return;
            }
            // Any kind other than 0 lands here, so an unexpected value behaves like the photo
            // button.
            default: {
                WorkProfileFragment fragment = this.fragment;
                WorkProfileFragment.WorkProfileCompanion companion = WorkProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requestPermissionsAndPick();
                return;
            }
        }
    }

    public ActionClickListener(WorkProfileFragment createWorkProfileFragment, int kind) {
        this.kind = kind;
        this.fragment = createWorkProfileFragment;
    }
}
