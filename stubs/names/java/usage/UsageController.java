package usage;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.heartbeatinfo.HeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.inject.Provider;

import java.lang.reflect.Constructor;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for com.google.firebase.heartbeatinfo.DefaultHeartBeatController: wraps a real
 * controller, made by reflection through its private (Context, String, Set, Provider) constructor,
 * and hands both of its interfaces on to it.
 */
public final class UsageController implements HeartBeatController, HeartBeatInfo {
    public final DefaultHeartBeatController real;

    public UsageController(Context context, String key, Set<?> consumers, Provider<?> publisherProvider) {
        Set<HeartBeatConsumer> realConsumers = new LinkedHashSet<>();
        for (Object consumer : consumers) {
            realConsumers.add(consumer instanceof UsageConsumer ? ((UsageConsumer) consumer).real : (HeartBeatConsumer) consumer);
        }
        try {
            Constructor<DefaultHeartBeatController> constructor = DefaultHeartBeatController.class
                    .getDeclaredConstructor(Context.class, String.class, Set.class, Provider.class);
            constructor.setAccessible(true);
            this.real = constructor.newInstance(context, key, realConsumers, publisherProvider);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Task<String> getHeartBeatsHeader() {
        return real.getHeartBeatsHeader();
    }

    @Override
    public HeartBeat getHeartBeatCode(String heartBeatTag) {
        return real.getHeartBeatCode(heartBeatTag);
    }
}
