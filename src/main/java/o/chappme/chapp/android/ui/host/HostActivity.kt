/*
 * Hosts the app's main screen. On creation it loads accounts, attaches a UI controller to the
 * layout container and routes view-model events to a handler. handleIntent turns launch and
 * notification intents into navigation requests on AccountsViewModel. It serves both the first
 * intent from onCreate and later ones from onNewIntent, and isCreate tells the two apart. The
 * socket is connected in onStart and disconnected in onStop, so it stays open only while the
 * activity is visible.
 */
package o.chappme.chapp.android.ui.host

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui3.BaseActivity
import com.facebook.FacebookSdk
import app.contact.Group
import app.contact.PublicProfile
import helper.HostUiController
import app.host.HostEventHandler
import app.host.HostNavigator
import app.host.HostViewModel
import app.host.ViewModelFactory
import app.accounts.AccountsViewModel
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.databinding.ActivityHostBinding
import o.chappme.chapp.android.utils.extensions.ViewBindingActivityDelegate
import com.github.terrakok.cicerone.Navigator
import app.screen.SlideTransition
import kotlin.reflect.KProperty
import android.view.LayoutInflater
import sharing.SharedData
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HostActivity : BaseActivity() {

    /**
     * lateinit: reading it before injection throws UninitializedPropertyAccessException, so
     * nothing may touch the view models before injection has run.
     */
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var hostVmFactory: ViewModelFactory

    @Inject
    lateinit var mainNavigationFactory: ViewModelProvider.Factory

    private val binding by ViewBindingActivityDelegate(this, ActivityHostBinding::inflate)

    /**
     * The factory is only read when hostViewModel is first accessed, so that access must come
     * after hostVmFactory has been injected.
     */
    val hostViewModel: HostViewModel by viewModels { hostVmFactory }

    val navigationViewModel: AccountsViewModel by viewModels { mainNavigationFactory }

    override fun getLayoutId(): Int = R.layout.activity_host

    /**
     * Created on first access in onCreate and kept for the activity's lifetime; onDestroy clears
     * its references but keeps the instance.
     */
    val uiHelper by lazy {
        HostUiController()
    }

    /** The navigator that the DI built around this activity. */
    override fun createNavigator(): SlideTransition = navigator as SlideTransition

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place before any view is inflated.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        hostViewModel.loadAccounts()

        uiHelper.attach(binding.appContainer)

        // Listener and observer both take this activity, which is why onDestroy later nulls the
        // controller's references to avoid holding a destroyed activity.
        uiHelper.listener = HostNavigator(this)
        hostViewModel.observe(this, HostEventHandler(this))

        // true marks the launching intent; onNewIntent passes false for intents arriving while the
        // activity already exists.
        handleIntent(intent, true)

        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.fullyInitialize()

        supportFragmentManager.setFragmentResultListener(
            "o.chappme.chapp.android.ui.host.UpgradeVersionAppDialogFragment.UPGRADE_FRAGMENT_RESULT",
            this
        ) { resultKey, bundle -> }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops controller references that point back at this activity.
        uiHelper.navigator = null
        uiHelper.listener = null
    }

    /**
     * Returns true only when the action matched a handled branch and all required extras were
     * present. A missing parcelable or AccountType extra returns false at once and skips the
     * message-id check below. Missing long extras fall back to 0L, so a chat, notification or
     * group id of 0 can mean absent.
     */
    fun handleIntent(intent: Intent?, isCreate: Boolean): Boolean {
        // filter is the value of the matched branch's last call; unknown or missing actions give
        // null.
        val filter = intent?.action?.let { action ->
            when (action) {
                "o.chappme.chapp.android.ACTION_OPEN_CHAT" -> {
                    val publicProfile =
                            intent.getParcelableExtra<PublicProfile>("o.chappme.chapp.android.PUBLIC_PROFILE")
                                    ?: return false

                    navigationViewModel.showProfile(publicProfile, isCreate)
                }
                "o.chappme.chapp.android.ACTION_OPEN_CHAT_REQUEST" -> {
                    val publicProfile =
                            intent.getParcelableExtra<PublicProfile>("o.chappme.chapp.android.PUBLIC_PROFILE")
                                    ?: return false

                    val chatId = intent.getLongExtra(
                            "o.chappme.chapp.android.CHAT_ID_EXTRA",
                            0L
                    )

                    val notificationId =
                            intent.getLongExtra(
                                    "o.chappme.chapp.android.NOTIFICATION_ID_EXTRA",
                                    0L
                            )

                    navigationViewModel.openChat(
                            publicProfile,
                            chatId,
                            notificationId,
                            isCreate
                    )
                }

                "o.chappme.chapp.android.ACTION_OPEN_GROUP_REQUEST" -> {
                    val publicProfile = intent.getParcelableExtra<PublicProfile>(
                            "o.chappme.chapp.android.PUBLIC_PROFILE"
                    ) ?: return false

                    val group = intent.getParcelableExtra<Group>(
                            "o.chappme.chapp.android.GROUP"
                    ) ?: return false

                    val notificationId =
                            intent.getLongExtra(
                                    "o.chappme.chapp.android.NOTIFICATION_ID_EXTRA",
                                    0L
                            )

                    navigationViewModel.openChatWithUser(
                            publicProfile,
                            group,
                            notificationId,
                            isCreate
                    )
                }

                "o.chappme.chapp.android.ACTION_OPEN_NOTIFICATIONS" -> {
                    // The as? cast yields null for a wrong-typed or absent extra, which then
                    // returns false.
                    val type =
                            intent.getSerializableExtra(
                                    "o.chappme.chapp.android.ACCOUNT_TYPE_EXTRA"
                            ) as? AccountType ?: return false
                    navigationViewModel.openWorkspace(type, isCreate)
                }

                "o.chappme.chapp.android.ACTION_OPEN_GROUP" -> {
                    val type = intent.getSerializableExtra(
                            "o.chappme.chapp.android.ACCOUNT_TYPE_EXTRA"
                    ) as? AccountType ?: return false

                    val groupId = intent.getLongExtra(
                            "o.chappme.chapp.android.GROUP_ID_EXTRA",
                            0L
                    )
                    navigationViewModel.onAccountTypeChanged(groupId, type, isCreate)
                }

                // Always returns false, even when shared data is forwarded, so callers never count
                // a share as handled.
                Intent.ACTION_SEND -> {
                    // For example, text/plain with EXTRA_TEXT "hi" becomes TextContent("hi"), and
                    // image/png with a Uri in EXTRA_STREAM becomes StreamContent. A missing text
                    // or a non-Uri stream leaves extra null, and nothing is emitted.
                    val extra: SharedData? = when (intent.type) {
                        "text/plain" -> {
                            intent.getStringExtra(Intent.EXTRA_TEXT)?.let { SharedData.TextContent(it) }
                        }
                        else -> {
                            (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri)
                                .let { if (it != null) SharedData.StreamContent(it) else null }
                        }
                    }

                    extra?.let { navigationViewModel.emitAction(AccountsViewModel.Action.SendDataInChat(it)) }
                    return false
                }

                else -> null
            }
        }

        // Reached only when no action branch produced a value. An intent carrying a
        // google.message_id extra then emits Dismissed instead.
        if (filter == null) {
            intent?.extras?.get("google.message_id")?.let {
                navigationViewModel.emitAction(AccountsViewModel.Action.Dismissed.INSTANCE)
            }
        }

        return filter != null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent, false)
    }

    override fun onStart() {
        super.onStart()

        // The session start is logged only when a personal account is already loaded; otherwise
        // only the socket connects.
        with(hostViewModel) {
            accountsHolder?.personal?.let {
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                analyticsLogger.lastSessionStart(it.id)
            }

            socketClient.connect(null)
        }
    }

    override fun onStop() {
        super.onStop()

        // Paired with connect in onStart, so every visible period opens and closes exactly one
        // connection.
        hostViewModel.socketClient.disconnect()
    }

    /** Inflates the host layout for ViewBindingActivityDelegate's one-argument form. */
    object HostBindingInflater : (LayoutInflater) -> ActivityHostBinding {
        /**
         * Inflates without a parent view, matching the one-argument shape
         * ViewBindingActivityDelegate accepts.
         */
        override fun invoke(inflater: LayoutInflater): ActivityHostBinding = ActivityHostBinding.inflate(inflater)
    }

    companion object {
        /** Read by the host's handlers in place of the delegated property references. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = emptyArray()
    }
}
