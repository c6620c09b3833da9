/*
 * Fragment for editing an existing group's name, description and photo, and for deleting the
 * group. The view model is created lazily from an injected factory that is given the group id from
 * the arguments. User actions go to the view model, and state and one-off events come back through
 * EditGroupStateObserver and EditGroupEventObserver. Photo work runs through a shared bottom
 * sheet, a lazily built FilePicker and a runtime permission launcher; a picked image goes to the
 * crop screen, whose result returns as a fragment result. Field validity is collected only between
 * onResume and onPause.
 */
package group.edit;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import image.BitmapCompressor;

import app.callback.DispatchCallback;

import app.chat.group.GroupUiEntity;

import screens.CropImageScreen;

import app.eventstore.CallbackAdapter;

import app.files.FileStore;

import messages.MessageHelper;

import app.ui.AndroidUtils;
import app.ui.FragmentViewBindingDelegate;
import app.ui.InsetsUtils;

import app.ui.photopicker.PickPhotoBottomSheetDialog;

import app.ui3.BaseFragment;
import app.ui3.BaseViewModel;
import app.ui3.ToolbarFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import app.flow.l0_2;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.EditGroupFragmentBinding;
import o.chappme.chapp.android.ui.widgets.ValidateTextInputLayout;
import o.chappme.chapp.android.utils.file.FilePicker;

import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import coroutines.CoroutineHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import java.util.concurrent.CancellationException;

public final class EditGroupFragment extends ToolbarFragment {
    /**
     * Property metadata for the binding delegate; getBinding passes entry 0 to it.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final EditGroupCompanion Companion;

    /**
     * Injected before first use; the lazy initializers below throw if one of these three is still
     * null when they run.
     */
    public EditGroupViewModelFactory editGroupVmFactory;
    public BitmapCompressor bitmapCompressor;
    public FileStore fileGenerator;
    public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate<>(this, vf.y.a(EditGroupFragmentBinding.class));
    public final Lazy viewModel;
    /**
     * Holds a single PickPhotoBottomSheetDialog per fragment, shared by onViewReady, the state
     * observer and the event observer.
     */
    public final Lazy headerViewModel;
    public final Lazy filePickerDelegate;
    /**
     * Assigned in the constructor because activity result launchers must be registered before the
     * fragment is created.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Collection of the field-validity flow started in onResume, kept so that onPause can cancel
     * it.
     */
    private Job validityJob;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(EditGroupFragment.class, "binding", "getBinding()Lo/chappme/chapp/android/databinding/EditGroupFragmentBinding;", 0);
        vf.y.a.getClass();
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
        Companion = new EditGroupCompanion();
    }

    public EditGroupFragment() {
        super(o.chappme.chapp.android.R.layout.edit_group_fragment);
        final class ViewModelInitializer extends Lambda implements Function0 {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                EditGroupFragment editGroupFragment = EditGroupFragment.this;
                EditGroupViewModelFactory factory = editGroupFragment.editGroupVmFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editGroupVmFactory");
                    throw null;
                }
                // requireArguments throws when the fragment has no arguments; a missing key reads
                // as 0.
                long groupId = editGroupFragment.requireArguments().getLong("o.chappme.chapp.android.ui.conversation.group.details.EditGroupFragment.GROUP_ID");
                ReadWriteProperty groupIdHolder = factory.groupIdHolder;
                KProperty<Object> property = EditGroupViewModelFactory.properties[0];
                groupIdHolder.setValue(null, property, groupId);
                return (EditGroupViewModel) new ViewModelProvider(editGroupFragment, factory).get(EditGroupViewModel.class);
            }
        }

        viewModel = LazyKt.lazy(new ViewModelInitializer());
        headerViewModel = LazyKt.lazy(HeaderViewModelFactory.INSTANCE);
        final class FilePickerInitializer extends Lambda implements Function0 {
            public FilePickerInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ActivityResultRegistry activityResultRegistry = EditGroupFragment.this.requireActivity().getActivityResultRegistry();
                vf.j_2.e(activityResultRegistry, "requireActivity().activityResultRegistry");
                Context context = EditGroupFragment.this.requireContext();
                vf.j_2.e(context, "requireContext()");
                ContentResolver contentResolver = EditGroupFragment.this.requireContext().getContentResolver();
                vf.j_2.e(contentResolver, "requireContext().contentResolver");
                EditGroupFragment editGroupFragment = EditGroupFragment.this;
                BitmapCompressor bitmapCompressor = editGroupFragment.bitmapCompressor;
                if (bitmapCompressor != null) {
                    FileStore fileGen = editGroupFragment.fileGenerator;
                    if (fileGen != null) {
                        return new FilePicker(activityResultRegistry, context, contentResolver, bitmapCompressor, fileGen);
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("fileGenerator");

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bitmapCompressor");
                }
                throw null;
            }
        }

        filePickerDelegate = LazyKt.lazy(new FilePickerInitializer());
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CallbackAdapter(15, this));
        vf.j_2.e(launcher, "registerForActivityResul\u2026missionDialog()\n        }");
        permissionLauncher = launcher;
    }

    // Shows the photo picker when camera and storage access are granted, otherwise asks for them
    public static final void requestPhotoPicker(EditGroupFragment fragment) {
        Context contextR = fragment.requireContext();
        vf.j_2.e(contextR, "requireContext()");
        // Both camera and storage permissions must be granted; if either is missing, both are
        // requested again.
        if (AndroidUtils.allPermissionsGranted(contextR, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")) {
            BaseViewModel editGroupViewModel = fragment.getViewModel();
            editGroupViewModel.getClass();
            // The sheet is not shown here: the request goes as a DismissEvent through the view
            // model, and EditGroupEventObserver shows it.
            editGroupViewModel.setUiEvent(DismissEvent.INSTANCE);
        } else {
            // The launcher's result goes to the callback registered in the constructor.
            fragment.permissionLauncher.launch(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"}, null);
        }
    }

    @Override
    public final void onViewReady() {
        View editGroupNextBtn = getBinding().editGroupNextBtn;
        vf.j_2.e(editGroupNextBtn, "binding.editGroupNextBtn");
        editGroupNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditGroupFragment fragment = EditGroupFragment.this;
                EditGroupViewModel viewModel = fragment.getViewModel();
                CharSequence name = EditGroupFragment.this.getBinding().editGroupNameEt.getText();
                // Both fields are trimmed, so "  Team  " is saved as "Team".
                String trim = StringsKt.trim(String.valueOf(name)).toString();
                CharSequence description = EditGroupFragment.this.getBinding().editGroupDescriptionEt.getText();
                String trim2 = StringsKt.trim(String.valueOf(description)).toString();
                viewModel.getClass();
                vf.j_2.f(trim, "name");
                vf.j_2.f(trim2, "description");
                // Saving is skipped unless initialPreFilling is set, the same flag the state
                // observer checks before filling the fields. A group must also be loaded, and the
                // update then runs in the view model's scope.
                if (viewModel.initialPreFilling) {
                    viewModel.sendAction(EditGroupViewModel.ViewAction.ShowProgress.INSTANCE);
                    GroupUiEntity groupUiEntity = viewModel.getState2().groupUiEntity;
                    if (groupUiEntity != null) {
                        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new UpdateGroupContinuation(viewModel, groupUiEntity, trim, trim2, null), 3);
                    }
                }
            }
        });
        EditGroupFragmentBinding binding = getBinding();
        View editGroupTvAddPhoto = binding.editGroupTvAddPhoto;
        vf.j_2.e(editGroupTvAddPhoto, "editGroupTvAddPhoto");
        // Tapping the add-photo text or the photo itself starts the same permission-then-picker
        // flow.
        editGroupTvAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditGroupFragment.requestPhotoPicker(EditGroupFragment.this);
            }
        });

        View editGroupIvPhoto = binding.editGroupIvPhoto;
        vf.j_2.e(editGroupIvPhoto, "editGroupIvPhoto");
        editGroupIvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditGroupFragment.requestPhotoPicker(EditGroupFragment.this);
            }
        });
        View deleteGroupBtn = binding.deleteGroupBtn;
        vf.j_2.e(deleteGroupBtn, "deleteGroupBtn");
        deleteGroupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditGroupFragment fragment = EditGroupFragment.this;
                Context context = fragment.getContext();
                // The dialog is wrapped in the app's dialog style theme.
                Context contextThemeWrapper = new ContextThemeWrapper(context, R.style.ChappDialogsStyle);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(contextThemeWrapper);
                String groupDeleteConfirm = fragment.getString(R.string.delete_group_confirm);
                dialogBuilder.setMessage(groupDeleteConfirm);
                String delete = fragment.getString(R.string.delete);
                // Only the positive button does work, through EditGroupDialogListener action 0; a
                // null listener on the negative button just closes the dialog.
                dialogBuilder.setPositiveButton(delete,
                        new EditGroupDialogListener(fragment, 0));
                String cancel = fragment.getString(R.string.cancel);
                dialogBuilder.setNegativeButton(cancel, null);
                dialogBuilder.show();
            }
        });
        String title = getString(R.string.edit_group_photo);
        vf.j_2.e(title, "getString(R.string.edit_group_photo)");
        // Configures the shared sheet every time the view is ready: its default text and its
        // camera, gallery and remove actions.
        PickPhotoBottomSheetDialog value = (PickPhotoBottomSheetDialog) this.headerViewModel.getValue();
        value.getClass();
        value.defaultText = title;

        final class CameraPickAction extends Lambda implements Function0 {
            public CameraPickAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                EditGroupFragment fragment = EditGroupFragment.this;
                fragment.getFilePicker().launchCamera();
                return Unit.INSTANCE;
            }
        }
        value.onTakePhotoClick = new CameraPickAction();
        final class GalleryPickAction extends Lambda implements Function0 {
            public GalleryPickAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                EditGroupFragment fragment = EditGroupFragment.this;
                fragment.getFilePicker().launchGallery();
                return Unit.INSTANCE;
            }
        }
        value.onGalleryClick = new GalleryPickAction();
        final class ClearPhotoAction extends Lambda implements Function0 {
            public ClearPhotoAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                EditGroupFragment fragment = EditGroupFragment.this;
                fragment.getViewModel().sendAction(EditGroupViewModel.ViewAction.RemovePhoto.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        value.onDeleteClick = new ClearPhotoAction();
        FilePicker filePicker = getFilePicker();
        final class FilePickResultHandler extends Lambda implements Function1 {
            public FilePickResultHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                FilePicker.Result result = (FilePicker.Result) obj;
                vf.j_2.f(result, "result");

                // A picked file is not applied directly: its path opens the crop screen, and the
                // cropped result comes back through the fragment result listener set in
                // onViewCreated. Errors are shown as messages, and other result types are ignored.
                if (result instanceof FilePicker.Result.Success) {
                    EditGroupFragment fragment = EditGroupFragment.this;
                    EditGroupViewModel vm = fragment.getViewModel();
                    String path = ((FilePicker.Result.Success) result).path;
                    vm.getClass();
                    vf.j_2.f(path, "imagePath");
                    vm.flowRouter.d(screens.EventFactory.Companion.create(new CropImageScreen(path)));

                } else {
                    if (result instanceof FilePicker.Result.Error) {
                        BaseFragment fragment = EditGroupFragment.this;
                        MessageHelper.showError(fragment.getMessageController(), ((FilePicker.Result.Error) result).error);
                    }
                }

                return Unit.INSTANCE;
            }
        }
        // Set again each time the view is ready, so picker results reach the current view.
        filePicker.resultCallback = new FilePickResultHandler();
    }

    @Override
    public final void onBackPressed() {
        getViewModel().flowRouter.c();
    }

    @Override
    public final void onResume() {
        super.onResume();
        EditGroupViewModel viewModel = getViewModel();
        ValidateTextInputLayout editGroupNameTl = getBinding().editGroupNameTl;
        vf.j_2.e(editGroupNameTl, "binding.editGroupNameTl");
        kotlinx.coroutines.flow.Flow flowErrorFlow = ValidateTextInputLayout.errorFlow(editGroupNameTl);
        ValidateTextInputLayout editGroupDescriptionTl = getBinding().editGroupDescriptionTl;

        vf.j_2.e(editGroupDescriptionTl, "binding.editGroupDescriptionTl");
        kotlinx.coroutines.flow.Flow flowErrorFlow2 = ValidateTextInputLayout.errorFlow(editGroupDescriptionTl);
        viewModel.getClass();
        vf.j_2.f(flowErrorFlow, "nameGroupChannel");
        vf.j_2.f(flowErrorFlow2, "descriptionChannel");

        // Both fields must be valid; the combined result is handed to the view model
        FieldsValidityCollector validityCollector = new FieldsValidityCollector(null);
        // The collection is launched in the view model's scope, which outlives the view, so its
        // job is kept in validityJob for onPause to cancel. Each resume starts a fresh one.
        l0_2 combinedFlow = new l0_2(flowErrorFlow, flowErrorFlow2, validityCollector);
        FieldsValidityObserver validityHandler = new FieldsValidityObserver(viewModel, null);
        validityJob = FlowKt.launchIn(FlowKt.onEach(combinedFlow, validityHandler), ViewModelKt.getViewModelScope(viewModel));
    }

    @Override
    public void onPause() {
        if (validityJob != null) {
            // Cancelling here keeps at most one validity collection alive across repeated resume
            // and pause cycles.
            validityJob.cancel((CancellationException) null);
            validityJob = null;
        }
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        vf.j_2.f(view, "view");
        super.onViewCreated(view, bundle);
        FloatingActionButton editGroupNextBtn = getBinding().editGroupNextBtn;
        vf.j_2.e(editGroupNextBtn, "binding.editGroupNextBtn");
        InsetsUtils.applyInsets(editGroupNextBtn, new ApplyInsetsFunction(this));
        // Both observers use the view lifecycle owner, so they stop when the view is destroyed and
        // are attached again for the next view.
        getViewModel().observeState(getViewLifecycleOwner(), new EditGroupStateObserver(this));
        getViewModel().observeUiEvents(getViewLifecycleOwner(), new EditGroupEventObserver(this));
        // The crop screen reports through the parent fragment's child FragmentManager under this
        // key. Because the listener is bound to the view lifecycle, it is removed along with the
        // view.
        requireParentFragment().getChildFragmentManager()
                .setFragmentResultListener("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.RESULT_CROP_IMAGE",
                getViewLifecycleOwner(), new DispatchCallback(12, this));
    }

    @Override
    public final Toolbar getToolbar() {
        // The state observer sets the group title on this toolbar.
        Toolbar editGroupToolbar = getBinding().editGroupToolbar;
        vf.j_2.e(editGroupToolbar, "binding.editGroupToolbar");
        return editGroupToolbar;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This is the first access to the FilePicker, so the injected fields and an attached
        // activity are required here; registering it as a lifecycle observer lets it follow the
        // fragment's lifecycle.
        getLifecycle().addObserver(getFilePicker());
    }

    public final EditGroupFragmentBinding getBinding() {
        // The delegate is read through the property metadata built in the static block.
        return (EditGroupFragmentBinding) binding.getValue($$delegatedProperties[0]);
    }

    public final EditGroupViewModel getViewModel() {
        // The first call builds the view model through ViewModelInitializer, and later calls
        // return the same instance.
        return (EditGroupViewModel) viewModel.getValue();
    }

    public final FilePicker getFilePicker() {
        return (FilePicker) filePickerDelegate.getValue();
    }


    public static final class EditGroupCompanion {
    }
}
