/*
 * Bundles many unrelated single-method callbacks into one class. The constructor stores an integer
 * kind and a target object, and most callback methods switch on kind to choose a branch that casts
 * target, and usually the argument, to the type that branch expects. adjustReleaseTime,
 * onAnalyticsAvailable and updateRefreshRate ignore kind and always cast target to one type. A
 * caller must pair each kind with a target of the matching type, or the cast throws
 * ClassCastException only when the callback fires. Both fields are final, so an instance keeps one
 * behaviour for its whole life.
 */
package app.eventstore;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Display;

import androidx.fragment.app.FragmentResultListener;

import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import analytics.AnalyticsConnector;
import analytics.AnalyticsListenerHandle;
import analyticsbridge.AnalyticsDeferredProxy;
import analyticsbridge.AnalyticsListener;
import audio.AudioAttributes;
import breadcrumb.BreadcrumbHandler;
import bridge.AnalyticsEventSender;
import androidx.core.os.BundleKt;
import app.chat.request.DialogClickListener;
import kotlin.jvm.internal.Intrinsics;
import contacts.details.ContactsFragment;
import coroutines.CoroutineHelpers;
import deferred.Deferred;
import deferred.ValueProvider;
import eventlog.TimedEventLogger;
import app.groupcreate.CreateGroupViewModel;
import app.groupcreate.CreateGroupFragment;
import group.edit.DismissEvent;
import group.edit.EditGroupDialogListener;
import group.edit.EditGroupFragment;
import handlers.BreadcrumbSource;
import androidx.lifecycle.ViewModelKt;
import app.location.pick.RequestLocationCoroutine;
import app.location.pick.PickLocationFragment;
import app.location.pick.PickLocationViewModel;
import app.main.flow.MainFlowFragment;
import app.main.flow.MainFlowViewModel;
import messaging.RegistrationRpc;
import app.ui3.BaseViewModel;
import com.github.terrakok.cicerone.androidx.Creator;
import app.dialog.DialogMode;
import app.onboarding.personalprofile.PersonalCreateViewModel;
import app.onboarding.personalprofile.PersonalCreateFragment;
import app.location.search.SearchPlacesFragment;
import player.PlaybackInfo;
import player.Player;
import player.PlayerImpl;
import reports.QueuedReport;
import reports.ReportExecutors;
import reports.ReportSender;
import requests.RequestHandler;
import routing.Router;
import sdklog.SdkLogger;
import seek.Seeker;
import seek.StreamInfo;
import source.MediaSource;
import tasks.Continuation;
import tasks.Task;
import tasks.TaskCompletionSource;
import kotlin.Pair;
import util.ListenerList;
import util.Logger;
import util.Numbers;
import video.FrameReleaseHelper;
import video.VideoSize;
import androidx.activity.result.ActivityResultCallback;
import text.StringUtils;

public final class CallbackAdapter implements ListenerList.Listener, Seeker.TimeAdjuster, MediaSource.Callback,
        FrameReleaseHelper.DisplayHelper.Listener, Deferred.Listener, Continuation, Creator, FragmentResultListener,
        ActivityResultCallback, RequestHandler.PermissionsListener, Router.Callback {
    /**
     * Branch selector for the switching methods; any value not matched by a case falls to that
     * method's default branch, so an unexpected kind silently takes the default path.
     */
    public final int kind;

    /**
     * Object each branch casts to its own expected type, such as player state, a fragment, a proxy
     * or a completion source.
     */
    public final Object target;

    /**
     * No check ties i to obj here; the pairing is tested only by the cast when a callback runs.
     */
    public CallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Notifies the Player.Listener passed as obj: kind 2 reports target as playback info, kind 3
     * as audio attributes, and every other kind as a video size.
     */
    @Override
    public final void bindToResponse(Object obj) {
        switch (this.kind) {
            case 2:
                PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
                Player.Listener listener = (Player.Listener) obj;
                int instanceCount = PlayerImpl.instanceCount;
                listener.onPlaybackInfoChanged(playbackInfo);
                return;
            case 3:
                AudioAttributes audioAttributes = (AudioAttributes) this.target;
                ((Player.Listener) obj).onAudioAttributesChanged(audioAttributes);
                return;
            default:
                VideoSize videoSize = (VideoSize) this.target;
                ((Player.Listener) obj).onVideoSizeChanged(videoSize);
                return;
        }
    }

    /**
     * Converts time j to a sample index by multiplying by the sample rate before dividing by one
     * million, which keeps precision that dividing first would lose, then clamps to the valid
     * index range. Example: j = 500000 at 48000 samples per second gives 24000; with totalSamples
     * = 10000 the result clamps to 9999, and a negative j clamps to 0.
     */
    @Override
    public final long adjustReleaseTime(long j) {
        StreamInfo streamInfo = (StreamInfo) this.target;
        return Numbers.constrain((j * streamInfo.sampleRate) / 1000000, 0L, streamInfo.totalSamples - 1);
    }

    /**
     * Handles the cropped-image result: kind 14 forwards the path to the create-group view model,
     * every other kind to the personal-profile view model, each as a SelectedCroppedPhoto action.
     * The request key str is only null-checked, and a bundle without the path string does nothing.
     */
    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        switch (this.kind) {
            case 14:
                CreateGroupFragment createGroupFragment = (CreateGroupFragment) this.target;
                CreateGroupFragment.Companion createGroupCompanion = CreateGroupFragment.Companion;
                Intrinsics.checkNotNullParameter(createGroupFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                String croppedImagePath = bundle.getString("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.ARG_CROPPED_IMG_PATH");
                if (croppedImagePath != null) {
                    BaseViewModel createGroupViewModel = createGroupFragment.getViewModel();
                    // getClass() throws NullPointerException here if the fragment has no view
                    // model, before any action is sent.
                    createGroupViewModel.getClass();
                    createGroupViewModel.sendAction(new CreateGroupViewModel.ViewAction.SelectedCroppedPhoto(croppedImagePath));
                    return;
                }
                return;
            default:
                PersonalCreateFragment personalCreateFragment = (PersonalCreateFragment) this.target;
                PersonalCreateFragment.Companion personalCreateCompanion = PersonalCreateFragment.Companion;
                Intrinsics.checkNotNullParameter(personalCreateFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                String personalImagePath = bundle.getString("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.ARG_CROPPED_IMG_PATH");
                if (personalImagePath != null) {
                    BaseViewModel personalCreateViewModel = personalCreateFragment.getViewModel();
                    // Same null guard as the create-group branch.
                    personalCreateViewModel.getClass();
                    personalCreateViewModel.sendAction(new PersonalCreateViewModel.ViewAction.SelectedCroppedPhoto(personalImagePath));
                    return;
                }
                return;
        }
    }

    /**
     * Registers an analytics listener on the newly provided connector and, only when registration
     * succeeds, builds a breadcrumb source and a timed event logger that it shares with both the
     * listener and the proxy.
     */
    @Override
    public final void onAnalyticsAvailable(ValueProvider provider) {
        AnalyticsDeferredProxy proxy = (AnalyticsDeferredProxy) this.target;
        Objects.requireNonNull(proxy);
        SdkLogger logger = SdkLogger.DEFAULT;
        logger.debug("AnalyticsConnector now available.");
        AnalyticsConnector connector = (AnalyticsConnector) provider.get();
        AnalyticsEventSender eventSender = new AnalyticsEventSender(7, connector);
        final AnalyticsListener listener = new AnalyticsListener();
        // Tries the "clx" origin first and falls back to "crash" only when that returns null; a
        // null from both leaves the proxy unchanged and only logs a warning.
        AnalyticsListenerHandle handle = connector.registerListener("clx", listener);
        if (handle == null) {
            // Level 3 is Log.DEBUG, so this note is written only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = connector.registerListener("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle != null) {
            logger.debug("Registered Firebase Analytics listener.");
            final BreadcrumbSource breadcrumbSource = new BreadcrumbSource(14, 0);
            // Event timing is recorded in milliseconds through the sender built above.
            final TimedEventLogger eventLogger = new TimedEventLogger(eventSender, TimeUnit.MILLISECONDS);
            // Under the proxy's monitor, every handler already queued in pendingHandlers is
            // registered on the new breadcrumb source before the source and logger are published
            // to the listener and proxy, so code that also locks the proxy sees either the old
            // state or the fully wired one.
            synchronized (proxy) {
                Iterator<BreadcrumbHandler> it = proxy.pendingHandlers.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        listener.breadcrumbSource = breadcrumbSource;
                        listener.eventLogger = eventLogger;
                        proxy.breadcrumbSource = breadcrumbSource;
                        proxy.eventLogger = eventLogger;
                        break;
                    }
                    breadcrumbSource.registerHandler(it.next());
                }
            }
        } else {
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    /**
     * Kinds 15 and 16 receive a map of permission name to granted flag; any other kind receives a
     * picked Uri that may be null.
     */
    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        // Shared by both permission branches; each loop only ever sets it to false and stops at
        // the first denied entry.
        boolean z = true;
        switch (i) {
            case 15:
                EditGroupFragment editGroupFragment = (EditGroupFragment) this.target;
                Map permissions = (Map) obj;
                EditGroupFragment.EditGroupCompanion editGroupCompanion = EditGroupFragment.Companion;
                Intrinsics.checkNotNullParameter(editGroupFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(permissions, "permissions");
                // Granted when nothing was asked or every permission was given
                if (!permissions.isEmpty()) {
                    Iterator it = permissions.entrySet().iterator();
                    while (it.hasNext()) {
                        if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                            z = false;
                            break;
                        }
                    }
                }
                // When all are granted the view model gets a dismiss event; otherwise a dialog is
                // shown whose positive button is handled by an EditGroupDialogListener with code 1
                // and whose negative button has no handler.
                if (z) {
                    BaseViewModel viewModel = editGroupFragment.getViewModel();
                    viewModel.getClass();
                    viewModel.emitEvent(DismissEvent.INSTANCE);
                    return;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(editGroupFragment.getContext(), 2131951865));
                    builder.setTitle(editGroupFragment.getString(2131886257));
                    builder.setMessage(editGroupFragment.getString(2131886231));
                    builder.setPositiveButton(editGroupFragment.getString(2131886484), new EditGroupDialogListener(editGroupFragment, 1));
                    builder.setNegativeButton(editGroupFragment.getString(2131886139), null);
                    builder.show();
                    return;
                }
            case 16:
                PickLocationFragment pickLocationFragment = (PickLocationFragment) this.target;
                Map locationPermissions = (Map) obj;
                PickLocationFragment.Companion pickLocationCompanion = PickLocationFragment.Companion;
                Intrinsics.checkNotNullParameter(pickLocationFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(locationPermissions, "permissions");
                // Same all-granted test as the edit-group branch, applied to this result map.
                if (!locationPermissions.isEmpty()) {
                    Iterator locationIterator = locationPermissions.entrySet().iterator();
                    while (locationIterator.hasNext()) {
                        if (!((Boolean) ((Map.Entry) locationIterator.next()).getValue()).booleanValue()) {
                            z = false;
                            break;
                        }
                    }
                }
                if (z) {
                    PickLocationViewModel locationViewModel = pickLocationFragment.getViewModel();
                    locationViewModel.getClass();
                    // On grant, a RequestLocationCoroutine is launched in the view model's scope,
                    // so its lifetime follows that view model rather than the fragment.
                    CoroutineHelpers.launch(ViewModelKt.getViewModelScope(locationViewModel), null, 0, new RequestLocationCoroutine(locationViewModel, null), 3);
                    return;
                } else {
                    // On denial, the dialog's positive button is handled by a DialogClickListener
                    // with code 3 and the negative button has no handler.
                    AlertDialog.Builder locationDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(pickLocationFragment.getContext(), 2131951865));
                    locationDialogBuilder.setMessage(pickLocationFragment.getString(2131886123)).setPositiveButton(pickLocationFragment.getString(2131886484), new DialogClickListener(pickLocationFragment, 3)).setNegativeButton(pickLocationFragment.getString(2131886139), null).show();
                    return;
                }
            default:
                ContactsFragment contactsFragment = (ContactsFragment) this.target;
                Uri photoUri = (Uri) obj;
                ContactsFragment.Factory factory = ContactsFragment.Companion;
                Intrinsics.checkNotNullParameter(contactsFragment, "this$0");
                // A null Uri is ignored and nothing is posted.
                if (photoUri != null) {
                    MainFlowViewModel mainFlowViewModel = contactsFragment.mainFlowViewModel;
                    // Reading the late-initialised view model before it is assigned throws
                    // UninitializedPropertyAccessException instead of posting.
                    if (mainFlowViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainFlowViewModel");
                        throw null;
                    }
                    mainFlowViewModel.selectedPhotoUri.post(photoUri);
                }
                return;
        }
    }

    /**
     * Builds the fragment a navigation screen opens; the FragmentFactory argument is only
     * null-checked. Kind 12 makes a MainFlowFragment carrying the DialogMode target and every
     * other kind a SearchPlacesFragment carrying the LatLng target, each under its own argument
     * key.
     */
    @Override
    public final Object create(Object obj) {
        switch (this.kind) {
            case 12:
                DialogMode onboardFlowType = (DialogMode) this.target;
                androidx.fragment.app.FragmentFactory it = (androidx.fragment.app.FragmentFactory) obj;
                Intrinsics.checkNotNullParameter(onboardFlowType, "$onboardFlowType");
                Intrinsics.checkNotNullParameter(it, "it");
                MainFlowFragment.Companion.getClass();
                MainFlowFragment mainFlowFragment = new MainFlowFragment();
                mainFlowFragment.setArguments(BundleKt.bundleOf(new Pair<>("o.chappme.chapp.android.ui.main.flow.MainFlowFragment.ONBOARDING_FLOW_TYPE", onboardFlowType)));
                return mainFlowFragment;
            default:
                LatLng latLng = (LatLng) this.target;
                Intrinsics.checkNotNullParameter((androidx.fragment.app.FragmentFactory) obj, "it");
                SearchPlacesFragment.Companion.getClass();
                SearchPlacesFragment searchPlacesFragment = new SearchPlacesFragment();
                searchPlacesFragment.setArguments(BundleKt.bundleOf(new Pair<>("o.chappme.chapp.android.ui.location.search.SearchPlacesFragment.LAT_LNG", latLng)));
                return searchPlacesFragment;
        }
    }

    /**
     * Continuation for three task chains: kind 9 reports whether a report was enqueued, kind 10
     * copies the outcome into a TaskCompletionSource, and every other kind extracts a registration
     * string from a result bundle.
     */
    @Override
    public final Object then(Task task) {
        try {
            switch (this.kind) {
                case 9: {
                    ((ReportSender) this.target).getClass();
                    boolean z;
                    if (task.isSuccessful()) {
                        QueuedReport queuedReport = (QueuedReport) task.getResult();
                        SdkLogger logger = SdkLogger.DEFAULT;
                        logger.debug(StringUtils.builder("Crashlytics report successfully enqueued to DataTransport: ")
                                .append(queuedReport.getSessionId()).toString());
                        File file = queuedReport.getReportFile();
                        // The Boolean result depends only on the enqueue; a failed delete is
                        // logged as a warning and still yields true, leaving the file on disk.
                        if (file.delete()) {
                            logger.debug(StringUtils.builder("Deleted report file: ").append(file.getPath())
                                    .toString());
                        } else {
                            logger.warn(StringUtils.builder("Crashlytics could not delete report file: ")
                                    .append(file.getPath()).toString(), null);
                        }
                        z = true;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                                task.getException());
                        z = false;
                    }
                    return z;
                }
                case 10: {
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                    ExecutorService executorService = ReportExecutors.DEFAULT;
                    if (task.isSuccessful()) {
                        taskCompletionSource.setResult(task.getResult());
                    } else {
                        Exception exception = task.getException();
                        // A failed task must carry an exception; a null one throws
                        // NullPointerException here and the completion source is then never
                        // completed by this branch.
                        Objects.requireNonNull(exception);
                        taskCompletionSource.setException(exception);
                    }
                    // Returns null because the outcome travels through the completion source, not
                    // through this continuation's result.
                    return null;
                }
                default: {
                    ((RegistrationRpc) this.target).getClass();
                    BaseBundle bundle = (Bundle) task.getResultOrThrow(IOException.class);
                    // A missing bundle is reported as SERVICE_NOT_AVAILABLE.
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // Lookup order is registration_id, then unregistered; the first non-null is
                    // returned. Otherwise an error of "RST" becomes INSTANCE_ID_RESET, any other
                    // error text becomes the exception message, and a bundle with none of the
                    // three keys is logged with a stack trace and reported as
                    // SERVICE_NOT_AVAILABLE.
                    String string = bundle.getString("registration_id");
                    if (string == null) {
                        string = bundle.getString("unregistered");
                        if (string == null) {
                            String error = bundle.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error != null) {
                                throw new IOException(error);
                            }
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return string;
                }
            }
        } catch (Throwable throwable) {
            // Every failure, including the checked IOExceptions above, leaves unchanged through
            // rethrow; rethrow never returns, so the throw keyword only lets this path end without
            // a value.
            throw rethrow(throwable);
        }
    }

    /**
     * Derives the frame period from the display's refresh rate and an offset of 80 percent of that
     * period. At 60 Hz, 1e9 / 60 truncates to 16666666 ns and the offset becomes 16666666 * 80 /
     * 100 = 13333332 ns.
     */
    public final void updateRefreshRate(Display display) {
        long offsetNs;
        FrameReleaseHelper helper = (FrameReleaseHelper) this.target;
        helper.getClass();
        if (display != null) {
            helper.refreshPeriodNs = (long) (1.0E9d / display.getRefreshRate());
            offsetNs = (helper.refreshPeriodNs * 80) / 100;
        } else {
            Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Marks both values as unset
            helper.refreshPeriodNs = -9223372036854775807L;
            offsetNs = -9223372036854775807L;
        }
        // Both paths meet here, so the offset is always written after the period.
        helper.refreshOffsetNs = offsetNs;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable is
        // thrown as is, with no wrapping.
        throw (T) thrown;
    }
}
