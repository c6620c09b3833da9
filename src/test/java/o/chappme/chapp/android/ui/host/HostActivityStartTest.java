package o.chappme.chapp.android.ui.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.config.ServerConfig;
import app.home.HomeTabFragment;
import app.intro.IntroSlidesFragment;
import app.resources.PreferenceStore;
import o.chappme.chapp.android.Chapp;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.FragmentIntroSlidesBinding;
import stubs.server.StubServer;

/** The start: Chapp builds its graph and HostActivity picks the first screen from the stored accounts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Chapp.class)
public class HostActivityStartTest {

    @org.junit.Before
    public void deviceStart() throws Exception {
        DeviceStart.start();
    }

    /**
     * At 360x640dp a slide reads image, title, description, over the indicator's dots and Start messaging;
     * moving to the last slide shows it (target/intro.png, target/intro-last.png).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withoutAccountsTheIntroSlidesShow() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        IntroSlidesFragment intro = find(activity.getSupportFragmentManager(), IntroSlidesFragment.class);
        assertNotNull("intro slides shown", intro);
        FragmentIntroSlidesBinding slides = intro.binding.getValue(IntroSlidesFragment.delegatedProperties[0]);
        Layouts.draw(activity, "target/intro.png");
        slideShows(intro, 0, R.string.work_life_balance);
        Layouts.oneUnderAnother(slides.viewPager, slides.tabsIndicator, slides.startMessagingButton);
        Layouts.sideBySide(slides.tabsIndicator.getTabAt(0).view, slides.tabsIndicator.getTabAt(3).view);
        slides.viewPager.setCurrentItem(3, false);
        Layouts.draw(activity, "target/intro-last.png");
        slideShows(intro, 3, R.string.stay_focused);
    }

    /** The slide at the position lies in the window: its image, its title, then its description. */
    private static void slideShows(IntroSlidesFragment intro, int position, int title) {
        View slide = intro.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.slidesViewPager + ":" + position).requireView();
        Layouts.oneUnderAnother(slide.findViewById(R.id.ivSlide), slide.findViewById(R.id.tvSlideTitle), slide.findViewById(R.id.tvSlideSubTitle));
        assertEquals(intro.getString(title), ((TextView) slide.findViewById(R.id.tvSlideTitle)).getText().toString());
    }

    @Test
    public void withBothAccountsTheHomeTabShows() throws Exception {
        StubServer server = StubServer.start();
        System.setProperty(ServerConfig.API_URL_PROPERTY, server.baseUrl());
        System.setProperty(ServerConfig.SOCKET_URL_PROPERTY, server.socketUrl());
        try {
            String phone = "+14155550123";
            String token = token(signIn(server, phone));
            // The stub makes the other-type account along with the first one.
            RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("first_name", "Ada").addFormDataPart("last_name", "Lovelace").build();
            call(new Request.Builder().url(server.baseUrl() + "accounts").post(form)
                    .header("Authorization", "Bearer " + token).header("X-Account-Type", "personal").build());
            String holder = signIn(server, phone);
            PreferenceStore prefs = new PreferenceStore(RuntimeEnvironment.getApplication());
            prefs.setPreference(R.string.accounts_data, holder);
            prefs.setPreference(R.string.token, token(holder));

            HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            assertNotNull("home tab shown", find(activity.getSupportFragmentManager(), HomeTabFragment.class));
        } finally {
            HostRun.stop(server);
        }
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static final OkHttpClient HTTP = new OkHttpClient();

    /** Signs in on the stub, whose SMS stand-in logs the code; answers the accounts holder JSON. */
    private static String signIn(StubServer server, String phone) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            call(new Request.Builder().url(server.baseUrl() + "phones/sms/code/" + phone).build());
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("verification code for .*: (\\d+)").matcher(log.toString());
        code.find();
        RequestBody body = RequestBody.create("{\"phone_number\":\"" + phone + "\"}", MediaType.get("application/json"));
        return call(new Request.Builder().url(server.baseUrl() + "phones/code/" + code.group(1)).post(body).build());
    }

    private static String token(String holder) {
        Matcher token = Pattern.compile("\"token\":\"([^\"]+)\"").matcher(holder);
        token.find();
        return token.group(1);
    }

    private static String call(Request request) throws Exception {
        try (Response response = HTTP.newCall(request).execute()) {
            return response.body().string();
        }
    }
}
