package o.chappme.chapp.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import o.chappme.chapp.android.R;

/** Every binding class that the build compiles binds to the layout it inflates: no view it looks up is missing or of another class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File dir = new File(LayoutContainerBinding.class.getResource("LayoutContainerBinding.class").toURI()).getParentFile();
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("o.chappme.chapp.android.databinding." + name.replace(".class", ""));
            try {
                Object binding;
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
                    binding = inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
                } catch (NoSuchMethodException merge) {
                    binding = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                assertNotNull(type.getMethod("getRoot").invoke(binding));
                bound++;
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        System.out.println("bindings inflated: " + bound);
    }

    /** A rejected invite's row holds its text in the text field and its time in the time field, as its binder fills them. */
    @Test
    public void rejectedGroupRowKeepsTextAndTimeApart() {
        ListItemRejectedGroupBinding binding = ListItemRejectedGroupBinding.inflate(LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)));
        assertEquals(R.id.notificationRejectedGroupText, binding.text.getId());
        assertEquals(R.id.notificationRejectedChatTime, binding.time.getId());
    }

    /** The controls and labels whose words only the layout gives show them as the layout is inflated. */
    @Test
    public void layoutTextsShowTheirWords() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int[][] views = {
                {R.layout.welcome_fragment, R.id.welcomeTitle, R.id.welcomeTvDescription, R.id.welcomeBtnCreateWorkProfile, R.id.welcomeBtnStartChapp},
                {R.layout.delete_account_fragment, R.id.deleteAccountBtn},
                {R.layout.dialog_mute_user, R.id.muteDialogEnable, R.id.muteDialogForOneHour, R.id.muteDialogForEightHours, R.id.muteDialogForever},
                {R.layout.pick_contact_pager_fragment, R.id.pickContactNewGroupTv, R.id.pickContactFilter},
                {R.layout.select_type_event_dialog, R.id.selectTypeEventOfflineType, R.id.selectTypeEventOnlineType, R.id.selectTypeEventBothType, R.id.selectTypeEventApply},
                {R.layout.contacts_pager_fragment, R.id.contactsPagerFilter},
                {R.layout.filter_popup_window, R.id.filterTvAllContacts, R.id.filterTvChappContacts},
        };
        List<String> blank = new ArrayList<>();
        for (int[] layout : views) {
            android.view.View root = inflater.inflate(layout[0], new FrameLayout(inflater.getContext()), false);
            for (int i = 1; i < layout.length; i++) {
                android.widget.TextView view = root.findViewById(layout[i]);
                if (view.getText().toString().trim().isEmpty()) blank.add(root.getResources().getResourceEntryName(layout[i]));
            }
        }
        android.widget.TextView addToCalendar = (android.widget.TextView) inflater.inflate(R.layout.list_item_add_calendar_event, null);
        if (addToCalendar.getText().length() == 0) blank.add("list_item_add_calendar_event");
        assertEquals(String.join(", ", blank), 0, blank.size());
    }
}
