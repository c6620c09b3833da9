/*
 * Shows an incoming chat request: the sender's profile, an optional audio message with play and
 * seek controls, and buttons to accept, switch account type or reject. The view model is built
 * lazily through a factory filled from the fragment's arguments, so vmFactory and those arguments
 * must be in place before getViewModel() is first called. onViewCreated subscribes to the view
 * model's LiveData streams and renders each value; onViewReady wires the seek bar and buttons,
 * which send actions back. Every play-button branch and onPause first calls the view model's
 * player, then publishes a keep-screen-on value and a playback state.
 */
package app.chat.request;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import app.chat.action.ChatRequestAction;
import app.message.Message;
import app.contact.PublicProfile;
import app.ui.AndroidUtils;
import app.ui.FragmentViewBindingDelegate;
import app.ui.InsetsUtils;
import app.ui3.DelegatingAction;
import app.ui3.ToolbarFragment;
import app.util.UiHelpers;
import app.utils.MediaUtils;
import h7.p0_2;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import playback.CommonAudioPlayback;
import playback.Timeline;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import o.chappme.chapp.android.databinding.FragmentChatRequestBinding;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;
import lazyinit.LazyKt;

public final class ChatRequestFragment extends ToolbarFragment {

	public static final ChatRequestCompanion Companion = new ChatRequestCompanion();

	/**
	 * Nothing in this class assigns it. It must be set before getViewModel() is first called,
	 * because the factory producer reads it and throws UninitializedPropertyAccessException while
	 * it is still null.
	 */
	public PickGroupContactsViewModelFactory vmFactory;
	/**
	 * Supplies the layout's view binding to getBinding(), keyed by the binding property reference
	 * in propertyReferences[0].
	 */
	public final FragmentViewBindingDelegate bindingDelegate = new FragmentViewBindingDelegate<>(this, Reflection.getOrCreateKotlinClass(FragmentChatRequestBinding.class));
	/**
	 * Wired in the constructor with the store, creation-extras and factory producers, and read
	 * through getViewModel().
	 */
	public final ViewModelLazy viewModel;
	public final Lazy timeFormat;
	/**
	 * Returned by getBackIcon() as the toolbar's back icon resource.
	 */
	public int navIconRes = R.drawable.ic_back_btn;

	public static final class ChatRequestCompanion {

	}

	public ChatRequestFragment() {
		super(R.layout.fragment_chat_request);
		
		// Fills the factory with the arguments passed to this fragment before handing it out
		final class ViewModelFactoryProducer extends Lambda implements Function0 {
			ViewModelFactoryProducer() {
				super(0);
			}

			@Override
			public Object invoke() {
				// requireArguments() throws if the fragment has no arguments. The USER profile is
				// mandatory, while CHAT_ID and NOTIFICATIONS_ID come back as 0 when absent,
				// because Bundle.getLong defaults to 0. Each value is written into the factory
				// through its delegated property, and the indices 2, 1 and 0 must match the order
				// of the factory's $$delegatedProperties.
				ChatRequestFragment fragment = ChatRequestFragment.this;
				PickGroupContactsViewModelFactory factory = fragment.vmFactory;
				if (factory == null) {
					Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
					throw null;
				}
				PublicProfile profile = (PublicProfile) fragment.requireArguments()
						.getParcelable("o.chappme.chapp.android.ui.conversation.chat.chat_request.ChatRequestFragment.USER");
				if (profile == null) {
					throw new IllegalStateException("profile must be presented");
				}
				KProperty<Object>[] properties = PickGroupContactsViewModelFactory.$$delegatedProperties;
				factory.profileDelegate.setValue(profile, properties[2]);
				long chatId = fragment.requireArguments()
						.getLong("o.chappme.chapp.android.ui.conversation.chat.chat_request.ChatRequestFragment.CHAT_ID");
				factory.chatIdDelegate.setValue(chatId, properties[1]);
				long notificationsId = fragment.requireArguments()
						.getLong("o.chappme.chapp.android.ui.conversation.chat.chat_request.ChatRequestFragment.NOTIFICATIONS_ID");
				factory.notificationsIdDelegate.setValue(notificationsId, properties[0]);
				return factory;
			}
		}
		
		final ViewModelFactoryProducer init = new ViewModelFactoryProducer();
		
		// The fragment itself is the view model store owner. It is wrapped in a provider and one
		// Lazy, which both ViewModelStoreProvider and DefaultCreationExtrasProvider read, so the
		// store and the creation extras come from the same owner.
		final FragmentProvider prov = new FragmentProvider(this);

		final Lazy ownerLazy = LazyKt.lazy(3, new OwnerProvider(prov));

		viewModel = app.chat.list.NetworkUtils.createViewModelLazy(
				
				this, Reflection.getOrCreateKotlinClass(ChatRequestViewModel.class),
				new ViewModelStoreProvider(ownerLazy),
				new DefaultCreationExtrasProvider(ownerLazy),
				init
				
		);
		
		final class TimeFormatProducer extends Lambda implements Function0 {
			TimeFormatProducer() {
				super(0);
			}

			@Override
			public Object invoke() {
				// Formats a millisecond count as minutes and seconds, for example 95,000 ms as
				// 01:35. UTC keeps the device's time-zone offset from shifting the value. Hours
				// are not printed, so 3,700,000 ms (61 min 40 s) shows as 01:40. The locale comes
				// from the locale_key string resource.
				SimpleDateFormat format = new SimpleDateFormat("mm:ss",
						new java.util.Locale(getString(R.string.locale_key)));
				format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
				return format;
			}
		}
		
		timeFormat = kotlin.LazyKt.lazy(new TimeFormatProducer());
		
	}

	@Override
	public void onBackPressed() {
		// Back closes the screen through the view model's router, the same call used when the
		// switch dialog is confirmed.
		getViewModel().router.goBack();
	}

	/** The switch dialog's OK (DialogClickListener kind 0): the request is handled, so the screen closes. */
	public final void onDialogConfirmed() {
		getViewModel().router.goBack();
	}

	@Override
	public void onPause() {
		super.onPause();

		// Repeats the play button's ordinal-1 branch: the player's b() is called, then
		// keep-screen-on false and PAUSE are published.
		ChatRequestViewModel viewModel = getViewModel();
		viewModel.commonAudioPlayback.getPlayer().b();
		viewModel.sendAction(new ChatRequestViewModel.ViewAction.KeepScreenOnAction(false));
		viewModel.sendAction(new ChatRequestViewModel.ViewAction.UpdateAudioStateAction(PlaybackState.PAUSE));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");

		super.onViewCreated(view, savedInstanceState);

		// Insets are applied to the bottom sheet, and InsetsPaddingListener also pads the toolbar
		// layout from the same insets.
		ConstraintLayout constraintLayout = getBinding().bottomSheet;

		Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.chatRequestBottomSheet");
		InsetsUtils.setInsetsListener(constraintLayout, new InsetsPaddingListener(this));

		// Every observer is tied to the view lifecycle owner, so it stops receiving values when
		// the view is destroyed and is registered again with each new view. Account type ordinal 0
		// picks the personal background and label, ordinal 1 the work ones, and any other ordinal
		// throws NoWhenBranchMatchedException.
		getViewModel().publicProfileLiveData.observe(getViewLifecycleOwner(), new Observer() {
			@Override
			public void onChanged(Object obj) {
				PublicProfile publicProfile = (PublicProfile) obj;
				ChatRequestFragment fragment = ChatRequestFragment.this;
				ChatRequestCompanion companion = ChatRequestFragment.Companion;
				fragment.getClass();
				int ordinal = publicProfile.accountType.ordinal();
				int resId;
				if (ordinal != 0) {
					if (ordinal == 1) {
						resId = R.drawable.ic_work_chat_background;
					} else {
						throw new NoWhenBranchMatchedException();
					}
				} else {
					resId = R.drawable.ic_personal_chat_background;
				}

				FragmentChatRequestBinding binding = fragment.getBinding();

				binding.backgroundImage.setImageResource(resId);

				PersonAvatarImageView personAvatarImageView = binding.avatarImage;

				Avatar avatar = publicProfile.avatar;

				// A profile without an avatar passes a null thumbnail; the full name, remote id
				// and deleted flag are passed along as well.
				personAvatarImageView.bind(avatar != null ? avatar.thumb : null, publicProfile.getFullName(), publicProfile.remoteId, publicProfile.deleted);

				TextView nameText = binding.interlocutorNameText;

				// A deleted account shows the deleted_account text in system red instead of the
				// full name in the primary label colour.
				nameText.setText(publicProfile.deleted ? fragment.getString(R.string.deleted_account) : publicProfile.getFullName());

				int colorRes = publicProfile.deleted ? R.color.colorSystemRed : R.color.colorLabelPrimary;

				TextView nameTextView = binding.interlocutorNameText;

				Context requireContext = fragment.requireContext();

				Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
				nameTextView.setTextColor(AndroidUtils.getColor(requireContext, colorRes));

				TextView accountTypeText = binding.accountTypeText;
				int accountTypeRes;
				switch (publicProfile.accountType.ordinal()) {
					case 0 :
						accountTypeRes = R.string.personal;
						break;
					case 1 :
						accountTypeRes = R.string.work;
						break;
					default :
						throw new NoWhenBranchMatchedException();
				}

				String str = fragment.getString(accountTypeRes);
				Intrinsics.checkNotNullExpressionValue(str, "when (publicProfile.acco…tring.work)\n            }");

				accountTypeText.setText(MediaUtils.capitalize(str));
			}
		});

		getViewModel().messageUiEntityLiveData.observe(getViewLifecycleOwner(), new Observer() {
			@Override
			public void onChanged(Object obj) {
				Message messageUiEntity = (Message) obj;
				final ChatRequestFragment outerA = ChatRequestFragment.this;

				ChatRequestBinder binder = new ChatRequestBinder(
						outerA, messageUiEntity
				);

				// While the fragment's isAnimating flag is set, binding the message is wrapped in
				// a DelegatingAction and queued on pendingActions instead of running at once.
				if (outerA.isAnimating) {
					outerA.pendingActions.add(new DelegatingAction(binder));
				} else {
					binder.invoke();
				}
			}
		});

		getViewModel().buttonsStateLiveData.observe(getViewLifecycleOwner(), new Observer() {
			@Override
			public void onChanged(Object obj) {
				ButtonsState buttonsState = (ButtonsState) obj;
				ChatRequestFragment fragment = ChatRequestFragment.this;
				ChatRequestCompanion companion = ChatRequestFragment.Companion;

				FragmentChatRequestBinding binding = fragment.getBinding();

				// When switchAvailable is true, the secondary button and both titles are shown;
				// otherwise they are GONE and take up no layout space.
				int accountTypeBtnVisibility = buttonsState.switchAvailable ? View.VISIBLE : View.GONE;

				View chatRequestAcceptSecondaryAccTypeBtn = binding.acceptSecondaryAccTypeButton;

				Intrinsics.checkNotNullExpressionValue(chatRequestAcceptSecondaryAccTypeBtn, "chatRequestAcceptSecondaryAccTypeBtn");
				chatRequestAcceptSecondaryAccTypeBtn.setVisibility(accountTypeBtnVisibility);

				View chatRequestAcceptPrimaryAccTypeTitle = binding.acceptPrimaryAccTypeTitle;

				Intrinsics.checkNotNullExpressionValue(chatRequestAcceptPrimaryAccTypeTitle, "chatRequestAcceptPrimaryAccTypeTitle");
				chatRequestAcceptPrimaryAccTypeTitle.setVisibility(accountTypeBtnVisibility);

				View chatRequestAcceptSecondaryAccTypeTitle = binding.acceptSecondaryAccTypeTitle;

				Intrinsics.checkNotNullExpressionValue(chatRequestAcceptSecondaryAccTypeTitle, "chatRequestAcceptSecondaryAccTypeTitle");
				chatRequestAcceptSecondaryAccTypeTitle.setVisibility(accountTypeBtnVisibility);

				TextView titleTextView = binding.titleText;

				int titleRes;

				// With switching possible, the heading is the generic accept question and the
				// primary button is labelled with the account type. Without it, the heading names
				// the request's account type and the button reads accept.
				if (buttonsState.switchAvailable) {
					titleRes = R.string.accept_chat_request_question;
				} else {
					int ordinal = buttonsState.accountType.ordinal();
					if (ordinal != 0) {
						if (ordinal == 1) {
							titleRes = R.string.would_like_accept_work_profile;
						} else {
							throw new NoWhenBranchMatchedException();
						}
					} else {
						titleRes = R.string.would_like_accept_personal_profile;
					}
				}

				String s = fragment.getString(titleRes);
				Intrinsics.checkNotNullExpressionValue(s, "if (buttonsState.switchA…t_work_profile)\n        }");
				titleTextView.setText(s);

				TextView acceptPrimaryAccTypeBtn = binding.acceptPrimaryAccTypeButton;

				int btnTextRes;
				if (buttonsState.switchAvailable) {
					int accountOrdinal = buttonsState.accountType.ordinal();
					if (accountOrdinal != 0) {
						if (accountOrdinal == 1) {
							btnTextRes = R.string.work;
						} else {
							throw new NoWhenBranchMatchedException();
						}
					} else {
						btnTextRes = R.string.personal;
					}
				} else {
					btnTextRes = R.string.accept;
				}

				acceptPrimaryAccTypeBtn.setText(fragment.getString(btnTextRes));
				// The secondary button offers the other account type. For example, accountType
				// ordinal 1 with switchAvailable true gives a primary button labelled work, a
				// secondary button labelled personal, and a secondary title built from
				// switch_request_btn_title with personal in lower case.
				int ordinal = buttonsState.accountType.ordinal();

				if (ordinal != 0) {

					if (ordinal == 1) {

						binding.acceptSecondaryAccTypeButton.setText(fragment.getString(R.string.personal));

						TextView acceptSecondaryAccTypeTitle = binding.acceptSecondaryAccTypeTitle;
						Object[] formatArgs = new Object[1];
						String s2 = fragment.getString(R.string.personal);
						Intrinsics.checkNotNullExpressionValue(s2, "getString(R.string.personal)");
						// Locale.ROOT keeps the lowercasing independent of the device language.
						String s3 = s2.toLowerCase(Locale.ROOT);
						Intrinsics.checkNotNullExpressionValue(s3, "this as java.lang.String).toLowerCase(Locale.ROOT)");
						formatArgs[0] = s3;
						String format = fragment.getString(R.string.switch_request_btn_title, formatArgs
						);
						acceptSecondaryAccTypeTitle.setText(format
						);
					
					}
				} else {

					binding.acceptSecondaryAccTypeButton.setText(fragment.getString(R.string.work));

					binding.acceptSecondaryAccTypeTitle.setText(fragment.getString(R.string.switch_request_btn_title, fragment.getString(R.string.work)));
				}
			}
		});
		
		getViewModel().inProgressLiveData.observe(getViewLifecycleOwner(), new Observer() {
			@Override
			public void onChanged(Object obj) {
				boolean isInProgress = ((Boolean) obj).booleanValue();
				ChatRequestFragment myFragment = ChatRequestFragment.this;
				ChatRequestCompanion companion = ChatRequestFragment.Companion;
				myFragment.getClass();

				ProgressAnimationTask propertyAnimationTask = new ProgressAnimationTask(myFragment, isInProgress
				);

				// The progress animation is deferred in the same way while the fragment is
				// animating.
				if (myFragment.isAnimating) {
					myFragment.pendingActions.add(new DelegatingAction(propertyAnimationTask)
					);
				} else {
					propertyAnimationTask.invoke();
				}
			}
		});
		
		getViewModel().timelineStateLiveData.observe(getViewLifecycleOwner(), new Observer() {
			@Override
			public void onChanged(Object obj) {
				Timeline timeline = (Timeline) obj;

				ChatRequestFragment myFragment = ChatRequestFragment.this;

				ChatRequestCompanion companion = ChatRequestFragment.Companion;

				myFragment.getClass();

				Timeline.Companion.getClass();

				boolean isEmpty = Intrinsics.areEqual(timeline, Timeline.EMPTY);

				// Progress is a whole percent. 30,000 ms of 120,000 ms gives 30,000 × 100 /
				// 120,000 = 25, and 59,999 ms gives 49 because the division truncates.
				// Timeline.EMPTY maps to 0 without dividing. Any other timeline needs a non-zero
				// total duration, or the long division throws ArithmeticException.
				long currentTimeInMillis = isEmpty ? 0L : (timeline.currentTimeInMillis * 100 / timeline.totalDurationInMillis);

				myFragment.getBinding().audioLayout.playSeekBar.setProgress((int) currentTimeInMillis);
			}
		});
		
		getViewModel().audioUiStateLiveData.observe(getViewLifecycleOwner(), new Observer() {
			@Override
			public void onChanged(Object obj) {
				PlaybackState playbackState = (PlaybackState) obj;

				ChatRequestFragment myFragment = ChatRequestFragment.this;
				ChatRequestCompanion companion = ChatRequestFragment.Companion;

				// Only PLAYING shows the pause icon; every other state shows play.
				int playImage = playbackState == PlaybackState.PLAYING ? R.drawable.ic_pause : R.drawable.ic_play;

				myFragment.getBinding().audioLayout.playButton.setImageResource(playImage);
			}
		});
		
		getViewModel().keepScreenOnLiveData.observe(getViewLifecycleOwner(), new Observer() {
			@Override
			public void onChanged(Object obj) {
				boolean isKeepScreenOn = ((Boolean) obj).booleanValue();

				Fragment frag = ChatRequestFragment.this;

				ChatRequestCompanion companion = ChatRequestFragment.Companion;

				// Adds or clears the same window flag on the hosting activity; if there is no
				// activity or no window, nothing happens.
				if (isKeepScreenOn) {

					Activity activity = frag.getActivity();

					if (activity != null) {

						Window window = activity.getWindow();

						if (window != null) {
							window.addFlags(128);
						}
					
					}
				} else if (!isKeepScreenOn) {

					Activity activity = frag.getActivity();

					if (activity != null) {

						Window window = activity.getWindow();

						if (window != null) {
							window.clearFlags(128);
						}
					}
				} else {
					frag.getClass();
				}
			}
		});
		
		// Error messages and the switch-account dialog are handled by ChatRequestEventHandler.
		getViewModel().observeUiEvents(this, new ChatRequestEventHandler(
				this
		));
	}
	
	@Override
	public void onViewReady() {
		// The seek bar reports to AudioSeekToFunction, which converts a percent into a position
		// for the view model's player.
		final AppCompatSeekBar chatRequestAudioPlaySeekBar = getBinding().audioLayout.playSeekBar;
		Intrinsics.checkNotNullExpressionValue(chatRequestAudioPlaySeekBar, "binding.chatRequestAudio\u2026atRequestAudioPlaySeekBar");
		UiHelpers.setSeekListener(
				chatRequestAudioPlaySeekBar, new AudioSeekToFunction(
						getViewModel()
				)
		);
		
		final FragmentChatRequestBinding binding = getBinding();
		
		// Each button sends exactly one action: the primary button ACCEPT, the secondary SWITCH
		// and the reject button REJECT; the view model decides what follows.
		final View chatRequestAcceptPrimaryAccTypeBtn = binding.acceptPrimaryAccTypeButton;
		Intrinsics.checkNotNullExpressionValue(chatRequestAcceptPrimaryAccTypeBtn, "chatRequestAcceptPrimaryAccTypeBtn");
		chatRequestAcceptPrimaryAccTypeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ChatRequestFragment outerA = ChatRequestFragment.this;
				ChatRequestCompanion companion = ChatRequestFragment.Companion;
				outerA.getViewModel().performAction(ChatRequestAction.ACCEPT);
			}
			
		});
		final View chatRequestAcceptSecondaryAccTypeBtn = binding.acceptSecondaryAccTypeButton;
		Intrinsics.checkNotNullExpressionValue(chatRequestAcceptSecondaryAccTypeBtn, "chatRequestAcceptSecondaryAccTypeBtn");
		chatRequestAcceptSecondaryAccTypeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ChatRequestFragment outerA = ChatRequestFragment.this;
				ChatRequestCompanion companion = ChatRequestFragment.Companion;
				outerA.getViewModel().performAction(ChatRequestAction.SWITCH);
			}
		});
		final View chatRequestRejectBtn = binding.rejectButton;
		Intrinsics.checkNotNullExpressionValue(chatRequestRejectBtn, "chatRequestRejectBtn");
		chatRequestRejectBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ChatRequestFragment outerA = ChatRequestFragment.this;
				ChatRequestCompanion companion = ChatRequestFragment.Companion;
				outerA.getViewModel().performAction(ChatRequestAction.REJECT);
			}
		});
		
		final View chatRequestAudioPlayBtn = getBinding().audioLayout.playButton;
		Intrinsics.checkNotNullExpressionValue(chatRequestAudioPlayBtn, "binding.chatRequestAudio.chatRequestAudioPlayBtn");
		chatRequestAudioPlayBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ChatRequestFragment outerA = ChatRequestFragment.this;
				ChatRequestCompanion companion = ChatRequestFragment.Companion;
				
				final ChatRequestViewModel viewModel = outerA.getViewModel();
				
				final PlaybackState playing = PlaybackState.PLAYING;
				
				Message message = ((ChatRequestViewModel.ViewState) viewModel.getState()).messageUiEntity;
				Message.AudioRecordMessage audio = message instanceof Message.AudioRecordMessage ? (Message.AudioRecordMessage) message : null;

				Boolean isPlaying = audio != null ? Boolean.valueOf(audio.downloaded) : null;

				Message message2 = ((ChatRequestViewModel.ViewState) viewModel.getState()).messageUiEntity;
				Message.AudioRecordMessage audio2 = message2 instanceof Message.AudioRecordMessage ? (Message.AudioRecordMessage) message2 : null;
				String filePath = audio2 != null ? audio2.filePath : null;

				// Playback needs an audio record message with a file path. For a message of any
				// other kind both values are null and the click returns. An audio message whose
				// downloaded flag, held in isPlaying, is false also returns.
				if (Intrinsics.areEqual(isPlaying, Boolean.FALSE) || filePath == null) {
					return;
				}

				// Branches on the ordinal of the current audio state. Ordinal 0 builds a media
				// source from a file URI, then calls the player's e(), c() with that source and
				// v(true). Ordinal 1 calls b() and ordinal 2 calls g(). Each branch then publishes
				// its keep-screen-on value and state (true and PLAYING, false and PAUSE, true and
				// PLAYING); other ordinals do nothing.
				int i = ((ChatRequestViewModel.ViewState) viewModel.getState()).audioUiState.ordinal();

				switch (i) {
					case 0 :
						CommonAudioPlayback commonAudioPlayback = viewModel.commonAudioPlayback;
						commonAudioPlayback.getClass();

						Uri uri = Uri.fromFile(new File(filePath));
						i8.t mediaSource = ((i8.t.b_2) commonAudioPlayback.playerFactory.getValue()).a(p0_2.a(uri));
						
						commonAudioPlayback.getPlayer().e();
						commonAudioPlayback.getPlayer().c(mediaSource);
						commonAudioPlayback.getPlayer().v(true);

						viewModel.sendAction(new ChatRequestViewModel.ViewAction.KeepScreenOnAction(true)
						);
						viewModel.sendAction(new ChatRequestViewModel.ViewAction.UpdateAudioStateAction(playing)
						);
						break;

					case 1 :
						viewModel.commonAudioPlayback.getPlayer().b();
						viewModel.sendAction(new ChatRequestViewModel.ViewAction.KeepScreenOnAction(false)
						);
						viewModel.sendAction(new ChatRequestViewModel.ViewAction.UpdateAudioStateAction(PlaybackState.PAUSE)
						);
						break;
					case 2 :
						viewModel.commonAudioPlayback.getPlayer().g();
						viewModel.sendAction(new ChatRequestViewModel.ViewAction.KeepScreenOnAction(true)
						);
						viewModel.sendAction(new ChatRequestViewModel.ViewAction.UpdateAudioStateAction(playing)
						);
						break;
				}
			}
		});
	}
	
	@Override
	public int getBackIcon() {
		return navIconRes;
	}
	
	@Override
	public Toolbar getToolbar() {
		final Toolbar toolbar = getBinding().toolbar;
		Intrinsics.checkNotNullExpressionValue(toolbar, "binding.chatRequestToolbar");
		return toolbar;
	}
	
	public final FragmentChatRequestBinding getBinding() {
		return (FragmentChatRequestBinding) bindingDelegate.getValue(
				propertyReferences[0]
		);
	}
	
	/**
	 * Calling getValue() on the ViewModelLazy creates the view model on first use and returns the
	 * same instance afterwards.
	 */
	public final ChatRequestViewModel getViewModel() {
		return (ChatRequestViewModel) viewModel.getValue();
	}
	
	public static final KProperty<Object>[] propertyReferences;
	
	static {
		KProperty[] bindingPropReferences = new KProperty[1];
		PropertyReference1Impl bindingProp = new PropertyReference1Impl(
				ChatRequestFragment.class, "binding", "getBinding()Lo/chappme/chapp/android/databinding/FragmentChatRequestBinding;"
		, 0);
		Reflection.property1(bindingProp);
		
		bindingPropReferences[0] = bindingProp;
		propertyReferences = bindingPropReferences;
	}
	
}
