package o.chappme.chapp.android.services.fcm;

import android.app.Application;
import android.os.BaseBundle;

import androidx.work.Data;

import c2.o_2;

import com.google.firebase.messaging.FirebaseMessagingService;

import ea.e5_2;

import java.util.Collections;

import kd.y;

import app.notifications.support.NotificationChannels;

import s.b_2;
import s.h_2;

import app.work.coroutine.l_2;
import app.work.coroutine.m_2;
import app.work.coroutine.p_2;
import app.work.coroutine.q;

import util.j_2;

import app.callback2.c_2;

/**
 * Turns every incoming push into one HandlePushWorker request. notificationHelper is injected in
 * onCreate.
 */
public final class FirebaseService extends FirebaseMessagingService {

    public NotificationChannels notificationHelper;

    @Override
    public void d(y remoteMessage) {

        // If injection did not happen, the method stops here with an exception and no work is
        // enqueued.
        final NotificationChannels notHelper = notificationHelper;
        if (notHelper == null) {
            j_2.l("notificationHelper");
            throw null;
        }
        // The data map is built once from the bundle's string extras, leaving out reserved keys
        if (remoteMessage.u == null) {
            // The map is cached in remoteMessage.u, so later reads skip this pass. Values that are
            // not Strings are dropped.
            BaseBundle bundle = remoteMessage.t;
            b_2 dataMap = new b_2<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        dataMap.put(key, text);
                    }
                }
            }
            remoteMessage.u = dataMap;
        }
        h_2 data = remoteMessage.u;
        j_2.e(data, "remoteMessage.data");
        // The constraints are built first and then set on the request's spec, together with the
        // input data.
        t1.b_2.a_2 constraintsBuilder = new t1.b_2.a_2();
        constraintsBuilder.a = l_2.CONNECTED;
        t1.b_2 constraints = new t1.b_2(constraintsBuilder);
        jf.h_2[] pairs = new jf.h_2[7];
        // A key missing from the payload goes in as a null value. The payload key "account"
        // becomes "account_type". "id" comes from the message object's hashCode, not from the
        // payload.
        pairs[0] = new jf.h_2<>("category", data.getOrDefault("category", null));
        pairs[1] = new jf.h_2<>("id", Integer.valueOf(remoteMessage.hashCode()));
        pairs[2] = new jf.h_2<>("account_type", data.getOrDefault("account", null));
        pairs[3] = new jf.h_2<>("notification", data.getOrDefault("notification", null));
        pairs[4] = new jf.h_2<>("message", data.getOrDefault("message", null));
        pairs[5] = new jf.h_2<>("title", data.getOrDefault("title", null));
        pairs[6] = new jf.h_2<>("body", data.getOrDefault("body", null));
        Data.Builder dataBuilder = new Data.Builder();
        for (jf.h_2 pair : pairs) {
            String key = (String) pair.t;
            dataBuilder.b(pair.u, key);
        }
        Data inputData = dataBuilder.build();
        q.a_2 requestBuilder = new m_2.a_2(HandlePushWorker.class);
        o_2 workSpec = requestBuilder.b;
        workSpec.e = inputData;
        workSpec.j = constraints;
        m_2 request = (m_2) requestBuilder.a();

        p_2 workManager = notHelper.workManager;
        // Exactly one request is enqueued per message, through notHelper.workManager.
        workManager.a(Collections.singletonList(request));
    }

    @Override
    public void onCreate() {
        // The application must implement c_2. Otherwise the service fails to start with a
        // RuntimeException naming both classes.
        Application application = getApplication();
        if (!(application instanceof c_2)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(),
                    c_2.class.getCanonicalName()));
        }
        c_2 injectorOwner = (c_2) application;
        final ze.b_2 androidInjector = injectorOwner.a();
        e5_2.e(androidInjector, injectorOwner.getClass(), "%s.androidInjector() returned null");
        // Injection runs before super.onCreate(), so notificationHelper is set before any message
        // reaches d.
        androidInjector.a(this);
        super.onCreate();
    }
}
