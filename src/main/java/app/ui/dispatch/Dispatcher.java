/*
 * Adapts one object to many callback interfaces, so a single class can stand in for many small
 * lambdas. The int kind and the target object are fixed at construction. Each callback casts
 * target to the type its branch expects and forwards the call. Methods with a switch pick a branch
 * by kind; the others ignore kind and assume one target type. Branches cover permission results,
 * fragment creation, background jobs, a gzip JSON POST, cursor grouping, fragment results,
 * listener registration and content from the keyboard. If kind and target don't match, the cast
 * throws ClassCastException when the callback fires, not at construction.
 */
package app.ui.dispatch;

import app.location.pick.PickLocationCoroutineKt;
import app.location.pick.PickLocationFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import android.app.AlertDialog;
import android.content.ClipData;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import app.chat.conversation.ChatDetailsFragment;
import app.chat.conversation.DialogDismissClickListener;
import app.contact.PublicProfile;
import app.contacts.ui.ContactsPagerFragment;
import app.dialog.DialogMode;
import app.eventstore.EventRowMapper;
import app.eventstore.EventSender;
import app.eventstore.EventStore;
import app.groupcreate.CreateGroupFragment;
import app.groupcreate.ShowPhotoPickerEvent;
import app.home.HomeTabFragment;
import app.profile.info.ProfileInfoFragment;
import app.sharing.pager.SharingPagerListFragment;
import app.ui3.BaseViewModel;

import binding.Filterable;
import binding.StateSource;

import androidx.core.os.BundleKt;

import chat.ChatViewModel;
import chat.SecondModule;

import app.pipeline.CommandQueue;

import component.AppComponent;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import encoding.EncodingException;

import enterphone.EnterPhoneFragment;

import executors.TaskExecutors;

import logging.Logger;

import com.github.terrakok.cicerone.androidx.Creator;
import screens.EventFactory;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.ui.host.HostActivity;
import o.chappme.chapp.android.utils.file.FilePicker;

import observable.Observable;

import privacysettings.PrivacySettingsFragment;

import queue.PendingEvent;

import kotlin.reflect.KProperty;

import registry.ListenerRegistry;

import response.ResponseParser;

import app.onboarding.OnboardingFragmentFactory;

import schema.RowSchema;


import settings.SettingsClickListener;

import sharing.SharedData;

import source.PendingTask;
import source.TaskListener;
import source.TaskSource;

import tasks.Continuation;
import tasks.MainModule;
import tasks.MyNotesLongClickListener;

import tracking.Tracker;

import transport.TransportBackend;

import kotlin.Pair;

import ui.events.create.CreateEventFragment;
import ui.events.create.ShowDialogEvent;

import usecase.MyNotesClickListener;
import usecase.SearchGroupedContactsUseCase;

import kotlin.jvm.internal.Intrinsics;

import workprofile.CreateWorkProfileViewModel;
import workprofile.WorkProfileFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Which interface method the framework calls and the kind together select the behavior. Every
 * switch ends in a default branch, so a kind a method doesn't list still runs that method's
 * default code.
 */
public final class Dispatcher implements ChatLongClickListener, Tracker.Callback, EventRowMapper.RowHandler, AppComponent.Listener, ChatViewModel.Predicate, TaskSource, Continuation, Creator, ActivityResultCallback, FragmentResultListener, Observable.Listener, GoogleMap.OnMapClickListener {

    /**
     * Selects the branch in the switching callbacks; kinds a method doesn't list fall to its
     * default.
     */
    public final int kind;
    /**
     * Receiver of the forwarded call; its runtime type must match what the branch for kind casts
     * it to.
     */
    public final Object target;

    /**
     * Stores both values without any checks, so a wrong pairing is only found when a callback
     * runs.
     */
    public Dispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /** Kind 19: a tap on the map looks the point up as the picked place (MapReadyCallback). */
    @Override // com.google.android.gms.maps.GoogleMap.OnMapClickListener
    public final void onMapClick(LatLng latLng) {
        // Ignores kind: every instance that receives a map click must hold a PickLocationFragment.
        PickLocationCoroutineKt.pickLocation(((PickLocationFragment) this.target).getViewModel(), latLng);
    }

    @Override // observable.Observable.Listener
    public final void attachTo(Object obj) {
        // Ignores kind and binds the stored target into whatever binder is passed, so obj must be
        // a StateSource.StateBinder.
        Object screenState = this.target;
        StateSource.StateBinder this$0 = (StateSource.StateBinder) obj;
        this$0.bind(screenState);
    }

    @Override // chat.ChatViewModel.Predicate
    public final int matchesFilter(Object obj) {
        Filterable filterable = (Filterable) this.target;
        SecondModule secondModule = (SecondModule) obj;
        Pattern pattern = ChatViewModel.pattern;
        try {
            return secondModule.matches(filterable) ? 1 : 0;
        } catch (ChatViewModel.MatchException unused) {
            return -1;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kinds 15, 16 and 17 receive a permission map, 20 a nullable Uri, and 22 an
        // ActivityResult; any other kind passes obj to FilePicker as a Uri.
        switch (this.kind) {
            case 15:
                ChatDetailsFragment this$0 = (ChatDetailsFragment) this.target;
                Map<String, Boolean> permissions = (Map) obj;
                ChatDetailsFragment.Companion companion = ChatDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(permissions, "permissions");
                // The all-granted flag starts true, so an empty map counts as granted; the loop
                // stops at the first denied entry. For example, {camera: true, storage: false}
                // clears the flag and shows the permission dialog.
                boolean z = true;
                if (!permissions.isEmpty()) {
                    Iterator<Map.Entry<String, Boolean>> it = permissions.entrySet().iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (!it.next().getValue().booleanValue()) {
                                z = false;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // Only when every requested permission was granted does the camera open; otherwise
                // the fragment's own dialog explains the denial.
                if (z) {
                    this$0.getFilePicker().launchCamera();
                    return;
                } else {
                    this$0.showPermissionDialog();
                    return;
                }
            // Same all-granted check as kind 15; success posts a one-shot UI event to the view
            // model instead of opening the camera directly.
            case 16:
                CreateGroupFragment this$02 = (CreateGroupFragment) this.target;
                Map<String, Boolean> permissions2 = (Map) obj;
                CreateGroupFragment.Companion companion2 = CreateGroupFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullExpressionValue(permissions2, "permissions");
                boolean z2 = true;
                if (!permissions2.isEmpty()) {
                    Iterator<Map.Entry<String, Boolean>> it2 = permissions2.entrySet().iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            if (!it2.next().getValue().booleanValue()) {
                                z2 = false;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (z2) {
                    BaseViewModel viewModel = this$02.getViewModel();
                    viewModel.setUiEvent(ShowPhotoPickerEvent.instance);
                    return;
                }
                // The theme wrapper applies the dialog style to a context taken from the fragment.
                // The positive button hands off to a settings listener built with mode 2, and the
                // null negative listener leaves dismissal to the dialog's default behavior.
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this$02.getContext(), R.style.ChappDialogsStyle));
                builder.setTitle(this$02.getString(R.string.error));
                builder.setMessage(this$02.getString(R.string.denied_access_to_camera));
                builder.setPositiveButton(this$02.getString(R.string.open_settings), new SettingsClickListener(this$02, 2));
                builder.setNegativeButton(this$02.getString(R.string.cancel), null);
                builder.show();
                return;
            // Same shape as kind 16, but a grant posts ShowDialogEvent, and the positive button
            // uses DialogDismissClickListener with mode 1.
            case 17:
                CreateEventFragment this$03 = (CreateEventFragment) this.target;
                Map<String, Boolean> permissions3 = (Map) obj;
                CreateEventFragment.Companion companion3 = CreateEventFragment.Companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullExpressionValue(permissions3, "permissions");
                boolean z3 = true;
                if (!permissions3.isEmpty()) {
                    Iterator<Map.Entry<String, Boolean>> it3 = permissions3.entrySet().iterator();
                    while (true) {
                        if (it3.hasNext()) {
                            if (!it3.next().getValue().booleanValue()) {
                                z3 = false;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (z3) {
                    BaseViewModel viewModel2 = this$03.getViewModel();
                    viewModel2.setUiEvent(ShowDialogEvent.INSTANCE);
                    return;
                }
                AlertDialog.Builder builder2 = new AlertDialog.Builder(new ContextThemeWrapper(this$03.getContext(), R.style.ChappDialogsStyle));
                builder2.setTitle(this$03.getString(R.string.error));
                builder2.setMessage(this$03.getString(R.string.denied_access_to_camera));
                builder2.setPositiveButton(this$03.getString(R.string.open_settings), new DialogDismissClickListener(this$03, 1));
                builder2.setNegativeButton(this$03.getString(R.string.cancel), null);
                builder2.show();
                return;
            // Switch labels match by value, not by position, so this default still catches only
            // the kinds that no case below lists.
            default:
                FilePicker.onPicked((FilePicker) this.target, (Uri) obj);
                return;
            case 20:
                ContactsPagerFragment this$04 = (ContactsPagerFragment) this.target;
                Uri it4 = (Uri) obj;
                ContactsPagerFragment.Companion companion4 = ContactsPagerFragment.Companion;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // A null Uri is ignored, leaving the avatar LiveData at its previous value.
                if (it4 != null) {
                    this$04.getPagerViewModel().avatarUriData.setValue(it4);
                    return;
                }
                return;
            case 22:
                EnterPhoneFragment this$05 = (EnterPhoneFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // -1 is the platform's RESULT_OK; any other code returns without a call, so this
                // path never reports false to the view model.
                if (activityResult.getResultCode() == -1) {
                    this$05.getViewModel().onLocationSettingsResult(true);
                    return;
                }
                return;
        }
    }

    @Override // com.github.terrakok.cicerone.androidx.Creator
    public final Object create(Object obj) {
        switch (this.kind) {
            case 11:
                AccountType accountType = (AccountType) this.target;
                androidx.fragment.app.FragmentFactory it = (androidx.fragment.app.FragmentFactory) obj;
                Intrinsics.checkNotNullParameter(accountType, "$accountType");
                Intrinsics.checkNotNullParameter(it, "it");
                PrivacySettingsFragment.Companion.getClass();
                PrivacySettingsFragment privacySettingsFragment = new PrivacySettingsFragment();
                // The first element of the Pair becomes the bundle key, and the account type is
                // stored under it as the value.
                privacySettingsFragment.setArguments(BundleKt.bundleOf(new Pair<>("o.chappme.chapp.android.ui.main.account.privacy.PrivacySettingsFragment.ACCOUNT", accountType)));
                return privacySettingsFragment;
            case 12:
                PublicProfile publicProfile = (PublicProfile) this.target;
                androidx.fragment.app.FragmentFactory it2 = (androidx.fragment.app.FragmentFactory) obj;
                Intrinsics.checkNotNullParameter(publicProfile, "$publicProfile");
                Intrinsics.checkNotNullParameter(it2, "it");
                ProfileInfoFragment.Companion.getClass();
                ProfileInfoFragment profileInfoFragment = new ProfileInfoFragment();
                profileInfoFragment.setArguments(BundleKt.bundleOf(new Pair<>("o.chappme.chapp.android.ui.profile_info.ProfileInfoFragment.PROFILE", publicProfile)));
                return profileInfoFragment;
            case 13:
                SharedData sharedData = (SharedData) this.target;
                androidx.fragment.app.FragmentFactory it3 = (androidx.fragment.app.FragmentFactory) obj;
                Intrinsics.checkNotNullParameter(sharedData, "$sharedData");
                Intrinsics.checkNotNullParameter(it3, "it");
                SharingPagerListFragment.Companion.getClass();
                SharingPagerListFragment sharingPagerListFragment = new SharingPagerListFragment();
                sharingPagerListFragment.setArguments(BundleKt.bundleOf(new Pair<>("o.chappme.chapp.android.ui.conversation.share.SharingPagerListFragment.SHARED_DATA", sharedData)));
                return sharingPagerListFragment;
            default:
                DialogMode onboardFlowType = (DialogMode) this.target;
                androidx.fragment.app.FragmentFactory it4 = (androidx.fragment.app.FragmentFactory) obj;
                Intrinsics.checkNotNullParameter(onboardFlowType, "$onboardFlowType");
                Intrinsics.checkNotNullParameter(it4, "it");
                HomeTabFragment.Companion.getClass();
                HomeTabFragment homeTabFragment = new HomeTabFragment();
                homeTabFragment.setArguments(BundleKt.bundleOf(new Pair<>("o.chappme.chapp.android.ui.main.home.HomeTabFragment.ONBOARDING_FLOW_TYPE", onboardFlowType)));
                return homeTabFragment;
        }
    }

    @Override // tracking.Tracker.Callback
    public final Object execute() {
        switch (this.kind) {
            case 2:
                return ((EventStore) this.target).cleanUp();
            case 3:
                final SearchGroupedContactsUseCase searchGroupedContactsUseCase = (SearchGroupedContactsUseCase) this.target;
                // Empties the use case's index in place; whatever still holds this index sees the
                // cleared map.
                searchGroupedContactsUseCase.index.clear();
                return null;
            case 4:
                return ((EventSender) this.target).getConfig();
            default:
                // Every event the store currently returns is handed to the sender in turn, each
                // with the flag value 1.
                MyNotesClickListener myNotesClickListener = (MyNotesClickListener) this.target;
                for (PendingEvent pendingEvent : myNotesClickListener.store.getEvents()) {
                    myNotesClickListener.sender.dispatch(pendingEvent, 1);
                }
                return null;
        }
    }

    @Override // tasks.Continuation
    public final Object then(MyNotesLongClickListener myNotesLongClickListener) {
        MainModule mainModule = (MainModule) this.target;
        ExecutorService executorService = TaskExecutors.executor;
        if (myNotesLongClickListener.isSuccessful()) {
            mainModule.setResult(myNotesLongClickListener.getResult());
            return null;
        }
        Exception exception = myNotesLongClickListener.getException();
        // A failed task that reports no exception makes requireNonNull throw NullPointerException
        // here, before setException is reached.
        Objects.requireNonNull(exception);
        mainModule.setException(exception);
        return null;
    }

    @Override // app.eventstore.EventRowMapper.RowHandler, component.AppComponent.Listener
    public final Object apply(Object obj) {
        // Kind 1 performs one HTTP upload and returns a Response; every other kind groups cursor
        // rows into the target map.
        switch (this.kind) {
            case 1:
                try {
                    TransportBackend transportBackend = (TransportBackend) this.target;
                    TransportBackend.Request request = (TransportBackend.Request) obj;
                    URL url = request.url;
                    String tag = Logger.getTag("CctTransportBackend");
                    // Level 4 is Log.INFO, so the URL is only formatted when info logging is
                    // enabled for this tag.
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // Connect timeout is 30000 ms (30 s); the read timeout comes from the backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(transportBackend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed here, so a 301, 302 or 307 response comes back to
                    // the caller with its Location instead.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.7"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API-key header is only sent when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The request body is written gzip-compressed; failures map to 500 (no connection) or 400 (encoding)
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        transportBackend.encoder.encode(request.payload, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new TransportBackend.Response(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new TransportBackend.Response(400, null, 0L);
                    }
                    // Reading the status code waits for the server's reply to the body written
                    // above.
                    int responseCode = connection.getResponseCode();
                    String statusTag = Logger.getTag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
                    }
                    Logger.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    Logger.debug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // Codes other than 200 and the three redirect codes come back with no redirect
                    // URL and a wait of 0.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new TransportBackend.Response(responseCode, null, 0L);
                        }
                        // The body is wrapped in a gzip decoder only when the response declares
                        // gzip encoding; otherwise the raw stream is parsed as-is.
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            // Only the parsed wait time is kept; the returned Response pairs it
                            // with code 200 and no redirect.
                            long nextRequestWaitMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
                            return new TransportBackend.Response(responseCode, null, nextRequestWaitMillis);
                        }
                    }
                    // For a redirect the Location header becomes the Response URL and the wait is
                    // 0.
                    String location = connection.getHeaderField("Location");
                    return new TransportBackend.Response(responseCode, new URL(location), 0L);
                } catch (Throwable throwable) {
                    // Any throwable from the block above, such as an IOException from
                    // getResponseCode, leaves this method unchecked through sneakyThrow. The throw
                    // keyword only satisfies the compiler, since sneakyThrow itself never returns.
                    throw sneakyThrow(throwable);
                }
            default:
                // Mutates the target map in place, so it must be a mutable Map keyed by Long with
                // Set values.
                Map map = (Map) this.target;
                Cursor it = (Cursor) obj;
                RowSchema rowSchema = EventRowMapper.schema;
                // Groups rows by the long in column 0, adding an EventRow built from columns 1 and
                // 2 to that key's set. Rows (5,a,b), (5,c,d) and (7,e,f) give {5: two rows, 7: one
                // row}; a set is created the first time a key appears.
                while (it.moveToNext()) {
                    long key = it.getLong(0);
                    Object obj3 = map.get(Long.valueOf(key));
                    if (obj3 == null) {
                        obj3 = new HashSet();
                        map.put(Long.valueOf(key), obj3);
                    }
                    ((Set) obj3).add(new EventRowMapper.EventRow(it.getString(1), it.getString(2)));
                }
                // The result is the filled target map, not the return value.
                return null;
        }
    }

    @Override // androidx.fragment.app.h0_2
    public final void onFragmentResult(String str, Bundle bundle) {
        switch (this.kind) {
            case 18:
                HostActivity this$0 = (HostActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                // Queues a navigation command on the host view model's global router, built from
                // OnboardingFragmentFactory(4); the bundle is not read.
                CommandQueue commandQueue = this$0.getHostViewModel().globalRouter;
                OnboardingFragmentFactory route = new OnboardingFragmentFactory(4);
                commandQueue.enqueueNext(EventFactory.Companion.create(route));
                return;
            default:
                WorkProfileFragment this$02 = (WorkProfileFragment) this.target;
                WorkProfileFragment.WorkProfileCompanion workProfileCompanion = WorkProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                String string = bundle.getString("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.ARG_CROPPED_IMG_PATH");
                // A bundle without the path string is ignored, and no action is sent.
                if (string != null) {
                    this$02.getViewModel().sendAction(new CreateWorkProfileViewModel.CreateWorkProfileAction.SelectedCroppedPhoto(string));
                    return;
                }
                return;
        }
    }

    @Override // source.TaskSource
    public final void addListener(TaskListener taskListener) {
        ListenerRegistry this$0 = (ListenerRegistry) this.target;
        synchronized (this$0) {
            if (this$0.delegate instanceof PendingTask) {
                this$0.pending.add(taskListener);
            }
            this$0.delegate.addListener(taskListener);
        }
    }

    /**
     * On API 25 and up, when bit 1 of the flags is set, read permission is requested first, and
     * the platform content info is attached to a copy of opts. Then the content is offered to the
     * target view. The result is true only when the view consumes all of it.
     */
    public final boolean commitContent(GroupConversationFragment inputContent, int i, Bundle opts) {
        ContentInfoCompat.Builder builder;
        View v = (View) this.target;
        int i2 = Build.VERSION.SDK_INT;
        if (i2 >= 25) {
            if ((i & 1) != 0) {
                try {
                    inputContent.delegate.requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    // A failed permission request stops here, so content without granted access is
                    // never passed on.
                    return false;
                }
                InputContentInfo inputContentInfo = (InputContentInfo) inputContent.delegate.getInputContentInfo();
                // A copy is made so the caller's bundle is not changed, and a missing bundle is
                // replaced by an empty one.
                opts = opts == null ? new Bundle() : new Bundle(opts);
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
            }
        }
        // The clip carries the description and a single item holding the content Uri; the link Uri
        // goes on the builder below.
        ClipData clipData = new ClipData(inputContent.delegate.getDescription(), new ClipData.Item(inputContent.delegate.getContentUri()));
        if (i2 >= 31) {
            // Source 2 is ContentInfoCompat's input-method source, marking the content as coming
            // from the keyboard.
            builder = new ContentInfoCompat.Builder(clipData, 2);
        } else {
            builder = new ContentInfoCompat.Builder(clipData, 2);
        }
        builder.setLinkUri(inputContent.delegate.getLinkUri());
        builder.setExtras(opts);
        // performReceiveContent returns whatever the view did not consume, so null means every
        // item was accepted.
        return ViewCompat.performReceiveContent(v, builder.build()) == null;
    }

    // Rethrows a checked exception from a method whose interfaces declare none
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
