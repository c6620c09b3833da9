package kd;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for com.google.firebase.messaging.Metadata (package-private there): wraps the real
 * metadata, reached by reflection. b is its appVersionName; d() loads it as populateAppVersionInfo
 * does, through getAppVersionName().
 */
public final class s_2 {
    private static final String REAL = "com.google.firebase.messaging.Metadata";

    public final Object real;
    public String b;

    public s_2(Object real) {
        this.real = real;
        try {
            Field field = Class.forName(REAL).getDeclaredField("appVersionName");
            field.setAccessible(true);
            this.b = (String) field.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public s_2(Context context) {
        this(create(context));
    }

    private static Object create(Context context) {
        try {
            Constructor<?> constructor = Class.forName(REAL).getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            return constructor.newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void d() {
        try {
            Method method = Class.forName(REAL).getDeclaredMethod("getAppVersionName");
            method.setAccessible(true);
            this.b = (String) method.invoke(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
