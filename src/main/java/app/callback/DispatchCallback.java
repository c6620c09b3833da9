/*
 * Turns one small object into many kinds of Android, map, jsoup, Firebase and task callbacks, so
 * that each registration site can pass a lambda-free instance instead of its own class. Each
 * instance pairs an integer kind with a target object. Whichever callback method the framework
 * calls casts the target, and usually its argument, to the types that kind expects. Methods shared
 * by several kinds switch on the kind. Any other value falls to the default branch, so a kind
 * paired with the wrong target fails with a ClassCastException only when the callback fires.
 * Neither field changes after construction, so an instance carries no state between calls.
 */
package app.callback;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;

import h7.c1_2;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import mc.l0_2;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.utils.file.FilePicker;

import app.accounts.picker.PickContactPagerFragment;
import app.accounts.picker.PickContactViewModel;
import app.chat.conversation.DialogDismissClickListener;
import app.chat.request.DialogClickListener;
import app.contacts.ui.ContactsPagerFragment;
import app.contacts.ui.ContactsViewModel;
import app.contactpicker.SearchContactListFragment;
import app.main.flow.MainFlowViewModel;
import app.main.flow.SyncContactCoroutine;
import app.onboarding.personalprofile.PermissionGrantedEvent;
import app.onboarding.personalprofile.PersonalCreateFragment;
import app.onboarding.personalprofile.PersonalCreateViewModel;
import workprofile.WorkProfileFragment;
import workprofile.CreateWorkProfileViewModel;
import enterphone.EnterPhoneFragment;
import enterphone.EnterPhoneViewModel;
import group.edit.EditGroupFragment;
import group.edit.EditGroupViewModel;
import ui.events.create.CreateEventFragment;
import ui.events.create.CreateEventsViewModel;
import app.location.Location2;
import app.model.LocationUiEntity;
import app.location.pick.PickLocationFragment;
import app.location.pick.PickLocationViewModel;
import app.location.pick.LocationSuccessResponse;
import app.location.pick.PickLocationCoroutineKt;
import com.google.android.gms.maps.model.Marker;
import app.profile.info.ProfileInfoFragment;
import app.ui3.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.reflect.KProperty;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import app.info.chat.InfoSliderAdapter;
import com.google.android.material.tabs.TabLayout;
import o.chappme.chapp.android.databinding.FragmentPopupInfoBinding;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentResultListener;
import androidx.activity.result.ActivityResultCallback;

public final class DispatchCallback implements l6.r_2.c_2, h7.h0_2.e_2, x8.o_2.a_2, com.google.android.exoplayer2.util.Consumer, k7.h_2.a_2, kc.a_2, ed.a_2.a_3, ta.c_2, com.github.terrakok.cicerone.androidx.Creator, FragmentResultListener, com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener, ActivityResultCallback, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, yo.e_2 {
    /**
     * Chooses the branch in the switching methods: 16–22 in onActivityResult, 12 and 13 in
     * onFragmentResult, 3 in c. Any other value takes the default branch there.
     */
    public final int kind;

    /**
     * The object the callback acts on. Its runtime type must be whatever the called method and
     * kind cast it to, for example an AccountType for create or a CountDownLatch for then.
     */
    public final Object target;

    /**
     * Ignores kind and builds a new PickContactPagerFragment for the navigation creator. The
     * target must be an AccountType, and the FragmentFactory argument is only checked, never used
     * to build the fragment.
     */
    @Override
    public final Object create(final Object obj) {
        final AccountType accountType = (AccountType) this.target;
        final FragmentFactory hostsFragmentFactory = (FragmentFactory) obj;
        vf.j_2.f(accountType, "$accountType");
        vf.j_2.f(hostsFragmentFactory, "");
        PickContactPagerFragment.Companion companion = PickContactPagerFragment.Companion;
        PickContactPagerFragment pickContactPagerFragment = new PickContactPagerFragment();
        // The account type goes into the arguments Bundle under this fully qualified key, so
        // whoever reads it must use exactly the same string.
        pickContactPagerFragment.setArguments(BundleKt.bundleOf(new Pair<>("o.chappme.chapp.android.ui.main.contacts.pick.forchats.PickContactPagerFragment.ACCOUNT_TYPE", accountType)));
        return pickContactPagerFragment;
    }

    /**
     * The type of obj depends on the kind. It is a Boolean for 16 and 17, a Uri for 18, 22 and the
     * default, and a Map of permission name to Boolean for 19–21.
     */
    @Override
    public final void onActivityResult(final Object obj) {
        // z00 starts false and is set only when every permission is granted (kinds 19, 20). z11
        // starts true and is cleared on the first denial (kind 21).
        boolean z00 = false;
        boolean z11 = true;
        switch (this.kind) {
            case 16:
                final ContactsPagerFragment loadingImages = (ContactsPagerFragment) this.target;
                final boolean booleanValue = (boolean) obj;
                ContactsPagerFragment.Companion companion0 = ContactsPagerFragment.Companion;
                vf.j_2.f(loadingImages, "");

                // Only a grant is acted on. A denial leaves the view model untouched and shows
                // nothing.
                if (booleanValue) {
                    loadingImages.getViewModel().sendAction(ContactsViewModel.ViewAction.PermissionGranted.INSTANCE);
                }
                break;
            case 17:
                final PickContactPagerFragment fragment = (PickContactPagerFragment) this.target;
                final boolean b0 = (boolean) obj;
                PickContactPagerFragment.Companion companionPager = PickContactPagerFragment.Companion;
                vf.j_2.f(fragment, "");

                if (b0) {
                    fragment.getPickChatViewModel().sendAction(PickContactViewModel.PickContactViewAction.PermissionGranted.INSTANCE);
                    return;
                }
                break;
            case 18:
                final SearchContactListFragment fragment1 = (SearchContactListFragment) this.target;
                final Uri uri = (Uri) obj;
                SearchContactListFragment.Companion search_companion = SearchContactListFragment.Companion;
                vf.j_2.f(fragment1, "");

                // A null Uri means nothing was picked, so the result is dropped.
                if (uri != null) {
                    // The view model is scoped to the grandparent fragment, so it is the same
                    // instance every fragment under that owner gets, and the avatar Uri set here
                    // is seen there.
                    MainFlowViewModel mainFlowViewModel = new ViewModelProvider(fragment1.requireParentFragment().requireParentFragment(), fragment1.mainFlowVmFactory).get(MainFlowViewModel.class);

                    if (mainFlowViewModel != null) {
                        mainFlowViewModel.avatarUriData.setValue(uri);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mainFlowVm");
                        throw null;
                    }
                }

                break;
            case 19:
                final PersonalCreateFragment personalCreateFragment = (PersonalCreateFragment) this.target;
                final Map map = (Map) obj;
                PersonalCreateFragment.Companion companionFragment0 = PersonalCreateFragment.Companion;
                vf.j_2.f(personalCreateFragment, "");
                vf.j_2.e(map, "permissions");
                Set set = map.entrySet();

                // true only when every requested permission was granted
                if (!set.isEmpty()) {
                    Iterator iterator = set.iterator();

                    // Worked trace: with {A=true, B=false} the loop stops at B with z00 still
                    // false, so the dialog below is shown. With {A=true} the iterator runs out and
                    // z00 becomes true. An empty map also counts as all granted.
                    while (true) {
                        if (!iterator.hasNext()) {
                            z00 = true;
                            break;
                        }
                        Object next = iterator.next();

                        if (!((Boolean) ((Map.Entry) next).getValue()).booleanValue()) {
                            break;
                        }
                    }
                } else {
                    z00 = true;
                }

                if (z00) {
                    // This view model is scoped to the fragment itself. The photo path already
                    // held in its current state goes into the event.
                    BaseViewModel personalCreateViewModel = new ViewModelProvider(personalCreateFragment).get(PersonalCreateViewModel.class);
                    personalCreateViewModel.setUiEvent(new PermissionGrantedEvent(((PersonalCreateViewModel.ViewState) personalCreateViewModel.getState2()).photoPath));
                    return;
                }
                // On any denial, an error dialog offers to open settings. The cancel button has no
                // listener and only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(personalCreateFragment.getContext(), R.style.ChappDialogsStyle));
                builder.setTitle(personalCreateFragment.getString(R.string.error));
                builder.setMessage(personalCreateFragment.getString(R.string.denied_access_to_camera));
                builder.setPositiveButton(personalCreateFragment.getString(R.string.open_settings), new DialogDismissClickListener(personalCreateFragment, 2));
                builder.setNegativeButton(personalCreateFragment.getString(R.string.cancel), null);
                builder.show();
                break;
            case 20:
                final WorkProfileFragment workProfileFragment = (WorkProfileFragment) this.target;
                final Map map0 = (Map) obj;
                WorkProfileFragment.WorkProfileCompanion workprofilecompanion = WorkProfileFragment.Companion;
                vf.j_2.f(workProfileFragment, "");
                vf.j_2.e(map0, "permissions");
                Set set0 = map0.entrySet();

                // Same all-granted test as kind 19, but the view model comes from the fragment's
                // own getViewModel.
                if (!set0.isEmpty()) {
                    Iterator iterator0 = set0.iterator();

                    while (true) {
                        if (!iterator0.hasNext()) {
                            z00 = true;
                            break;
                        }
                        Object next = iterator0.next();

                        if (!((Boolean) ((Map.Entry) next).getValue()).booleanValue()) {
                            break;
                        }
                    }
                } else {
                    z00 = true;
                }

                if (z00) {
                    BaseViewModel workprofileviewmodel = workProfileFragment.getViewModel();
                    workprofileviewmodel.setUiEvent(new workprofile.PermissionGrantedEvent(((CreateWorkProfileViewModel.ScreenState) workprofileviewmodel.getState2()).photoPath));
                    return;
                }
                AlertDialog.Builder builder0 = new AlertDialog.Builder(new ContextThemeWrapper(workProfileFragment.getContext(), R.style.ChappDialogsStyle));
                builder0.setTitle(workProfileFragment.getString(R.string.error));
                builder0.setMessage(workProfileFragment.getString(R.string.denied_access_to_camera));
                builder0.setPositiveButton(workProfileFragment.getString(R.string.open_settings), new DialogDismissClickListener(workProfileFragment, 3));
                builder0.setNegativeButton(workProfileFragment.getString(R.string.cancel), null);
                builder0.show();
                // Returning here has the same effect as the break in kind 19, because nothing
                // follows the switch.
                return;
            case 21:
                final EnterPhoneFragment enterPhoneFragment = (EnterPhoneFragment) this.target;
                final Map map1 = (Map) obj;
                vf.j_2.f(enterPhoneFragment, "");
                vf.j_2.e(map1, "permissions");
                Set set1 = map1.entrySet();

                // Here the test is inverted: z11 stays true unless some entry is false. An empty
                // map therefore still counts as granted, as it does in kinds 19 and 20.
                if (!set1.isEmpty()) {
                    Iterator iterator1 = set1.iterator();

                    while (true) {
                        if (!iterator1.hasNext()) {
                            break;
                        }
                        Object next = iterator1.next();

                        if (!((Boolean) ((Map.Entry) next).getValue()).booleanValue()) {
                            z11 = false;
                            break;
                        }
                    }
                }

                if (z11) {
                    EnterPhoneViewModel viewModel = enterPhoneFragment.getViewModel();
                    // Once every permission is granted, control goes back to the view model's
                    // location check.
                    viewModel.checkRequestLocation();
                    return;
                }
                // Unlike kinds 19 and 20, this dialog has no title and shows a generic request for
                // permissions.
                AlertDialog.Builder builderWrapper = new AlertDialog.Builder(new ContextThemeWrapper(enterPhoneFragment.getContext(), R.style.ChappDialogsStyle));
                builderWrapper.setMessage(enterPhoneFragment.getString(R.string.allow_permissions));
                builderWrapper.setPositiveButton(enterPhoneFragment.getString(R.string.open_settings), new DialogClickListener(enterPhoneFragment, 5));
                builderWrapper.setNegativeButton(enterPhoneFragment.getString(R.string.cancel), null);
                builderWrapper.show();
                return;
            case 22:
                final ProfileInfoFragment fragment2 = (ProfileInfoFragment) this.target;
                final Uri uri1 = (Uri) obj;
                ProfileInfoFragment.Companion info_companion = ProfileInfoFragment.Companion;
                vf.j_2.f(fragment2, "");

                if (uri1 != null) {
                    // The view model comes from the parent fragment here, not the grandparent as
                    // in kind 18. The contact sync runs in that view model's scope, so it is
                    // cancelled when the view model is cleared.
                    MainFlowViewModel viewModel0 = new ViewModelProvider(fragment2.requireParentFragment(), fragment2.flowVmFactory).get(MainFlowViewModel.class);
                    CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel0), null, 0, new SyncContactCoroutine(viewModel0, null), 3);
                }

                break;
            default:
                // Any kind not listed above hands the Uri, even a null one, straight to the
                // FilePicker target.
                FilePicker.onPicked((FilePicker) this.target, (Uri) obj);
                break;
        }
    }

    /**
     * Kind 3 passes the O value from the target's enclosing instance to the argument's g0. Every
     * other kind passes the target itself to the argument's B.
     */
    @Override
    public final void c(final Object obj) {
        switch (this.kind) {
            case 3:
                final h7.d0_2.b_2 iterator = (h7.d0_2.b_2) this.target;
                final c1_2.c_2 reasonStr = (c1_2.c_2) obj;
                reasonStr.g0(iterator.this$0.O);
                break;
            default:
                final h7.m_2 adaptiveConf = (h7.m_2) this.target;
                final c1_2.c_2 configuration = (c1_2.c_2) obj;
                configuration.B(adaptiveConf);
                break;
        }
    }

    /**
     * The request key is ignored. Each kind reads one value from the result Bundle under a fixed
     * key and does nothing when that key is absent or null.
     */
    @Override
    public final void onFragmentResult(final String str, final Bundle bundle) {
        switch (this.kind) {
            case 12:
                final EditGroupFragment editGroupFragment = (EditGroupFragment) this.target;
                EditGroupFragment.EditGroupCompanion editgroupfragment_companion = EditGroupFragment.Companion;
                vf.j_2.f(editGroupFragment, "");
                vf.j_2.f(str, "<anonymous parameter 0>");
                // This key must match the one the cropping screen writes into its result, or the
                // photo is silently ignored.
                String string0 = bundle.getString("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.ARG_CROPPED_IMG_PATH");

                if (string0 != null) {
                    BaseViewModel viewModel1 = editGroupFragment.getViewModel();
                    viewModel1.sendAction(new EditGroupViewModel.ViewAction.PhotoSelected(string0));
                }

                break;
            case 13:
                final CreateEventFragment createEventFragment = (CreateEventFragment) this.target;
                CreateEventFragment.Companion create_companion = CreateEventFragment.Companion;
                vf.j_2.f(createEventFragment, "");
                vf.j_2.f(str, "<anonymous parameter 0>");
                Location2 location = (Location2) bundle.getParcelable("o.chappme.chapp.android.ui.location.pick.PlacePickerFragment.ARG_PICK_LOCATION");

                if (location != null) {
                    BaseViewModel viewModel2 = createEventFragment.getViewModel();
                    // Copies name, address, latitude and longitude into a UI entity before handing
                    // it to the event view model.
                    viewModel2.sendAction(new CreateEventsViewModel.ViewAction.PickedLocation(new LocationUiEntity(location.name, location.address, location.latitude, location.longitude)));
                }

                break;
            default:
                // Any kind other than 12 and 13 lands here, so the target must be a
                // PickLocationFragment.
                final PickLocationFragment pickLocationFragment = (PickLocationFragment) this.target;
                PickLocationFragment.Companion location_companion = PickLocationFragment.Companion;
                vf.j_2.f(pickLocationFragment, "");
                vf.j_2.f(str, "<anonymous parameter 0>");
                Location2 place = (Location2) bundle.getParcelable("o.chappme.chapp.android.ui.location.search.SearchPlacesFragment.ARG_SEARCH_PLACE");

                if (place != null) {
                    PickLocationViewModel viewModel3 = pickLocationFragment.getViewModel();
                    // The place is stored as the current location first, and the success event
                    // that follows carries the same object.
                    viewModel3.currentLocation = place;
                    viewModel3.setUiEvent(new LocationSuccessResponse(place));
                }
        }
    }

    /**
     * Logs at debug level, then stores the value returned by the argument's get into the target's
     * b holder.
     */
    @Override
    public final void i(final ed.b_2 taskFromEndSuspend) {
        final jc.c_2 functions0 = (jc.c_2) this.target;

        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }

        functions0.b.set(((jc.a_2) taskFromEndSuspend.get()));
    }

    /** Kind 23: PopupInfoFragment's tabs take their titles from the slider's pages. */
    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int position) {
        final FragmentPopupInfoBinding binding = (FragmentPopupInfoBinding) this.target;
        // The position indexes tabTitles directly. The pager's adapter must be an
        // InfoSliderAdapter with at least as many titles as tabs, or this throws.
        tab.setText(((InfoSliderAdapter) binding.viewPager.getAdapter()).tabTitles[position]);
    }

    /** Kind 15: a tap on the picked place's info window confirms the pick (MapReadyCallback). */
    @Override
    public final void onInfoWindowClick(final Marker marker) {
        // The marker argument is not read; the confirmation uses only the view model state.
        PickLocationCoroutineKt.confirmPickedLocation((PickLocationViewModel) this.target);
    }

    /**
     * Nothing is validated here; a mismatched kind and target shows up only when a callback runs.
     */
    public DispatchCallback(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void accept(final Object obj) {
        // The target is an Exception, and each consumer argument receives that same exception
        // through its e method.
        final Exception exception = (Exception) this.target;
        ((l7.h_2.a_2) obj).e(exception);
    }
    @Override
    public final void d(final org.jsoup.nodes.Node aNode2, final int n) {
        // Each visited node is written into the shared StringBuilder target by wo.h_2.F. The int
        // argument is not used.
        wo.h_2.F(aNode2, (StringBuilder) this.target);
    }
    /**
     * Does nothing, so only calls to d produce output.
     */
    @Override
    public final void e(final org.jsoup.nodes.Node aNode2, final int n) {
    }
    /**
     * The Bundle is forwarded unchanged to the h method of the target's a field.
     */
    @Override
    public final void h(final Bundle bundle) {
        ((ic.a_2) this.target).a.h(bundle);
    }
    /**
     * Counts the latch down once per completion and ignores the task argument. With a latch built
     * with count 1, the first call releases every thread waiting in await.
     */
    @Override
    public final Object then(final ta.l_2 l_2) {
        final CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService function0 = l0_2.a;
        countDownLatch.countDown();
        return null;
    }
}
