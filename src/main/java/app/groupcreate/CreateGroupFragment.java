/*
 * Screen for naming and describing a new group, picking its photo and listing its preselected
 * members, backed by CreateGroupViewModel. The fragment arguments carry the account type and the
 * members, and CreateGroupViewModelProvider writes them into the injected factory before the view
 * model is first built. onViewReady wires the Next button, the photo sheet and the file picker,
 * while onViewCreated starts field validation, state rendering (StateRenderer) and one-shot events
 * (EventHandler) on the view lifecycle. The photo flow runs through a permission check, the bottom
 * sheet, camera or gallery via FilePicker, then a crop screen whose result returns through the
 * parent fragment's result listener. The injected fields must be set before the lazies that read
 * them resolve.
 */
package app.groupcreate;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui3.ToolbarFragment;

import image.BitmapCompressor;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.dispatch.Dispatcher;

import app.chat.group.GroupOfMembersUiEntity;

import app.eventstore.CallbackAdapter;

import app.files.FileStore;

import groupmembers.MemberGroupAdapter;

import java.io.Serializable;

import messages.MessageHelper;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.databinding.CreateGroupFragmentBinding;
import o.chappme.chapp.android.ui.widgets.ValidateTextInputLayout;
import o.chappme.chapp.android.utils.file.FilePicker;

import app.ui.photopicker.PickPhotoBottomSheetDialog;

import screens.CropImageScreen;

import app.ui.AndroidUtils;
import app.ui.FragmentViewBindingDelegate;
import app.ui.InsetsUtils;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import coroutines.CoroutineHelpers;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.properties.ReadWriteProperty;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.contract.ActivityResultContracts;

public final class CreateGroupFragment extends ToolbarFragment {
    /**
     * Holds the single property reference for the binding delegate; it is filled once in the
     * static initializer and read by getBinding at index 0.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion = new Companion();
    /**
     * Built on first access by FilePickerProvider. onCreate forces that access by registering it
     * as a lifecycle observer, so bitmapCompressor and fileGenerator must already be assigned by
     * then, or an uninitialized-property exception is thrown.
     */
    public final Lazy filePicker;
    /**
     * Lazily holds the photo-picker bottom sheet from FormStateFactory; the one instance is
     * configured in onViewReady, shown by EventHandler and updated by StateRenderer.
     */
    public final Lazy formState = LazyKt.lazy(FormStateFactory.instance);
    /**
     * Registered in the constructor because AndroidX only accepts result registrations before the
     * fragment is created; it requests camera and storage permissions together.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Resolved by CreateGroupViewModelProvider, which needs viewModelFactory and the fragment
     * arguments to be present at first access.
     */
    public final Lazy viewModel;
    /**
     * Assigned from outside before the view model is first requested; if it is still null, the
     * provider throws an uninitialized-property exception naming createGroupVmFactory.
     */
    public CreateGroupViewModelFactory viewModelFactory;
    public final FragmentViewBindingDelegate binding$delegate = new FragmentViewBindingDelegate(this, vf.y.a(CreateGroupFragmentBinding.class));
    /**
     * Created on first use by MembersAdapterProvider; creating it also resolves the view model,
     * which receives member taps.
     */
    public final Lazy membersAdapter = LazyKt.lazy(new MembersAdapterProvider());
    /**
     * bitmapCompressor and fileGenerator are assigned from outside and are only read when the file
     * picker is built.
     */
    public BitmapCompressor bitmapCompressor;
    public FileStore fileGenerator;

    public static final class Companion {
    }

    static {
        // Builds the one reference that getBinding passes to the binding delegate as its property
        // key.
        KProperty[] kPropertyArr = new KProperty[1];
        PropertyReference1Impl mutablePropertyReference = new PropertyReference1Impl(CreateGroupFragment.class, "binding", "getBinding()Lo/chappme/chapp/android/databinding/CreateGroupFragmentBinding;", 0);
        vf.y.a.getClass();
        kPropertyArr[0] = mutablePropertyReference;
        delegatedProperties = kPropertyArr;
    }

    public CreateGroupFragment() {
        super(R.layout.create_group_fragment);
        FilePickerProvider filePickerProvider = new FilePickerProvider();
        this.filePicker = LazyKt.lazy(filePickerProvider);
        // The permission result goes to a Dispatcher given this fragment; requestPhotoPermissions
        // launches this request when either permission is missing.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new Dispatcher(16, this));
        vf.j_2.e(registerForActivityResult, "registerForActivityResul\u2026missionDialog()\n        }");
        this.permissionLauncher = registerForActivityResult;
        CreateGroupViewModelProvider createGroupViewModelProvider = new CreateGroupViewModelProvider();
        // Only the Lazy is created here; the provider, which reads the arguments and
        // viewModelFactory, runs on the first getViewModel call.
        this.viewModel = LazyKt.lazy(createGroupViewModelProvider);
    }

    /**
     * When both CAMERA and READ_EXTERNAL_STORAGE are granted, emits ShowPhotoPickerEvent through
     * the view model so that EventHandler opens the sheet. If either permission is missing, both
     * are requested via permissionLauncher and the sheet is not shown from here.
     */
    public static final void requestPhotoPermissions(CreateGroupFragment createGroupFragment) {
        Context requireContext = createGroupFragment.requireContext();
        vf.j_2.e(requireContext, "requireContext()");
        if (AndroidUtils.allPermissionsGranted(requireContext, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")) {
            CreateGroupViewModel viewModel = createGroupFragment.getViewModel();
            viewModel.getClass();
            viewModel.setUiEvent(ShowPhotoPickerEvent.instance);
        } else {
            createGroupFragment.permissionLauncher.launch(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"}, null);
        }
    }

    /**
     * Wires click handlers, the photo sheet callbacks and the file picker result callback; it
     * reads the binding, so it must run while the view exists.
     */
    @Override
    public final void onViewReady() {
        CreateGroupFragmentBinding binding = getBinding();
        FloatingActionButton floatingActionButton = binding.createGroupNextBtn;
        vf.j_2.e(floatingActionButton, "createGroupNextBtn");
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CreateGroupViewModel viewModel = CreateGroupFragment.this.getViewModel();
                // Name and description are trimmed before validation, so "  Team  " is checked and
                // created as "Team"; the check-and-create coroutine runs in the view model's scope
                // rather than the view's.
                String obj = StringsKt.trim(String.valueOf(binding.nameEditText.getText())).toString();
                String obj2 = StringsKt.trim(String.valueOf(binding.descriptionEditText.getText())).toString();
                viewModel.getClass();
                vf.j_2.f(obj, "groupName");
                vf.j_2.f(obj2, "groupDescription");
                CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new CheckAndCreateGroupSuspendLambda(obj, obj2, null, viewModel), 3);
            }
        });
        // The caption and the image both take the same permission-then-sheet path.
        TextView textView = binding.createGroupTvAddPhoto;
        vf.j_2.e(textView, "createGroupTvAddPhoto");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CreateGroupFragment.requestPhotoPermissions(CreateGroupFragment.this);
            }
        });
        ImageView imageView = binding.createGroupIvPhoto;
        vf.j_2.e(imageView, "createGroupIvPhoto");
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CreateGroupFragment.requestPhotoPermissions(CreateGroupFragment.this);
            }
        });
        String string = getString(R.string.edit_group_photo);
        vf.j_2.e(string, "getString(R.string.edit_group_photo)");
        // Configures the shared sheet: its callbacks close over this fragment, so camera and
        // gallery go through the file picker, and delete sends RemovePhoto to the view model.
        PickPhotoBottomSheetDialog pickPhotoBottomSheetDialog = (PickPhotoBottomSheetDialog) this.formState.getValue();
        pickPhotoBottomSheetDialog.getClass();
        pickPhotoBottomSheetDialog.defaultText = string;
        LaunchCameraAction launchCameraAction = new LaunchCameraAction();
        pickPhotoBottomSheetDialog.onTakePhotoClick = launchCameraAction;
        LaunchGalleryAction launchGalleryAction = new LaunchGalleryAction();
        pickPhotoBottomSheetDialog.onGalleryClick = launchGalleryAction;
        RemovePhotoAction removePhotoAction = new RemovePhotoAction();
        pickPhotoBottomSheetDialog.onDeleteClick = removePhotoAction;
        // Picker results arrive in PickerResultHandler; assigning the callback here replaces any
        // earlier one.
        FilePicker picker = getFilePicker();
        PickerResultHandler pickerResultHandler = new PickerResultHandler();
        picker.getClass();
        picker.resultCallback = pickerResultHandler;
    }

    private final class LaunchCameraAction extends Lambda implements Function0 {
        LaunchCameraAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            CreateGroupFragment.this.getFilePicker().launchCamera();
            return Unit.INSTANCE;
        }
    }

    private final class LaunchGalleryAction extends Lambda implements Function0 {
        LaunchGalleryAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            CreateGroupFragment.this.getFilePicker().launchGallery();
            return Unit.INSTANCE;
        }
    }

    private final class RemovePhotoAction extends Lambda implements Function0 {
        RemovePhotoAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            CreateGroupFragment.this.getViewModel().sendAction(CreateGroupViewModel.ViewAction.RemovePhoto.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    /**
     * A successful pick routes its path to CropImageScreen through the view model's flowRouter, an
     * error is shown as a message, and any other result is ignored. The cropped image comes back
     * through the fragment result listener set in onViewCreated.
     */
    private final class PickerResultHandler extends Lambda implements Function1 {
        PickerResultHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object p1) {
            FilePicker.Result result = (FilePicker.Result) p1;
            vf.j_2.f(result, "result");
            if (result instanceof FilePicker.Result.Success) {
                CreateGroupViewModel viewModel = CreateGroupFragment.this.getViewModel();
                String path = ((FilePicker.Result.Success) result).path;
                viewModel.getClass();
                vf.j_2.f(path, "imagePath");
                viewModel.flowRouter.d(screens.EventFactory.Companion.create(new CropImageScreen(path)));
            } else if (result instanceof FilePicker.Result.Error) {
                MessageHelper.showError(CreateGroupFragment.this.getMessageController(), ((FilePicker.Result.Error) result).error);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Back presses are handed only to the view model's flowRouter; the superclass handling is not
     * called.
     */
    @Override
    public final void onBackPressed() {
        getViewModel().flowRouter.c();
    }

    /**
     * Registering the picker right after super.onCreate is what first builds it, so the injected
     * helpers must be set by this point.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getLifecycle().addObserver(getFilePicker());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        vf.j_2.f(view, "view");
        super.onViewCreated(view, bundle);
        FloatingActionButton floatingActionButton = getBinding().createGroupNextBtn;
        vf.j_2.e(floatingActionButton, "binding.createGroupNextBtn");
        // Window insets are applied to the Next button through CreateGroupInsetsApplier.
        InsetsUtils.applyInsets(floatingActionButton, new CreateGroupInsetsApplier(this));
        CreateGroupViewModel viewModel = getViewModel();
        ValidateTextInputLayout validateTextInputLayout = getBinding().createGroupNameTl;
        vf.j_2.e(validateTextInputLayout, "binding.createGroupNameTl");
        kotlinx.coroutines.flow.Flow roomNameErrorChannel = ValidateTextInputLayout.errorFlow(validateTextInputLayout);
        ValidateTextInputLayout validateTextInputLayout2 = getBinding().createGroupDescriptionTl;
        vf.j_2.e(validateTextInputLayout2, "binding.createGroupDescriptionTl");
        kotlinx.coroutines.flow.Flow descriptionErrorChannel = ValidateTextInputLayout.errorFlow(validateTextInputLayout2);
        viewModel.getClass();
        vf.j_2.f(roomNameErrorChannel, "nameGroupChannel");
        vf.j_2.f(descriptionErrorChannel, "descriptionChannel");
        // Both input error flows are combined and collected for the lifetime of the view,
        // not the view model.
        FieldsValidityCollector fieldsValidityCollector = new FieldsValidityCollector(null);
        FlowKt.launchIn(new ig.l0_2(roomNameErrorChannel, descriptionErrorChannel, fieldsValidityCollector), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        // Uses the lazily built members adapter with a vertical linear layout; the item animator
        // is removed so that each setItems from StateRenderer updates without change animations.
        RecyclerView recyclerView = getBinding().membersRecycler;
        recyclerView.setAdapter((MemberGroupAdapter) this.membersAdapter.getValue());
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setItemAnimator(null);
        // Both observers are bound to the view lifecycle owner, so they stop when the view is
        // destroyed and are registered again with each new view.
        getViewModel().observeState(getViewLifecycleOwner(), new StateRenderer(this));
        getViewModel().observeUiEvents(getViewLifecycleOwner(), new EventHandler(this));
        // Listens on the parent fragment's child manager under the cropper's result key, scoped to
        // the view lifecycle; CallbackAdapter receives the result together with this fragment.
        requireParentFragment().getChildFragmentManager().setFragmentResultListener("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.RESULT_CROP_IMAGE", getViewLifecycleOwner(), new CallbackAdapter(14, this));
    }

    /**
     * Reads the binding through the delegate, using the static property reference as the key.
     */
    public final CreateGroupFragmentBinding getBinding() {
        return (CreateGroupFragmentBinding) this.binding$delegate.getValue(delegatedProperties[0]);
    }

    public final FilePicker getFilePicker() {
        return (FilePicker) this.filePicker.getValue();
    }

    @Override
    public final Toolbar getToolbar() {
        Toolbar toolbar = getBinding().createGroupToolbar;
        vf.j_2.e(toolbar, "binding.createGroupToolbar");
        return toolbar;
    }

    /**
     * Builds the FilePicker from the activity's result registry, the context, its content resolver
     * and the two injected helpers; a missing helper throws an uninitialized-property exception
     * instead. Because it calls requireActivity and requireContext, first access must happen while
     * the fragment is attached.
     */
    private final class FilePickerProvider extends Lambda implements Function0 {
        FilePickerProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ActivityResultRegistry activityResultRegistry = CreateGroupFragment.this.requireActivity().getActivityResultRegistry();
            vf.j_2.e(activityResultRegistry, "requireActivity().activityResultRegistry");
            Context requireContext = CreateGroupFragment.this.requireContext();
            vf.j_2.e(requireContext, "requireContext()");
            ContentResolver contentResolver = CreateGroupFragment.this.requireContext().getContentResolver();
            vf.j_2.e(contentResolver, "requireContext().contentResolver");
            BitmapCompressor bitmapCompressor = CreateGroupFragment.this.bitmapCompressor;
            if (bitmapCompressor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bitmapCompressor");
                throw null;
            }
            FileStore fileGenerator = CreateGroupFragment.this.fileGenerator;
            if (fileGenerator != null) {
                return new FilePicker(activityResultRegistry, requireContext, contentResolver, bitmapCompressor, fileGenerator);
            }
            Intrinsics.throwUninitializedPropertyAccessException("fileGenerator");
            throw null;
        }
    }

    /**
     * Falls back to PERSONAL when the account type argument is missing or is not an AccountType,
     * and to an empty GroupOfMembersUiEntity(0) when members are absent; a members value of
     * another type fails the cast. requireArguments throws when there is no argument bundle. Both
     * values are written into the factory before ViewModelProvider.get, which only uses the
     * factory when this fragment has no stored view model yet, so after a configuration change the
     * existing instance is returned.
     */
    private final class CreateGroupViewModelProvider extends Lambda implements Function0 {
        CreateGroupViewModelProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            CreateGroupFragment fragment = CreateGroupFragment.this;
            CreateGroupViewModelFactory vmFactory = fragment.viewModelFactory;
            if (vmFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("createGroupVmFactory");
                throw null;
            }
            Serializable t = fragment.requireArguments().getSerializable("o.chappme.chapp.android.ui.conversation.group.create.CreateGroupFragment.ACCOUNT_TYPE");
            AccountType personal = null;
            if (t instanceof AccountType) {
                personal = (AccountType) t;
            }
            if (personal == null) {
                personal = AccountType.PERSONAL;
            }
            ReadWriteProperty accountTypeState = vmFactory.accountTypeState;
            KProperty<Object>[] factoryProperties = CreateGroupViewModelFactory.delegatedProperties;
            accountTypeState.setValue(null, factoryProperties[0], personal);
            Parcelable parcelable = fragment.requireArguments().getParcelable("o.chappme.chapp.android.ui.conversation.group.create.CreateGroupFragment.GROUP_CONTACTS");
            GroupOfMembersUiEntity groupOfMembersUiEntity = (GroupOfMembersUiEntity) parcelable;
            if (groupOfMembersUiEntity == null) {
                groupOfMembersUiEntity = new GroupOfMembersUiEntity(0);
            }
            vmFactory.groupOfMembersState.setValue(vmFactory, factoryProperties[1], groupOfMembersUiEntity);
            return (CreateGroupViewModel) new ViewModelProvider(fragment, vmFactory).get(CreateGroupViewModel.class);
        }
    }

    /**
     * The adapter reports member taps to the view model through MemberSelectHandler, so building
     * it also creates the view model.
     */
    private final class MembersAdapterProvider extends Lambda implements Function0 {
        MembersAdapterProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Companion companion = CreateGroupFragment.Companion;
            return new MemberGroupAdapter(new MemberSelectHandler(CreateGroupFragment.this.getViewModel()));
        }
    }

    public final CreateGroupViewModel getViewModel() {
        return (CreateGroupViewModel) this.viewModel.getValue();
    }
}
