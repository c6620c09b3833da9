/*
 * Receives a push message, turns its string payload into WorkManager input and enqueues a
 * HandlePushWorker to process it. onCreate injects the service's fields from the application's
 * injector. d reads notificationHelper and throws if it was never set. d copies seven fixed keys
 * into a one-time work request that needs a connected network, then enqueues it through the
 * WorkManager held by that channels object.
 */
package o.chappme.chapp.android.services.fcm;

import util.j_2;
import android.app.Application;
import android.os.BaseBundle;

import androidx.work.Data;


import kd.FirebaseMessagingService;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

import kd.y;

import app.notifications.support.NotificationChannels;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import kotlin.Pair;

import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;

public final class FirebaseService extends FirebaseMessagingService {

    public NotificationChannels notificationHelper;

    /** The name FirebaseServiceInjector sets the channels by; the injector copies it to notificationHelper. */
    public NotificationChannels notificationChannels;

    @Override
    public void d(y remoteMessage) {

        // Read once into a local. A null here means injection never set the field, and Kotlin's
        // uninitialized-property exception is thrown before any work is built.
        final NotificationChannels notHelper = notificationHelper;
        if (notHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationHelper");
            throw null;
        }
        // The data map is built once from the bundle's string extras, leaving out reserved keys
        if (remoteMessage.u == null) {
            // Only String values are copied; extras of other types are dropped. For example,
            // extras {title: "Hi", from: "x", count: 3} yield just {title: "Hi"}.
            BaseBundle bundle = remoteMessage.t;
            ArrayMap dataMap = new ArrayMap<>();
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
            // Storing the map in u means a later call for the same message object skips the
            // rebuild.
            remoteMessage.u = dataMap;
        }
        SimpleArrayMap data = remoteMessage.u;
        j_2.e(data, "remoteMessage.data");
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();
        // The worker sees the account key as account_type, and keys absent from the payload are
        // put with null values. The id comes from the message object's hashCode, not from any
        // payload field.
        Pair[] pairs = new Pair[7];
        pairs[0] = new Pair<>("category", data.getOrDefault("category", null));
        pairs[1] = new Pair<>("id", Integer.valueOf(remoteMessage.hashCode()));
        pairs[2] = new Pair<>("account_type", data.getOrDefault("account", null));
        pairs[3] = new Pair<>("notification", data.getOrDefault("notification", null));
        pairs[4] = new Pair<>("message", data.getOrDefault("message", null));
        pairs[5] = new Pair<>("title", data.getOrDefault("title", null));
        pairs[6] = new Pair<>("body", data.getOrDefault("body", null));
        Data.Builder dataBuilder = new Data.Builder();
        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            dataBuilder.put(key, pair.getSecond());
        }
        Data inputData = dataBuilder.build();
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(HandlePushWorker.class);
        requestBuilder.setInputData(inputData);
        // The CONNECTED constraint keeps the request queued until the device has a network.
        requestBuilder.setConstraints(constraints);
        OneTimeWorkRequest request = requestBuilder.build();

        WorkManager workManager = notHelper.workManager;
        workManager.enqueue(Collections.singletonList(request));
    }

    @Override
    public void onCreate() {
        // The application must implement HasAndroidInjector. Otherwise the service fails to start with a
        // RuntimeException naming both classes.
        Application application = getApplication();
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(),
                    HasAndroidInjector.class.getCanonicalName()));
        }
        HasAndroidInjector injectorOwner = (HasAndroidInjector) application;
        final dagger.android.AndroidInjector androidInjector = injectorOwner.androidInjector();
        Preconditions.checkNotNull(androidInjector, "%s.androidInjector() returned null", injectorOwner.getClass());
        // Injection runs before super.onCreate, so notificationHelper and the other injected
        // fields are set before the base class finishes starting the service. checkNotNull throws
        // NullPointerException naming the application class if androidInjector() gives null.
        androidInjector.inject(this);
        super.onCreate();
    }
}
