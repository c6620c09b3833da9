/*
 * Dispatches one host event per call by its runtime type and always returns Unit. A force update
 * event opens a dialog unless one is already shown. The notification, chat message and group
 * message events each build a banner view, add it to the HostUiController container, report it
 * through onNotificationViewAdded and give it a click listener. The two open events forward ids
 * and profiles to the activity's AccountsViewModel. An EmptyUiEvent lets the activity handle its
 * intent and, failing that, queues an event on the global router and finishes; any other event
 * type has no effect.
 */
package app.host;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.accounts.AccountsViewModel;
import app.contact.PublicProfile;
import groupdb.GroupPreviewDbEntity;
import app.dialog.DialogMode;
import app.eventstore.CallbackAdapter;
import app.livedata.ValueHolder;
import app.navigation.EventFactory;
import app.notification.GroupPreviewClickListener;
import app.notification.HostUiController;
import app.notification.NotificationClickListener;
import app.notification.UserJoinedClickListener;
import app.ui.BindingInflater;
import androidx.core.os.BundleKt;
import app.util.UiHelpers;
import app.utils.MediaUtils;

import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.NotificationNetworkEntity;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import o.chappme.chapp.android.databinding.LayoutGlobalNotificationGroupMessageBinding;
import o.chappme.chapp.android.databinding.LayoutGlobalNotificationUserJoinedBinding;
import o.chappme.chapp.android.ui.host.HostActivity;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

/** Handles the UI events that the host screen receives. */
public final class HostEventHandler extends Lambda implements Function1 {
    /**
     * The host activity, read on every call for its fragment manager, UI controller and view
     * models.
     */
    public final HostActivity activity;

    public HostEventHandler(HostActivity hostActivity) {
        super(1);
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueHolder valueHolder = (ValueHolder) obj;
        Intrinsics.checkNotNullParameter(valueHolder, "event");
        if (valueHolder instanceof ShowForceUpdatePopupUiEvent) {
            HostActivity hostActivity = this.activity;
            ShowForceUpdatePopupUiEvent showForceUpdatePopupUiEvent = (ShowForceUpdatePopupUiEvent) valueHolder;
            String title = showForceUpdatePopupUiEvent.getTitle();
            String description = showForceUpdatePopupUiEvent.getDescription();
            KProperty<Object>[] properties = HostActivity.delegatedProperties;
            // Looks up the dialog by the same tag used to show it below, so a second force update
            // event does nothing while the dialog is attached. Changing one tag without the other
            // breaks that guard.
            if (hostActivity.getSupportFragmentManager().findFragmentByTag("o.chappme.chapp.android.ui.host.UpgradeVersionAppDialogFragment.TAG") == null) {
                UpgradeVersionDialog.Companion.getClass();
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(description, "description");
                UpgradeVersionDialog upgradeVersionDialog = new UpgradeVersionDialog();
                // Title and description go into the fragment arguments bundle, which the fragment
                // manager restores when it recreates the dialog.
                upgradeVersionDialog.setArguments(BundleKt.bundleOf(new Pair<>("o.chappme.chapp.android.ui.host.UpgradeVersionAppDialogFragment.TITLE", title), new Pair<>("o.chappme.chapp.android.ui.host.UpgradeVersionAppDialogFragment.DESCRIPTION", description)));
                upgradeVersionDialog.show(hostActivity.getSupportFragmentManager(), "o.chappme.chapp.android.ui.host.UpgradeVersionAppDialogFragment.TAG");
            }
        } else if (valueHolder instanceof ShowNotificationUiEvent) {
            HostActivity hostActivity = this.activity;
            NotificationNetworkEntity notificationNetworkEntity = ((ShowNotificationUiEvent) valueHolder).getNotificationNetworkEntity();
            KProperty<Object>[] properties = HostActivity.delegatedProperties;
            HostUiController uiHelper = hostActivity.getUiHelper();
            uiHelper.getClass();
            Intrinsics.checkNotNullParameter(notificationNetworkEntity, "notificationNetworkEntity");
            // Without a container, no banner is built and the event is dropped. The same holds for
            // the two message branches below.
            ViewGroup viewGroup = uiHelper.container;
            if (viewGroup != null) {
                // The layout depends on the declaration position of the notification type: 0 is
                // new chat request, 1 is chat rejected, 2 is user joined, and 6 to 9 are the four
                // group layouts. Any other position gets the new chat request layout. Reordering
                // that enum's constants changes which layout each type gets.
                int ordinal = notificationNetworkEntity.type.ordinal();
                // Zero means no layout has been chosen yet. Only the user joined branch leaves it
                // at zero, because it has already inflated its own view.
                int layoutRes = 0;
                View inflateView = null;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            switch (ordinal) {
                                case 6:
                                    layoutRes = R.layout.layout_global_notification_new_group_request;
                                    break;
                                case 7:
                                    layoutRes = R.layout.layout_global_notification_group_rejected;
                                    break;
                                case 8:
                                    layoutRes = R.layout.layout_global_notification_group_deleted;
                                    break;
                                case 9:
                                    layoutRes = R.layout.layout_global_notification_removed_from_group;
                                    break;
                                default:
                                    layoutRes = R.layout.layout_global_notification_new_chat_request;
                                    break;
                            }
                        } else {
                            // The user joined layout also carries an avatar. It is bound from the
                            // initializer's thumbnail (null when there is no avatar), first name
                            // and remote id.
                            inflateView = UiHelpers.inflateView(viewGroup, R.layout.layout_global_notification_user_joined, false);
                            ((LayoutGlobalNotificationUserJoinedBinding) BindingInflater.getBinding(Reflection.getOrCreateKotlinClass(LayoutGlobalNotificationUserJoinedBinding.class), inflateView)).globalNotificationImage.bind(notificationNetworkEntity.initializer.getAvatar() != null ? notificationNetworkEntity.initializer.getAvatar().getThumb() : null, notificationNetworkEntity.initializer.getFirstName(), notificationNetworkEntity.initializer.getRemoteId(), false);
                        }
                    } else {
                        layoutRes = R.layout.layout_global_notification_chat_rejected;
                    }
                } else {
                    layoutRes = R.layout.layout_global_notification_new_chat_request;
                }
                boolean notEmpty = false;
                // Inflates the chosen layout without attaching it; it is added to the container
                // explicitly further down.
                if (layoutRes != 0) {
                    inflateView = UiHelpers.inflateView(viewGroup, layoutRes, false);
                }
                // Every layout picked above must contain globalNotificationName and
                // globalNotificationAccountType views, since both lookups are used without a null
                // check.
                TextView textView = (TextView) inflateView.findViewById(R.id.globalNotificationName);
                // Null first or last names become empty strings before formatting. The result is
                // trimmed, so no whitespace is left at either end.
                String string = inflateView.getContext().getString(R.string.space_delimiter, Objects.toString(notificationNetworkEntity.initializer.getFirstName(), ""), Objects.toString(notificationNetworkEntity.initializer.getLastName(), ""));
                Intrinsics.checkNotNullExpressionValue(string, "view.context.getString(\n…stName, \"\")\n            )");
                textView.setText(StringsKt.trim((CharSequence) string).toString());
                TextView textView2 = (TextView) inflateView.findViewById(R.id.globalNotificationAccountType);
                String accountTypeName = inflateView.getContext().getString(notificationNetworkEntity.initializer.getAccountType().getNameRes());
                Intrinsics.checkNotNullExpressionValue(accountTypeName, "view.context.getString(n…izer.accountType.nameRes)");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                // Capitalizes the account type label by hand. An empty label stays empty, and a
                // label whose first character is not lowercase is kept as it is.
                if (accountTypeName.length() > 0) {
                    notEmpty = true;
                }
                if (notEmpty) {
                    char charAt = accountTypeName.charAt(0);
                    if (Character.isLowerCase(charAt)) {
                        StringBuilder sb = new StringBuilder();
                        // Title case is used where it differs from upper case, as for characters
                        // that are digraphs. Otherwise the first character is upper-cased with the
                        // default locale. Example: a label work becomes Work.
                        char titleCase = Character.toTitleCase(charAt);
                        if (titleCase != Character.toUpperCase(charAt)) {
                            sb.append(titleCase);
                        } else {
                            String substring = accountTypeName.substring(0, 1);
                            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                            String upperCase = substring.toUpperCase(locale);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
                            sb.append(upperCase);
                        }
                        String rest = accountTypeName.substring(1);
                        Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                        sb.append((CharSequence) rest);
                        String capitalized = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(capitalized, "StringBuilder().apply(builderAction).toString()");
                        accountTypeName = capitalized;
                    }
                }
                textView2.setText(accountTypeName);
                // The banner takes its elevation from the controller, the same value the two
                // message banners use.
                inflateView.setElevation(uiHelper.getElevation());
                viewGroup.addView(inflateView);
                // The controller is told about the view only after it is in the container. The
                // click listener then receives both the notification and the controller.
                uiHelper.onNotificationViewAdded(inflateView);
                inflateView.setOnClickListener(new NotificationClickListener(notificationNetworkEntity, uiHelper));
                Unit unit = Unit.INSTANCE;
            }
        } else if (valueHolder instanceof OpenChatWithUserUiEvent) {
            HostActivity hostActivity = this.activity;
            KProperty<Object>[] properties = HostActivity.delegatedProperties;
            // Opens the profile carried by the event. The second argument is false here, as in
            // each navigation call in HostNavigator.
            hostActivity.getNavigationViewModel().showProfile(((OpenChatWithUserUiEvent) valueHolder).getProfile(), false);
        } else if (valueHolder instanceof OpenGroupUiEvent) {
            HostActivity hostActivity = this.activity;
            KProperty<Object>[] properties = HostActivity.delegatedProperties;
            AccountsViewModel navigationViewModel = hostActivity.getNavigationViewModel();
            OpenGroupUiEvent openGroupUiEvent = (OpenGroupUiEvent) valueHolder;
            // Switches to the event's group and account type, with true as the third argument.
            navigationViewModel.switchAccount(openGroupUiEvent.getGroupId(), openGroupUiEvent.getAccountType(), true);
        } else if (valueHolder instanceof ShowChatMessageNotificationUiEvent) {
            HostActivity hostActivity = this.activity;
            KProperty<Object>[] properties = HostActivity.delegatedProperties;
            HostUiController uiHelper = hostActivity.getUiHelper();
            ShowChatMessageNotificationUiEvent showChatMessageNotificationUiEvent = (ShowChatMessageNotificationUiEvent) valueHolder;
            String decryptedMessage = showChatMessageNotificationUiEvent.getDecryptedMessage();
            PublicProfile sender = showChatMessageNotificationUiEvent.getSender();
            uiHelper.getClass();
            Intrinsics.checkNotNullParameter(decryptedMessage, "message");
            Intrinsics.checkNotNullParameter(sender, "profile");
            ViewGroup viewGroup = uiHelper.container;
            if (viewGroup != null) {
                // The binding is inflated without attaching it to the container, and its root is
                // then added explicitly.
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                LayoutGlobalNotificationUserJoinedBinding binding = LayoutGlobalNotificationUserJoinedBinding.inflate(inflater, viewGroup, false);
                PersonAvatarImageView personAvatarImageView = binding.globalNotificationImage;
                Intrinsics.checkNotNullExpressionValue(personAvatarImageView, "this.globalNotificationImage");
                // A sender without an avatar gives a null thumbnail; the first name and remote id
                // are passed either way.
                Avatar avatar = sender.getAvatar();
                String thumb = null;
                if (avatar != null) {
                    thumb = avatar.getThumb();
                }
                personAvatarImageView.bind(thumb, sender.getFirstName(), sender.getRemoteId(), false);
                binding.getRoot().setElevation(uiHelper.getElevation());
                viewGroup.addView(binding.getRoot());
                TextView nameView = binding.name;
                // Same full-name rule as the notification banner: null parts become empty and the
                // result is trimmed.
                String fullName = binding.getRoot().getContext().getString(R.string.space_delimiter, Objects.toString(sender.getFirstName(), ""), Objects.toString(sender.getLastName(), ""));
                Intrinsics.checkNotNullExpressionValue(fullName, "this.root.context.getStr…stName, \"\")\n            )");
                nameView.setText(StringsKt.trim((CharSequence) fullName).toString());
                TextView accountTypeView = binding.accountType;
                String accountTypeName = binding.getRoot().getContext().getString(sender.getAccountType().getNameRes());
                Intrinsics.checkNotNullExpressionValue(accountTypeName, "this.root.context.getStr…file.accountType.nameRes)");
                // Here capitalizing is left to MediaUtils.capitalize, instead of the inline steps
                // used for notification banners.
                accountTypeView.setText(MediaUtils.capitalize(accountTypeName));
                binding.message.setText(decryptedMessage);
                CardView root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "this.root");
                uiHelper.onNotificationViewAdded(root);
                CardView rootView = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(rootView, "this.root");
                // This banner reuses the user joined layout and adds the message text. A tap goes
                // to UserJoinedClickListener, together with the controller and the sender.
                rootView.setOnClickListener(new UserJoinedClickListener(uiHelper, sender));
            }
        } else if (valueHolder instanceof ShowGroupMessageNotificationUiEvent) {
            HostActivity hostActivity = this.activity;
            KProperty<Object>[] properties = HostActivity.delegatedProperties;
            HostUiController uiHelper = hostActivity.getUiHelper();
            ShowGroupMessageNotificationUiEvent showGroupMessageNotificationUiEvent = (ShowGroupMessageNotificationUiEvent) valueHolder;
            String decryptedMessage = showGroupMessageNotificationUiEvent.getDecryptedMessage();
            PublicProfile sender = showGroupMessageNotificationUiEvent.getSender();
            GroupPreviewDbEntity group = showGroupMessageNotificationUiEvent.getGroup();
            uiHelper.getClass();
            Intrinsics.checkNotNullParameter(decryptedMessage, "message");
            Intrinsics.checkNotNullParameter(sender, "profile");
            Intrinsics.checkNotNullParameter(group, "groupPreview");
            ViewGroup viewGroup = uiHelper.container;
            if (viewGroup != null) {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                LayoutGlobalNotificationGroupMessageBinding binding = LayoutGlobalNotificationGroupMessageBinding.inflate(inflater, viewGroup, false);
                PersonAvatarImageView personAvatarImageView = binding.groupPreviewAvatar;
                Intrinsics.checkNotNullExpressionValue(personAvatarImageView, "this.groupPreviewAvatar");
                // The avatar shows the group through its thumbnail, name and id, while the account
                // type label comes from the sender.
                personAvatarImageView.bind(group.getThumb(), group.getName(), group.getId(), false);
                binding.rootCard.setElevation(uiHelper.getElevation());
                viewGroup.addView(binding.rootCard);
                binding.groupPreviewName.setText(group.getName());
                binding.groupPreviewProfileName.setText(group.getFullName());
                TextView accountTypeView = binding.groupPreviewAccountType;
                String accountTypeName = binding.rootCard.getContext().getString(sender.getAccountType().getNameRes());
                Intrinsics.checkNotNullExpressionValue(accountTypeName, "this.root.context.getStr…file.accountType.nameRes)");
                accountTypeView.setText(MediaUtils.capitalize(accountTypeName));
                binding.groupPreviewText.setText(decryptedMessage);
                CardView root = binding.rootCard;
                Intrinsics.checkNotNullExpressionValue(root, "this.root");
                uiHelper.onNotificationViewAdded(root);
                CardView rootView = binding.rootCard;
                Intrinsics.checkNotNullExpressionValue(rootView, "this.root");
                // The click listener gets the controller, the group preview and the sender.
                rootView.setOnClickListener(new GroupPreviewClickListener(uiHelper, group, sender));
            }
        } else if (valueHolder instanceof EmptyUiEvent) {
            HostActivity hostActivity = this.activity;
            // handleIntent is given the current intent and true. Only when it returns false is the
            // fallback event queued first on the global router, which is also asked to finish.
            if (!hostActivity.handleIntent(hostActivity.getIntent(), true)) {
                hostActivity.getHostViewModel().getGlobalRouter().enqueueFirstAndFinish(EventFactory.Companion.createEvent(new CallbackAdapter(12, DialogMode.UNKNOWN)));
            }
        }
        // Every branch, and any unmatched event, ends here with Unit.
        return Unit.INSTANCE;
    }
}
