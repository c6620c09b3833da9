package workprofile;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.callback.DispatchCallback;
import app.contact.Account;
import app.files.FileStore;
import app.screens.CropperScreenCreator;
import messages.MessageHelper;
import app.ui.AndroidUtils;
import app.ui.FragmentViewBindingDelegate;
import app.ui.InsetsUtils;
import app.ui.photopicker.PickPhotoBottomSheetDialog;
import app.ui3.ToolbarFragment;

import coroutines.CoroutineHelpers;

import image.BitmapCompressor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.CreateWorkProfileBinding;
import o.chappme.chapp.android.ui.widgets.ValidateTextInputLayout;
import o.chappme.chapp.android.utils.file.FilePicker;

import screens.EventFactory;

/**
 * The work profile form, in the three modes of ScreenAction: created from onboarding (skip
 * shown), created from the profile page, or edited. CreateWorkProfileViewModel holds its state;
 * ScreenStateRenderer, ViewEventHandler, ActionClickListener and ToolbarInsetsHandler draw it and
 * handle its events. A photo is picked from the camera or gallery, cropped, and comes back on the
 * parent's fragment result.
 */
public final class WorkProfileFragment extends ToolbarFragment {
    public static final WorkProfileCompanion Companion = new WorkProfileCompanion();

    public static final String ARG_SCREEN_ACTION = "o.chappme.chapp.android.ui.onboarding.createprofile.work.WorkCreateFragment.SCREEN_ACTION";
    public static final String ARG_ACCOUNT = "o.chappme.chapp.android.ui.onboarding.createprofile.work.WorkCreateFragment.ACCOUNT";
    public static final String RESULT_CROP_IMAGE = "o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.RESULT_CROP_IMAGE";
    public static final String ARG_CROPPED_IMG_PATH = "o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.ARG_CROPPED_IMG_PATH";

    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            new PropertyReference1Impl(WorkProfileFragment.class, "binding",
                    "getBinding()Lo/chappme/chapp/android/databinding/CreateWorkProfileBinding;", 0)};

    public enum ScreenAction { CREATE_FROM_ONBOARDING, CREATE_FROM_PROFILE, EDIT }

    public WorkProfileViewModelFactory factory;
    public BitmapCompressor bitmapCompressor;
    public FileStore fileGenerator;

    public final FragmentViewBindingDelegate<CreateWorkProfileBinding> binding =
            new FragmentViewBindingDelegate<>(this, Reflection.getOrCreateKotlinClass(CreateWorkProfileBinding.class));

    public final Lazy<PickPhotoBottomSheetDialog> sheetState = LazyKt.lazy(PickPhotoBottomSheetDialog::new);

    private final Lazy<CreateWorkProfileViewModel> viewModel = LazyKt.lazy(() -> {
        Bundle arguments = requireArguments();
        factory.screenAction = (ScreenAction) arguments.getSerializable(ARG_SCREEN_ACTION);
        factory.account = (Account) arguments.getParcelable(ARG_ACCOUNT);
        return new ViewModelProvider(this, factory).get(CreateWorkProfileViewModel.class);
    });

    private final Lazy<FilePicker> filePicker = LazyKt.lazy(() -> new FilePicker(
            requireActivity().getActivityResultRegistry(), requireContext(),
            requireContext().getContentResolver(), bitmapCompressor, fileGenerator));

    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new DispatchCallback(20, this));

    public WorkProfileFragment() {
        super(R.layout.create_work_profile);
    }

    public final CreateWorkProfileBinding getBinding() {
        return (CreateWorkProfileBinding) binding.getBinding(delegatedProperties[0]);
    }

    public final CreateWorkProfileViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public final Toolbar getToolbar() {
        return getBinding().createWorkToolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker follows the fragment lifecycle from creation, before any view exists.
        getLifecycle().addObserver(filePicker.getValue());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CreateWorkProfileBinding b = getBinding();
        InsetsUtils.applyInsets(b.createWorkProfileCl, new ToolbarInsetsHandler(this));
        getViewModel().observeState(getViewLifecycleOwner(), new ScreenStateRenderer(this));
        getViewModel().observeUiEvents(getViewLifecycleOwner(), new ViewEventHandler(this));
        requireParentFragment().getChildFragmentManager().setFragmentResultListener(RESULT_CROP_IMAGE,
                getViewLifecycleOwner(), (key, bundle) -> {
                    String path = bundle.getString(ARG_CROPPED_IMG_PATH);
                    if (path != null) {
                        getViewModel().sendAction(new CreateWorkProfileViewModel.CreateWorkProfileAction.SelectedCroppedPhoto(path));
                    }
                });
        CreateWorkProfileViewModel vm = getViewModel();
        ObserveFieldsValidity validity = new ObserveFieldsValidity(
                ValidateTextInputLayout.errorFlow(b.createWorkTlFirstName),
                ValidateTextInputLayout.errorFlow(b.createWorkTlLastName),
                ValidateTextInputLayout.errorFlow(b.createWorkTlCompany),
                ValidateTextInputLayout.errorFlow(b.createWorkTlTitle),
                ValidateTextInputLayout.errorFlow(b.createWorkTlEmail),
                vm);
        Function2<Object, kotlin.coroutines.Continuation<? super Unit>, Object> collect =
                (scope, continuation) -> validity.invoke(continuation);
        CoroutineHelpers.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, collect, 3);
    }

    @Override
    public void onViewReady() {
        CreateWorkProfileBinding b = getBinding();
        b.createWorkBtnSkip.setOnClickListener(new ActionClickListener(this, 0));
        b.createWorkTvAddPhoto.setOnClickListener(new ActionClickListener(this, 1));
        b.createWorkIvPhoto.setOnClickListener(new ActionClickListener(this, 1));
        b.createWorkBtnCreate.setOnClickListener(v -> submit());

        PickPhotoBottomSheetDialog sheet = sheetState.getValue();
        sheet.onTakePhotoClick = () -> {
            filePicker.getValue().launchCamera();
            return Unit.INSTANCE;
        };
        sheet.onGalleryClick = () -> {
            filePicker.getValue().launchGallery();
            return Unit.INSTANCE;
        };
        sheet.onDeleteClick = () -> {
            getViewModel().sendAction(CreateWorkProfileViewModel.CreateWorkProfileAction.RemovePhoto.INSTANCE);
            return Unit.INSTANCE;
        };
        // A picked file goes to the cropper; its result comes back through the listener above.
        filePicker.getValue().resultCallback = result -> {
            if (result instanceof FilePicker.Result.Success) {
                String path = ((FilePicker.Result.Success) result).path;
                getViewModel().flowRouter.navigateTo(EventFactory.Companion.create(new CropperScreenCreator(path)));
            } else if (result instanceof FilePicker.Result.Error) {
                MessageHelper.showMessage(getMessageController(), ((FilePicker.Result.Error) result).error);
            }
            return Unit.INSTANCE;
        };
    }

    /**
     * Marks the first empty or invalid field in form order; only a complete form is sent.
     */
    private void submit() {
        CreateWorkProfileBinding b = getBinding();
        String first = textOf(b.createWorkEtFirstName.getText());
        String last = textOf(b.createWorkEtLastName.getText());
        String email = textOf(b.createWorkEtEmail.getText());
        String company = textOf(b.createWorkEtCompany.getText());
        String title = textOf(b.createWorkEtTitle.getText());
        if (first.isEmpty()) {
            b.createWorkTlFirstName.setError(getString(R.string.first_name_error));
        } else if (last.isEmpty()) {
            b.createWorkTlLastName.setError(getString(R.string.last_name_error));
        } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            b.createWorkTlEmail.setError(getString(R.string.email_error));
        } else if (company.isEmpty()) {
            b.createWorkTlCompany.setError(getString(R.string.company_name_error));
        } else if (title.isEmpty()) {
            b.createWorkTlTitle.setError(getString(R.string.title_error));
        } else {
            WorkProfileActions.onCreateOrEditClicked(getViewModel(), first, last, company, title, email);
        }
    }

    private static String textOf(CharSequence text) {
        return text == null ? "" : StringsKt.trim(text).toString();
    }

    /**
     * Opens the photo sheet when both permissions are held; otherwise asks for them, and
     * DispatchCallback(20) handles the answer.
     */
    public final void requestPermissionsAndPick() {
        if (AndroidUtils.allPermissionsGranted(requireContext(), "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")) {
            CreateWorkProfileViewModel vm = getViewModel();
            vm.setUiEvent(new PermissionGrantedEvent(((CreateWorkProfileViewModel.ScreenState) vm.getState()).photoPath));
        } else {
            permissionLauncher.launch(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"});
        }
    }

    @Override
    public void onBackPressed() {
        getViewModel().flowRouter.exit();
    }

    public static final class WorkProfileCompanion {
    }
}
