package group.edit;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.q0_2;

import app.bitmap.BitmapCompressor;

import app.callback.DispatchCallback;

import app.chat.group.GroupUiEntity;

import app.dispatch.ImageSelectedEvent;

import app.eventstore.CallbackAdapter;

import app.files.FileStore;

import app.snackbar.SnackbarUtils;

import app.ui.AndroidUtils;
import app.ui.FragmentViewBindingDelegate;
import app.ui.InsetsUtils;

import app.ui.photopicker.PickPhotoBottomSheetDialog;

import app.ui3.BaseFragment;
import app.ui3.BaseViewModel;
import app.ui3.ToolbarFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ea.e5_2;

import app.flow.h0_2;
import app.flow.l0_2;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.EditGroupFragmentBinding;
import o.chappme.chapp.android.ui.widgets.ValidateTextInputLayout;
import o.chappme.chapp.android.utils.file.FilePicker;

import x5.x_2;

/**
 * Screen for editing an existing group's name, description and photo, and for deleting the group.
 */
public final class EditGroupFragment extends ToolbarFragment {
    public static final bg.f_2<Object>[] $$delegatedProperties;
    public static final EditGroupCompanion Companion;

    public EditGroupViewModelFactory editGroupVmFactory;
    public BitmapCompressor bitmapCompressor;
    public FileStore fileGenerator;
    public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate<>(this, vf.y.a(EditGroupFragmentBinding.class));
    public final jf.k_2 viewModel;
    public final jf.k_2 headerViewModel;
    public final jf.k_2 filePickerDelegate;
    public final androidx.activity.result.c_2<String[]> permissionLauncher;

    static {
        // Slot 0 holds the binding property that getBinding passes to the delegate. Keep the two
        // indexes in step.
        bg.f_2[] properties = new bg.f_2[1];
        vf.r_2 bindingProperty = new vf.r_2(EditGroupFragment.class, "getBinding()Lo/chappme/chapp/android/databinding/EditGroupFragmentBinding;");
        vf.y.a.getClass();
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
        Companion = new EditGroupCompanion();
    }

    public EditGroupFragment() {
        super(o.chappme.chapp.android.R.layout.edit_group_fragment);
        final class ViewModelInitializer extends vf.k_2 implements uf.a_2 {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object e() {
                EditGroupFragment editGroupFragment = EditGroupFragment.this;
                EditGroupViewModelFactory factory = editGroupFragment.editGroupVmFactory;
                // The factory must be injected before the view model is first requested; otherwise
                // execution reaches `throw null`, which raises a NullPointerException.
                if (factory == null) {
                    vf.j_2.l("editGroupVmFactory");
                    throw null;
                }
                // Bundle.getLong returns 0 when the key is absent, so a missing argument reads as
                // group id 0.
                long groupId = editGroupFragment.requireArguments().getLong("o.chappme.chapp.android.ui.conversation.group.details.EditGroupFragment.GROUP_ID");
                xf.a_2 groupIdHolder = factory.groupIdHolder;
                bg.f_2<Object> property = EditGroupViewModelFactory.properties[0];
                // The id is stored on the factory before the view model is built, so the factory
                // has it when it creates the instance.
                groupIdHolder.b(groupId, property);
                return (EditGroupViewModel) new q0_2(editGroupFragment, factory).a(EditGroupViewModel.class);
            }
        }

        viewModel = new jf.k_2<>(new ViewModelInitializer());
        headerViewModel = new jf.k_2<>(HeaderViewModelFactory.INSTANCE);
        final class FilePickerInitializer extends vf.k_2 implements uf.a_2 {
            public FilePickerInitializer() {
                super(0);
            }

            @Override
            public final Object e() {
                // requireActivity and requireContext throw unless the fragment is attached. This
                // initializer must not run before onCreate.
                androidx.activity.result.g_2 activityResultRegistry = EditGroupFragment.this.requireActivity().getActivityResultRegistry();
                vf.j_2.e(activityResultRegistry, "requireActivity().activityResultRegistry");
                Context context = EditGroupFragment.this.requireContext();
                vf.j_2.e(context, "requireContext()");
                ContentResolver contentResolver = EditGroupFragment.this.requireContext().getContentResolver();
                vf.j_2.e(contentResolver, "requireContext().contentResolver");
                EditGroupFragment editGroupFragment = EditGroupFragment.this;
                BitmapCompressor bitmapCompressor = editGroupFragment.bitmapCompressor;
                // Both bitmapCompressor and fileGenerator must already be injected; if either is
                // missing, execution ends at `throw null`.
                if (bitmapCompressor != null) {
                    FileStore fileGen = editGroupFragment.fileGenerator;
                    if (fileGen != null) {
                        return new FilePicker(activityResultRegistry, context, contentResolver, bitmapCompressor, fileGen);
                    }
                    vf.j_2.l("fileGenerator");

                } else {
                    vf.j_2.l("bitmapCompressor");
                }
                throw null;
            }
        }

        filePickerDelegate = new jf.k_2<>(new FilePickerInitializer());
        // The launcher is registered in the constructor because androidx requires
        // registerForActivityResult before the fragment is created.
        androidx.activity.result.c_2 launcher = registerForActivityResult(new e.c_2(), new CallbackAdapter(15, this));
        vf.j_2.e(launcher, "registerForActivityResul\u2026missionDialog()\n        }");
        permissionLauncher = launcher;
    }

    // Shows the photo picker when camera and storage access are granted, otherwise asks for them
    public static final void requestPhotoPicker(EditGroupFragment fragment) {
        Context contextR = fragment.requireContext();
        vf.j_2.e(contextR, "requireContext()");
        if (AndroidUtils.allPermissionsGranted(contextR, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")) {
            BaseViewModel editGroupViewModel = fragment.getViewModel();
            editGroupViewModel.getClass();
            editGroupViewModel.setUiEvent(DismissEvent.INSTANCE);
        } else {
            // Both permissions are requested in one launch, and the outcome goes to the callback
            // registered in the constructor.
            fragment.permissionLauncher.a(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"}, null);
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
                String trim = dg.m_2.j0(String.valueOf(name)).toString();
                CharSequence description = EditGroupFragment.this.getBinding().editGroupDescriptionEt.getText();
                String trim2 = dg.m_2.j0(String.valueOf(description)).toString();
                viewModel.getClass();
                vf.j_2.f(trim, "name");
                vf.j_2.f(trim2, "description");
                // Until initialPreFilling is true, the save click does nothing. After that it
                // navigates back and then starts the update only if a group is loaded.
                if (viewModel.initialPreFilling) {
                    viewModel.sendAction(EditGroupViewModel.ViewAction.BackClicked.INSTANCE);
                    GroupUiEntity groupUiEntity = viewModel.getState2().groupUiEntity;
                    if (groupUiEntity != null) {
                        d6.b_2.l(x_2.q(viewModel), null, 0, new UpdateGroupContinuation(viewModel, groupUiEntity, trim, trim2, null), 3);
                    }
                }
            }
        });
        EditGroupFragmentBinding binding = getBinding();
        View editGroupTvAddPhoto = binding.editGroupTvAddPhoto;
        vf.j_2.e(editGroupTvAddPhoto, "editGroupTvAddPhoto");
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
                // The dialog is themed through a wrapped context. The negative button has no
                // listener, so it only closes the dialog.
                Context contextThemeWrapper = new ContextThemeWrapper(context, R.style.ChappDialogsStyle);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(contextThemeWrapper);
                String groupDeleteConfirm = fragment.getString(R.string.delete_group_confirm);
                dialogBuilder.setMessage(groupDeleteConfirm);
                String delete = fragment.getString(R.string.delete);
                dialogBuilder.setPositiveButton(delete,
                        new EditGroupDialogListener(fragment, 0));
                String cancel = fragment.getString(R.string.cancel);
                dialogBuilder.setNegativeButton(cancel, null);
                dialogBuilder.show();
            }
        });
        String title = getString(R.string.edit_group_photo);
        vf.j_2.e(title, "getString(R.string.edit_group_photo)");
        // headerViewModel holds the single PickPhotoBottomSheetDialog instance. The state and
        // event observers read and show this same instance.
        PickPhotoBottomSheetDialog value = (PickPhotoBottomSheetDialog) this.headerViewModel.getValue();
        value.getClass();
        value.defaultText = title;

        final class CameraPickAction extends vf.k_2 implements uf.a_2 {
            public CameraPickAction() {
                super(0);
            }

            @Override
            public final Object e() {
                EditGroupFragment fragment = EditGroupFragment.this;
                fragment.getFilePicker().launchCamera();
                return jf.r_2.a;
            }
        }
        value.onGalleryClick = new CameraPickAction();
        final class GalleryPickAction extends vf.k_2 implements uf.a_2 {
            public GalleryPickAction() {
                super(0);
            }

            @Override
            public final Object e() {
                EditGroupFragment fragment = EditGroupFragment.this;
                fragment.getFilePicker().launchGallery();
                return jf.r_2.a;
            }
        }
        value.onDeleteClick = new GalleryPickAction();
        final class ClearPhotoAction extends vf.k_2 implements uf.a_2 {
            public ClearPhotoAction() {
                super(0);
            }

            @Override
            public final Object e() {
                EditGroupFragment fragment = EditGroupFragment.this;
                fragment.getViewModel().sendAction(EditGroupViewModel.ViewAction.SaveClicked.INSTANCE);
                return jf.r_2.a;
            }
        }
        value.onTakePhotoClick = new ClearPhotoAction();
        FilePicker filePicker = getFilePicker();
        final class FilePickResultHandler extends vf.k_2 implements uf.l_2 {
            public FilePickResultHandler() {
                super(1);
            }

            @Override
            public final Object c(Object obj) {
                FilePicker.Result result = (FilePicker.Result) obj;
                vf.j_2.f(result, "result");

                // A success sends the picked path to flowRouter as an ImageSelectedEvent, and an
                // error shows its message. Any other result is ignored.
                if (result instanceof FilePicker.Result.Success) {
                    EditGroupFragment fragment = EditGroupFragment.this;
                    EditGroupViewModel vm = fragment.getViewModel();
                    String path = ((FilePicker.Result.Success) result).path;
                    vm.getClass();
                    vf.j_2.f(path, "imagePath");
                    vm.flowRouter.d(r6.f_2.a_2.a(new ImageSelectedEvent(path)));

                } else {
                    if (result instanceof FilePicker.Result.Error) {
                        BaseFragment fragment = EditGroupFragment.this;
                        SnackbarUtils.showError(fragment.getMessageController(), ((FilePicker.Result.Error) result).error);
                    }
                }

                return jf.r_2.a;
            }
        }
        // The callback is replaced each time onViewReady runs, so results reach the handler set up
        // for the latest view.
        filePicker.resultCallback = new FilePickResultHandler();
    }

    @Override
    public final void onBackPressed() {
        // Back presses go to the view model's router instead of the default fragment behaviour.
        getViewModel().flowRouter.c();
    }

    @Override
    public final void onResume() {
        super.onResume();
        EditGroupViewModel viewModel = getViewModel();
        ValidateTextInputLayout editGroupNameTl = getBinding().editGroupNameTl;
        vf.j_2.e(editGroupNameTl, "binding.editGroupNameTl");
        // Each input layout's error flow is read here, and the two are combined below into one
        // validity value.
        ig.f_2 flowErrorFlow = ValidateTextInputLayout.errorFlow(editGroupNameTl);
        ValidateTextInputLayout editGroupDescriptionTl = getBinding().editGroupDescriptionTl;

        vf.j_2.e(editGroupDescriptionTl, "binding.editGroupDescriptionTl");
        ig.f_2 flowErrorFlow2 = ValidateTextInputLayout.errorFlow(editGroupDescriptionTl);
        viewModel.getClass();
        vf.j_2.f(flowErrorFlow, "nameGroupChannel");
        vf.j_2.f(flowErrorFlow2, "descriptionChannel");

        // Both fields must be valid; the combined result is handed to the view model
        FieldsValidityCollector validityCollector = new FieldsValidityCollector(null);
        l0_2 combinedFlow = new l0_2(flowErrorFlow, flowErrorFlow2, validityCollector);
        FieldsValidityHandler validityHandler = new FieldsValidityHandler(viewModel, null);
        e5_2.x(new h0_2(validityHandler, combinedFlow), x_2.q(viewModel));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        vf.j_2.f(view, "view");
        super.onViewCreated(view, bundle);
        FloatingActionButton editGroupNextBtn = getBinding().editGroupNextBtn;
        vf.j_2.e(editGroupNextBtn, "binding.editGroupNextBtn");
        InsetsUtils.applyInsets(editGroupNextBtn, new ApplyInsetsFunction(this));
        getViewModel().observeState(this, new EditGroupStateObserver(this));
        getViewModel().observeUiEvents(this, new EditGroupEventObserver(this));
        // The key must match the one the cropper uses. The listener is tied to the view lifecycle
        // owner, not to the fragment.
        requireParentFragment().getChildFragmentManager()
                .b0("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.RESULT_CROP_IMAGE",
                getViewLifecycleOwner(), new DispatchCallback(12, this));
    }

    @Override
    public final Toolbar getToolbar() {
        Toolbar editGroupToolbar = getBinding().editGroupToolbar;
        vf.j_2.e(editGroupToolbar, "binding.editGroupToolbar");
        return editGroupToolbar;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onCreate is where the FilePicker is first created, after attachment, so the activity and
        // context lookups in its initializer succeed.
        getLifecycle().a(getFilePicker());
    }

    public final EditGroupFragmentBinding getBinding() {
        return (EditGroupFragmentBinding) binding.getValue($$delegatedProperties[0]);
    }

    public final EditGroupViewModel getViewModel() {
        return (EditGroupViewModel) viewModel.getValue();
    }

    public final FilePicker getFilePicker() {
        return (FilePicker) filePickerDelegate.getValue();
    }


    public static final class EditGroupCompanion {
    }
}
