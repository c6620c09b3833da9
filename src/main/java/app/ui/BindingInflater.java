package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Builds a view binding for a view that is already inflated, through the binding class's static
 * bind(View).
 */
public final class BindingInflater {

    public static <T extends ViewBinding> T inflate(KClass<T> bindingClass, View view) {
        Class<T> javaClass = JvmClassMappingKt.getJavaClass(bindingClass);
        try {
            return javaClass.cast(javaClass.getMethod("bind", View.class).invoke(null, view));
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Cannot bind " + javaClass.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind " + javaClass.getName(), e);
        }
    }
}
