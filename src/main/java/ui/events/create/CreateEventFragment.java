/*
 * Hosts the screen that creates or edits a group event. It writes the account type and event
 * parameters from its arguments into the view model factory, wires the input, date, time, location
 * and cover controls to CreateEventsViewModel, and shows that view model's LiveData in the views.
 * Cover images come from a lazily built FilePicker, opened from a bottom sheet once camera and
 * storage permissions are granted. Click handlers are set in onViewReady. Observers, validation
 * and the crop, location and link result listeners are set in onViewCreated against the view
 * lifecycle owner.
 */
package ui.events.create;

import app.chat.list.NetworkUtils;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelLazy;

import app.callback.DispatchCallback;
import app.files.FileStore;
import image.BitmapCompressor;
import app.ui.messages.ErrorMessages;
import app.picker.PickedImageScreenFactory;
import app.resources.ResourceSource;
import app.screen.IndexedFragmentFactory;
import app.ui.AndroidUtils;
import app.ui.FragmentViewBindingDelegate;
import app.ui.InsetsUtils;
import app.ui.dispatch.Dispatcher;
import app.ui.photopicker.PickPhotoBottomSheetDialog;
import app.ui3.BaseFragment;
import app.ui3.BaseViewModel;
import app.livedata.ValueHolder;
import ui.events.create.ParentTouchInterceptor;

import java.io.Serializable;
import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.databinding.FragmentCreateEventBinding;
import o.chappme.chapp.android.ui.widgets.ValidateTextInputLayout;
import o.chappme.chapp.android.utils.file.FilePicker;

import app.model.GroupEvent;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import lazyinit.LazyKt;
import coroutines.CoroutineHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;

public final class CreateEventFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    /**
     * The file picker provider reads this field and bitmapCompressor when it first runs, which
     * happens in onCreate. Both must be assigned by then, or the provider throws an
     * uninitialized-property exception.
     */
    public FileStore fileGenerator;

    public BitmapCompressor bitmapCompressor;

    /**
     * Binding for fragment_create_event. It is read through getBinding, with the PROPERTIES[0]
     * reference as its key.
     */
    public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate<>(this, vf.y.a(FragmentCreateEventBinding.class));

    /**
     * Activity result launchers must be registered before the fragment is created, so this one is
     * registered in the constructor. It asks for several permissions at once and passes the
     * outcome to the Dispatcher callback.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * Resolves CreateEventsViewModel on the first getViewModel call, in this fragment's own store.
     * Its factory comes from ViewModelFactoryProvider.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Must be set before the view model is first requested, because the provider throws if it is
     * still null.
     */
    public CreateEventViewModelFactory viewModelFactory;

    /**
     * Built on first access, which onCreate forces. The activity result registry, the context and
     * both injected helpers must be available by then.
     */
    public final Lazy filePicker;

    /**
     * Glide transformation for the cover image. It is built lazily because the corner radius needs
     * a context.
     */
    public final Lazy imageLoader;

    /**
     * Bottom sheet for choosing a cover source. Its gallery, camera and delete handlers are
     * assigned in onViewReady.
     */
    public final Lazy editCoverButton;

    /**
     * Only prepares lazy values and the permission launcher. Arguments, context and injected
     * fields are read later, when each provider first runs.
     */
    public CreateEventFragment() {
        super(R.layout.fragment_create_event);
        // Hands the account type and event parameters from the arguments to the factory.
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                CreateEventFragment fragment = CreateEventFragment.this;
                CreateEventViewModelFactory factory = fragment.viewModelFactory;
                AccountType type = null;
                // The check runs before any argument is read, so a missing factory fails first.
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viwModelFactory");
                    throw null;
                }
                // A missing argument, or one that is not an AccountType, leaves type null. The
                // next line then falls back to PERSONAL.
                Serializable serializable = fragment.requireArguments()
                        .getSerializable("o.chappme.chapp.android.ui.events.create.CreateEventsFragment.ACCOUNT_TYPE");
                if (serializable instanceof AccountType) {
                    type = (AccountType) serializable;
                }
                AccountType accountType = type == null ? AccountType.PERSONAL : type;
                ReadWriteProperty accountTypeHolder = factory.accountTypeHolder;
                KProperty<Object>[] properties = CreateEventViewModelFactory.$$delegatedProperties;
                // properties[0] and properties[1] are the factory's accountType and
                // createEventParams references. The notNull delegates store the value under these
                // references, and the factory's create method reads it back.
                accountTypeHolder.setValue(null, properties[0], accountType);
                GroupEvent params = (GroupEvent) fragment.requireArguments()
                        .getParcelable("o.chappme.chapp.android.ui.events.create.CreateEventsFragment.CREATE_EVENT_PARAMS");
                // The event parameters have no default, unlike the account type. Without them,
                // view model creation stops with IllegalStateException.
                if (params == null) {
                    throw new IllegalStateException("createEventParams must be provided");
                }
                factory.createEventParamsHolder.setValue(null, properties[1], params);
                // Both values are written on every run of this provider, before the factory is
                // returned, so create sees this fragment's arguments.
                return factory;
            }

            public ViewModelFactoryProvider() {
                super(0);
            }
        }
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner is this fragment itself, resolved lazily. The store provider and the extras
        // provider share this one Lazy, so both read from the same owner.
        Lazy ownerLazy = LazyKt.lazy(3, new ViewModelOwnerProvider(fragmentProvider));
        // ViewModelLazy runs none of the store, extras or factory providers until the view model
        // is first requested.
        viewModelLazy = NetworkUtils.fragmentViewModels(this, vf.y.a(CreateEventsViewModel.class), new ViewModelStoreProvider(ownerLazy), new ViewModelExtrasProvider(ownerLazy), viewModelFactoryProvider);

        final class FilePickerProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // requireActivity and requireContext throw if the fragment is not attached.
                // onCreate forces this provider at a point where the fragment is attached.
                ActivityResultRegistry activityResultRegistry = CreateEventFragment.this.requireActivity()
                        .getActivityResultRegistry();
                Context context = CreateEventFragment.this.requireContext();
                ContentResolver contentResolver = CreateEventFragment.this.requireContext().getContentResolver();
                CreateEventFragment fragment = CreateEventFragment.this;
                BitmapCompressor compressor = fragment.bitmapCompressor;
                if (compressor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bitmapCompressor");
                    throw null;
                }
                FileStore fileStore = fragment.fileGenerator;
                if (fileStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileGenerator");
                    throw null;
                }
                return new FilePicker(activityResultRegistry, context, contentResolver, compressor, fileStore);
            }

            public FilePickerProvider() {
                super(0);
            }
        }
        FilePickerProvider filePickerProvider = new FilePickerProvider();
        filePicker = kotlin.LazyKt.lazy(filePickerProvider);

        final class ImageLoaderProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // MultiTransformation applies its entries in array order. The image is
                // center-cropped first, and the corners are then rounded on the cropped bitmap.
                com.bumptech.glide.load.Transformation[] transformations = new com.bumptech.glide.load.Transformation[2];
                transformations[0] = new com.bumptech.glide.load.resource.bitmap.CenterCrop();
                Context context = CreateEventFragment.this.requireContext();
                int cornerRadius = AndroidUtils.getDimenPx(context, R.dimen.cover_image_corner_radius);
                // A margin of 0 with CornerType.ALL rounds all four corners at the image edge.
                transformations[1] = new jp.wasabeef.glide.transformations.RoundedCornersTransformation(cornerRadius, 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL);
                return new com.bumptech.glide.load.MultiTransformation<>(transformations);
            }

            public ImageLoaderProvider() {
                super(0);
            }
        }
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider();
        imageLoader = kotlin.LazyKt.lazy(imageLoaderProvider);

        final class BottomSheetProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                String title = CreateEventFragment.this.getString(R.string.edit_cover);
                PickPhotoBottomSheetDialog dialog = new PickPhotoBottomSheetDialog();
                // The delete entry is hidden in this sheet. The cover is cleared through the
                // separate deletePhoto view instead.
                dialog.deleteVisible = false;
                dialog.defaultText = title;
                return dialog;
            }

            public BottomSheetProvider() {
                super(0);
            }
        }
        BottomSheetProvider bottomSheetProvider = new BottomSheetProvider();
        editCoverButton = kotlin.LazyKt.lazy(bottomSheetProvider);
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new Dispatcher(17, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getFilePicker builds the picker here and registers it as an observer of this fragment's
        // lifecycle. It must therefore run after the injected helpers are set.
        getLifecycle().addObserver(getFilePicker());
    }

    @Override
    public final void onViewReady() {
        // Sets click handlers on the form controls and connects the cover sheet and file picker
        // callbacks. Each handler fetches the view model when it is clicked, not when it is
        // attached.
        FragmentCreateEventBinding binding = getBinding();
        {
            View linkView = binding.linkEdit;
            vf.j_2.e(linkView, "createEventLinkEt");
            linkView.setOnClickListener(
                new View.OnClickListener() {
                    public final void onClick(View view) {
                        CreateEventFragment createEventFragment = CreateEventFragment.this;
                        Companion companion = CreateEventFragment.Companion;
                        // Sends the link field's current text to the view model, even when the
                        // field is empty.
                        createEventFragment.getViewModel().openUrl(String.valueOf(binding.linkEdit.getText()));
                    }
                });

            View streamingView = binding.streamingLinkEdit;
            vf.j_2.e(streamingView, "createEventStreamingLinkEt");
            streamingView.setOnClickListener(
                new View.OnClickListener() {

                    public final void onClick(View view) {
                        CreateEventFragment createEventFragment = CreateEventFragment.this;
                        Companion companion = CreateEventFragment.Companion;
                        createEventFragment.getViewModel().openStreamingUrl(String.valueOf(binding.streamingLinkEdit.getText()));
                    }
                });

            View saveView = binding.saveButton;
            vf.j_2.e(saveView, "createEventSaveTv");
            saveView.setOnClickListener(
                new View.OnClickListener() {
                    public final void onClick(View view) {
                        CreateEventFragment createEventFragment = CreateEventFragment.this;
                        Companion companion = CreateEventFragment.Companion;
                        CreateEventsViewModel viewModel = createEventFragment.getViewModel();
                        String title = String.valueOf(binding.titleEdit.getText());
                        String description = String.valueOf(binding.descriptionEdit.getText());
                        String link = String.valueOf(binding.linkEdit.getText());
                        // Empty optional links become null. Blank links therefore reach the create
                        // or edit coroutine as null, not as an empty string.
                        if (link.length() == 0) {
                            link = null;
                        }
                        String streamingLink = String.valueOf(binding.streamingLinkEdit.getText());
                        if (streamingLink.length() == 0) {
                            streamingLink = null;
                        }
                        ValueHolder event;
                        // An empty title skips the time and parameter checks. The handler only
                        // sets DefaultEvent.
                        if (title.length() == 0) {
                            event = DefaultEvent.instance;
                        } else {
                            // Example: with a minimum of 3,600,000, a start of T and an end of T +
                            // 1,800,000 fail the check below, because T + 3,600,000 is larger, so
                            // the handler falls through to ErrorEvent. An end of exactly T +
                            // 3,600,000 passes, because the comparison is <=.
                            long startMillis = viewModel.getStartDateCalendar().getTimeInMillis();
                            // The event has to last at least the minimum duration.
                            if (((Number) viewModel.minEventDuration.getValue()).longValue() + startMillis <= viewModel.getEndDateCalendar().getTimeInMillis()) {
                                // Create and edit both show loading first, then launch their
                                // coroutine in the view model scope with the same four fields. A
                                // parameter of any other type does nothing.
                                GroupEvent params = SaveAccessKt.getCreateEventParams(viewModel);
                                if (params instanceof GroupEvent.CreateEvent) {
                                    viewModel.sendAction(CreateEventsViewModel.ViewAction.ShowLoadingAction.INSTANCE);
                                    // The coroutine runs in the view model scope, so it outlives a
                                    // recreated view and is cancelled only when the view model is
                                    // cleared.
                                    CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new CreateEventCoroutine(viewModel, title, description, link, streamingLink, null), 3);
                                    return;
                                }
                                if (params instanceof GroupEvent.EditEvent) {
                                    viewModel.sendAction(CreateEventsViewModel.ViewAction.ShowLoadingAction.INSTANCE);
                                    CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new EditEventCoroutine(viewModel, title, description, link, streamingLink, null), 3);
                                }
                                // Once the times are valid, the handler never reaches setUiEvent
                                // below, whatever the parameter type.
                                return;
                            }
                            // Reached only when the title is set but the end is earlier than the
                            // start plus the minimum duration.
                            event = new ErrorEvent(ResourceSource.DefaultImpls.getString(SaveAccessKt.getResourceProvider(viewModel), R.string.select_time_error_message));
                        }
                        viewModel.setUiEvent(event);
                    }
                });

            View startTimeView = binding.startTime;
            vf.j_2.e(startTimeView, "createEventStartTimeTv");
            startTimeView.setOnClickListener(
                new View.OnClickListener() {

                    public final void onClick(View view) {
                        CreateEventFragment createEventFragment = CreateEventFragment.this;
                        Companion companion = CreateEventFragment.Companion;
                        createEventFragment.getViewModel().showStartTimePicker();
                    }
                });

            View endTimeView = binding.endTime;
            vf.j_2.e(endTimeView, "createEventEndTimeTv");
            endTimeView.setOnClickListener(
                new View.OnClickListener() {

                    public final void onClick(View view) {
                        CreateEventFragment createEventFragment = CreateEventFragment.this;
                        Companion companion = CreateEventFragment.Companion;
                        createEventFragment.getViewModel().showEndTimePicker();
                    }
                });

            View startDateView = binding.startDate;
            vf.j_2.e(startDateView, "createEventStartDateTv");
            startDateView.setOnClickListener(
                new View.OnClickListener() {

                    public final void onClick(View view) {
                        CreateEventFragment createEventFragment = CreateEventFragment.this;
                        Companion companion = CreateEventFragment.Companion;
                        CreateEventsViewModel viewModel = createEventFragment.getViewModel();
                        // Sends a picker event seeded with the start moment in milliseconds. The
                        // end date handler below does the same with the end calendar.
                        viewModel.setUiEvent(new ShowStartDatePickerEvent(viewModel.getStartDateCalendar().getTimeInMillis()));
                    }
                });

            View endDateView = binding.endDate;
            vf.j_2.e(endDateView, "createEventEndDateTv");
            endDateView.setOnClickListener(
                new View.OnClickListener() {

                    public final void onClick(View view) {
                        CreateEventFragment createEventFragment = CreateEventFragment.this;
                        Companion companion = CreateEventFragment.Companion;
                        CreateEventsViewModel viewModel = createEventFragment.getViewModel();
                        viewModel.setUiEvent(new ShowEndDatePickerEvent(viewModel.getEndDateCalendar().getTimeInMillis()));
                    }
                });

            View locationView = binding.selectLocation;
            vf.j_2.e(locationView, "createEventSelectLocation");
            locationView.setOnClickListener(
                new View.OnClickListener() {

                    public final void onClick(View view) {
                        CreateEventFragment createEventFragment = CreateEventFragment.this;
                        Companion companion = CreateEventFragment.Companion;
                        createEventFragment.getViewModel().flowRouter.d(screens.EventFactory.Companion.create(new IndexedFragmentFactory(2)));
                    }
                });

            View deleteView = binding.deletePhoto;
            vf.j_2.e(deleteView, "createEventDeletePhotoIv");
            deleteView.setOnClickListener(
                new View.OnClickListener() {

                    public final void onClick(View view) {
                        CreateEventFragment createEventFragment = CreateEventFragment.this;
                        Companion companion = CreateEventFragment.Companion;
                        BaseViewModel viewModel = createEventFragment.getViewModel();
                        // Clears the cover, then marks the form invalid. The bottom sheet's delete
                        // handler sends the same two actions.
                        viewModel.sendAction(CreateEventsViewModel.ViewAction.ClearCoverAction.INSTANCE);
                        viewModel.sendAction(new CreateEventsViewModel.ViewAction.ChangeValidAction(false));
                    }
                });

            View backView = binding.backButton;
            vf.j_2.e(backView, "createEventBackBtn");
            backView.setOnClickListener(
                new View.OnClickListener() {

                    public final void onClick(View view) {
                        // Same path as the system back, so both go through onBackPressed.
                        CreateEventFragment.this.onBackPressed();
                    }
                });

            View coverView = binding.coverText;
            vf.j_2.e(coverView, "createEventCoverTv");
            coverView.setOnClickListener(
                new View.OnClickListener() {

                    public final void onClick(View view) {
                        CreateEventFragment createEventFragment = CreateEventFragment.this;
                        Companion companion = CreateEventFragment.Companion;
                        // The source dialog opens only when both permissions are already granted.
                        // If either is missing, both are requested together and the launcher's
                        // callback handles the answer, so this tap does not open the dialog.
                        if (AndroidUtils.allPermissionsGranted(createEventFragment.requireContext(), "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")) {
                            BaseViewModel viewModel = createEventFragment.getViewModel();
                            viewModel.setUiEvent(ShowDialogEvent.INSTANCE);
                        } else {
                            createEventFragment.permissionLauncher.launch(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"}, null);
                        }
                    }
                });

            // Reading the lazy value here creates the sheet, so its three callbacks are in place
            // before it can be shown.
            PickPhotoBottomSheetDialog pickPhotoBottomSheetDialog = (PickPhotoBottomSheetDialog) editCoverButton.getValue();
            final class OnGalleryClick extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    CreateEventFragment createEventFragment = CreateEventFragment.this;
                    Companion companion = CreateEventFragment.Companion;
                    createEventFragment.getFilePicker().launchGallery();
                    return Unit.INSTANCE;
                }

                public OnGalleryClick() {
                    super(0);
                }
            }
            OnGalleryClick onGalleryClick = new OnGalleryClick();
            pickPhotoBottomSheetDialog.getClass();
            pickPhotoBottomSheetDialog.onGalleryClick = onGalleryClick;

            final class OnTakePhotoClick extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    CreateEventFragment createEventFragment = CreateEventFragment.this;
                    Companion companion = CreateEventFragment.Companion;
                    createEventFragment.getFilePicker().launchCamera();
                    return Unit.INSTANCE;
                }

                public OnTakePhotoClick() {
                    super(0);
                }
            }
            OnTakePhotoClick onTakePhotoClick = new OnTakePhotoClick();
            pickPhotoBottomSheetDialog.onTakePhotoClick = onTakePhotoClick;

            final class OnDeleteClick extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    CreateEventFragment createEventFragment = CreateEventFragment.this;
                    Companion companion = CreateEventFragment.Companion;
                    BaseViewModel viewModel = createEventFragment.getViewModel();
                    viewModel.sendAction(CreateEventsViewModel.ViewAction.ClearCoverAction.INSTANCE);
                    viewModel.sendAction(new CreateEventsViewModel.ViewAction.ChangeValidAction(false));
                    return Unit.INSTANCE;
                }

                public OnDeleteClick() {
                    super(0);
                }
            }
            OnDeleteClick onDeleteClick = new OnDeleteClick();
            pickPhotoBottomSheetDialog.onDeleteClick = onDeleteClick;

            // The picker holds a single result callback, so this assignment replaces any earlier
            // one.
            FilePicker picker = getFilePicker();
            final class PickerResultHandler extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    FilePicker.Result result = (FilePicker.Result) value;
                    // A successful pick opens the picked-image screen with the stored file path.
                    // An Error shows its message, and any other result is ignored.
                    if (result instanceof FilePicker.Result.Success) {
                        CreateEventFragment createEventFragment = CreateEventFragment.this;
                        Companion companion = CreateEventFragment.Companion;
                        CreateEventsViewModel viewModel = createEventFragment.getViewModel();
                        String path = ((FilePicker.Result.Success) result).path;
                        viewModel.flowRouter.d(screens.EventFactory.Companion.create(new PickedImageScreenFactory(2, path, false)));
                    } else if (result instanceof FilePicker.Result.Error) {
                        BaseFragment fragment = CreateEventFragment.this;
                        Companion companion = CreateEventFragment.Companion;
                        ErrorMessages.show(fragment.getMessageController(), ((FilePicker.Result.Error) result).error);
                    }
                    return Unit.INSTANCE;
                }

                public PickerResultHandler() {
                    super(1);
                }
            }
            PickerResultHandler pickerResultHandler = new PickerResultHandler();
            picker.getClass();
            picker.resultCallback = pickerResultHandler;
        }

    }

    /**
     * Connects the view to the view model: toolbar insets, LiveData observers, input validation,
     * field reset, fragment results, UI events and touch handling.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        vf.j_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentCreateEventBinding binding = getBinding();
        View root = binding.root;
        vf.j_2.e(root, "root");

        // If the root is already laid out with no layout pending, the toolbar insets are applied
        // now. Otherwise ToolbarLayoutListener applies them after the next layout pass.
        if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested()) {
            LinearLayoutCompat toolbar = binding.toolbar;
            vf.j_2.e(toolbar, "createEventToolbar");
            InsetsUtils.applyInsets(toolbar, new InsetsApplier(binding));
        } else {
            root.addOnLayoutChangeListener(new ToolbarLayoutListener(binding));
        }

        // Each observer is given this fragment and reacts to one LiveData. The view lifecycle
        // owner removes all of them when the view is destroyed.
        getViewModel().eventType.observe(getViewLifecycleOwner(), new LocationVisibilityObserver<>(this));
        getViewModel().coverData.observe(getViewLifecycleOwner(), new CoverImageObserver<>(this));
        getViewModel().pickedLocation.observe(getViewLifecycleOwner(), new AddressObserver<>(this));
        getViewModel().startDate.observe(getViewLifecycleOwner(), new PrimaryTextObserver<>(this));
        getViewModel().endDate.observe(getViewLifecycleOwner(), new SecondaryTextObserver<>(this));
        getViewModel().startTime.observe(getViewLifecycleOwner(), new TertiaryTextObserver<>(this));
        getViewModel().endTime.observe(getViewLifecycleOwner(), new SubtitleObserver<>(this));
        getViewModel().isValidFillData.observe(getViewLifecycleOwner(), new SubmitEnabledObserver<>(this));
        getViewModel().loading.observe(getViewLifecycleOwner(), new ProgressVisibilityObserver<>(this));
        getViewModel().editTextInputFields.observe(getViewLifecycleOwner(), new FieldsObserver<>(this));
        getViewModel().title.observe(getViewLifecycleOwner(), new NameObserver<>(this));

        {
            FragmentCreateEventBinding inputBinding = getBinding();
            CreateEventsViewModel viewModel = getViewModel();
            ValidateTextInputLayout titleLayout = inputBinding.titleLayout;
            vf.j_2.e(titleLayout, "createEventTitleIl");
            // Each errorFlow comes from one input layout. The coroutine launched below receives
            // all four flows together with the view model.
            kotlinx.coroutines.flow.Flow titleFlow = ValidateTextInputLayout.errorFlow(titleLayout);
            ValidateTextInputLayout descriptionLayout = inputBinding.descriptionLayout;
            vf.j_2.e(descriptionLayout, "createEventDescriptionIl");
            kotlinx.coroutines.flow.Flow descriptionFlow = ValidateTextInputLayout.errorFlow(descriptionLayout);
            ValidateTextInputLayout linkLayout = inputBinding.linkLayout;
            vf.j_2.e(linkLayout, "createEventLinkIl");
            kotlinx.coroutines.flow.Flow linkFlow = ValidateTextInputLayout.errorFlow(linkLayout);
            ValidateTextInputLayout streamingLinkLayout = inputBinding.streamingLinkLayout;
            vf.j_2.e(streamingLinkLayout, "createEventStreamingLinkIl");
            kotlinx.coroutines.flow.Flow streamingLinkFlow = ValidateTextInputLayout.errorFlow(streamingLinkLayout);

            viewModel.getClass();
            vf.j_2.f(titleFlow, "title");
            vf.j_2.f(descriptionFlow, "description");
            vf.j_2.f(linkFlow, "link");
            vf.j_2.f(streamingLinkFlow, "linkStreaming");
            // Runs in the view lifecycle scope, so validation stops with the view and starts again
            // on the next onViewCreated.
            CoroutineHelpers.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, new InputValidityCoroutine(titleFlow, descriptionFlow, linkFlow, streamingLinkFlow, viewModel, null), 3);
        }
        {
            // LiveData delivers values only once the view owner is started, which is after these
            // fields are emptied. Values observed above therefore reach the views after this
            // reset.
            FragmentCreateEventBinding inputBinding = getBinding();
            inputBinding.titleEdit.setText("");
            inputBinding.descriptionEdit.setText("");
            inputBinding.linkEdit.setText("");
            inputBinding.streamingLinkEdit.setText("");
        }

        // A fragment result reaches only listeners on the same FragmentManager, so these listeners
        // sit on the parent's child manager. Each receives results only while the view lifecycle
        // is started and is removed when it is destroyed.
        requireParentFragment().getChildFragmentManager().setFragmentResultListener("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.RESULT_CROP_IMAGE", getViewLifecycleOwner(), new FragmentResultHandler(this, 1));
        requireParentFragment().getChildFragmentManager().setFragmentResultListener("o.chappme.chapp.android.ui.location.pick.PlacePickerFragment.ARG_PICK_LOCATION", getViewLifecycleOwner(), new DispatchCallback(13, this));
        requireParentFragment().getChildFragmentManager().setFragmentResultListener("o.chappme.chapp.android.ui.events.link.GarteLixFragment.RESULT_INSERT_LINK", getViewLifecycleOwner(), new FragmentResultHandler(this, 0));

        // Collects the view model's UI events through EventEffectCollector for as long as the view
        // exists.
        getViewModel().observeUiEvents(getViewLifecycleOwner(), new EventEffectCollector(this));
        // The two text areas share ParentTouchInterceptor. Each link field gets its own dispatcher
        // bound to this fragment.
        getBinding().titleEdit.setOnTouchListener(new ParentTouchInterceptor());
        getBinding().descriptionEdit.setOnTouchListener(new ParentTouchInterceptor());
        getBinding().linkEdit.setOnTouchListener(new TouchDispatcher(0, this));
        getBinding().streamingLinkEdit.setOnTouchListener(new InputTouchDispatcher(0, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The keyboard is hidden on every pause, whichever input had focus.
        hideKeyboard();
    }

    @Override
    public final void onBackPressed() {
        // Both the system back and the back button's click end here, and the call goes to the view
        // model's router.
        getViewModel().flowRouter.c();
    }

    public final FragmentCreateEventBinding getBinding() {
        // Reads through the delegate keyed by PROPERTIES[0]. In this class it is called only
        // during view setup.
        return (FragmentCreateEventBinding) binding.getValue(CreateEventFragment.PROPERTIES[0]);
    }

    public final FilePicker getFilePicker() {
        // The first call builds the picker, and onCreate makes that call.
        return (FilePicker) filePicker.getValue();
    }

    public final CreateEventsViewModel getViewModel() {
        // The first call runs the factory provider, so the arguments and viewModelFactory must be
        // ready by then.
        return (CreateEventsViewModel) viewModelLazy.getValue();
    }

    static {
        // Builds the single property reference used to read the binding delegate. Class
        // initialisation creates it before any instance can call getBinding.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(CreateEventFragment.class, "binding", "getBinding()Lo/chappme/chapp/android/databinding/FragmentCreateEventBinding;", 0);
        vf.y.a.getClass();
        properties[0] = bindingReference;
        PROPERTIES = properties;

    }
    public static final KProperty<Object>[] PROPERTIES;

    public static final class Companion {
    }
}
