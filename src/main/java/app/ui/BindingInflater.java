package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

    /**
     * Inflates the binding's layout into parent, attached to it, through the binding class's
     * static inflate(LayoutInflater, ViewGroup).
     */
    public static <T extends ViewBinding> T inflate(KClass<T> bindingClass, LayoutInflater inflater, ViewGroup parent) {
        Class<T> javaClass = JvmClassMappingKt.getJavaClass(bindingClass);
        try {
            return javaClass.cast(javaClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent));
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Cannot inflate " + javaClass.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + javaClass.getName(), e);
        }
    }

    /** The binding of a view that is already inflated: the same as inflate(bindingClass, view). */
    public static <T extends ViewBinding> T getBinding(KClass<T> bindingClass, View view) {
        return inflate(bindingClass, view);
    }
}
