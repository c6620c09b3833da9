/*
 * Static helpers used across screens, covering layout-direction-aware view edges and compound
 * drawables, debounced click listeners and a lifecycle-bound coroutine scope. They also provide
 * Guava-style argument and index checks with formatted messages, media format and image-size
 * tests, UTF-8 conversions and toasts. The methods keep no shared state; the only per-call state
 * is the click timestamp and the pending reference captured by each debounced listener. The index
 * checks build their messages through indexRangeMessage, and the methods at the end only forward
 * to earlier ones under other names or adapt one functional interface to another.
 */
package app.util;

import util.j_2;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaFormat;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;


import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleKt;
import com.google.common.base.Strings;
import text.StringUtils;
import function.TernaryFunction;
import function.UnaryFunction;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.JobKt;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.KSerializer;

import kotlinx.coroutines.CoroutineDispatcher;
import app.ui.DebouncedClickListener;
import app.ui.SeekBarProgressListener;

import com.facebook.imagepipeline.image.EncodedImage;

import kotlin.coroutines.CoroutineContext;

import o.chappme.chapp.android.R;


import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

import app.ui3.BaseFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import coroutines.CoroutineHelpers;

public final class UiHelpers {
    public static final UiHelpers INSTANCE = new UiHelpers();
    public static String[] easingNames = {"standard", "accelerate", "decelerate", "linear"};

    // bit 1 of defaults selects the 500 ms interval, bit 2 the main dispatcher
    public static void setDebouncedClickListener(View view, long interval, Function3 action, int defaults) {
        // For example, defaults 1 with interval 200 gives 500, while defaults 0 keeps 200.
        long delay = (defaults & 1) != 0 ? 500L : interval;
        MainCoroutineDispatcher dispatcher;
        if ((defaults & 2) != 0) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            dispatcher = Dispatchers.getMain();
        } else {
            dispatcher = Dispatchers.getMain();
        }
        j_2.f(dispatcher, "context");
        // These are created per call, so each view's listener holds its own timestamp and pending
        // reference rather than sharing them with other views.
        LongRef lastClick = new LongRef();
        ObjectRef pending = new ObjectRef<>();
        view.setOnClickListener(new DebouncedClickListener(lastClick, delay, pending, dispatcher, action::invoke));
    }

    // returns the scope stored on the lifecycle, installing a new one if none is set yet
    public static final LifecycleCoroutineScopeImpl getCoroutineScope(Lifecycle lifecycle) {
        int installed;
        LifecycleCoroutineScopeImpl impl;
        do {
            // Whenever LifecycleKt reports an existing scope, that scope is returned and nothing
            // new is built or registered.
            LifecycleCoroutineScopeImpl existing = (LifecycleCoroutineScopeImpl) LifecycleKt.getCoroutineScope(lifecycle);
            if (existing != null) {
                return existing;
            }
            installed = 1;
            Job job = JobKt.Job(null);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The new scope pairs a fresh Job with the main dispatcher's immediate variant, so
            // work launched while already on the main thread starts without being re-posted.
            CoroutineContext context = job.plus(Dispatchers.getMain().getImmediate());
            impl = new LifecycleCoroutineScopeImpl(lifecycle, context);
            AtomicReference<Object> scopeRef = new AtomicReference<>(existing);
            while (!scopeRef.compareAndSet(null, impl)) {
                if (scopeRef.get() != null) {
                    installed = 0;
                    break;
                }
            }
        } while (installed == 0);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // register is reached only for a newly built scope, never for one found on the lifecycle.
        impl.register();
        return impl;
    }

    public static final float getDimensionOrThrow(TypedArray array, int index) {
        // hasValue tells an unset attribute apart from one set to zero, which the 0.0 default
        // alone could not do.
        if (!array.hasValue(index)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }
        return array.getDimension(index, 0.0F);
    }

    // width and height are swapped for media rotated by 90 or 270 degrees
    public static boolean isLargeMedia(EncodedImage info) {
        if (info == null) {
            return false;
        }
        info.parseMetaData();
        int rotation = info.getRotationAngle();
        int width;
        int height;
        // For example, a 1536 by 2000 image rotated 90 degrees is tested as 2000 wide and 1536
        // high.
        if (rotation != 90 && rotation != 270) {
            info.parseMetaData();
            width = info.getWidth();
            info.parseMetaData();
            height = info.getHeight();
        } else {
            info.parseMetaData();
            width = info.getHeight();
            info.parseMetaData();
            height = info.getWidth();
        }
        return isLargeSize(width, height);
    }

    public static void setCodecSpecificData(MediaFormat format, List list) {
        for (int i = 0; i < list.size(); i++) {
            // Each element must be a byte[]; ByteBuffer.wrap shares that array, so later changes
            // to it show in the buffer.
            format.setByteBuffer(StringUtils.concat("csd-", i), ByteBuffer.wrap((byte[]) list.get(i)));
        }
    }

    public static int typeForIndex(int index) {
        // Maps indexes 0 to 5 onto types 1 to 6 by matching type - 1 against the index. Index 3
        // yields 4, and any index outside that range, such as -1 or 9, falls through to 1.
        int[] types = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int type = types[i];
            int ordinal = type - 1;
            if (type == 0) {
                throw null;
            }
            if (ordinal == index) {
                return type;
            }
        }
        return 1;
    }

    public static void checkIndexRange(int start, int end, int size) {
        // A valid range satisfies 0 <= start <= end <= size, and an empty range where start equals
        // end passes.
        if (start < 0 || end < start || end > size) {
            // The message names the first bound that fails: a start outside 0..size, then an end
            // outside 0..size, and otherwise an end before the start. For start 5, end 3 and size
            // 10 it reads "end index (3) must not be less than start index (5)".
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : indexRangeMessage(end, size, "end index")
                    : indexRangeMessage(start, size, "start index"));
        }
    }

    public static String indexRangeMessage(int index, int size, String description) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", description, index);
        }
        // A negative size is reported as a bad argument instead of an index message, so a
        // non-negative index with size -1 throws "negative size: -1".
        if (size < 0) {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
        }
        // For example, start index 12 with size 10 gives "start index (12) must not be greater
        // than size (10)".
        return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size);
    }

    public static final SerialDescriptor createDescriptor(String name, KSerializer serializer) {
        return InlineClassDescriptorKt.InlinePrimitiveDescriptor(name, serializer);
    }

    public static void checkNotFalse(Boolean value) {
        // Only an explicit false fails; null and true both pass.
        if (value != null && !value) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            // String.valueOf turns a null message into the text "null" instead of failing a second
            // time.
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static byte[] toUtf8Bytes(String s) {
        if (s != null) {
            try {
                return s.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this branch is not expected to run;
                // it is raised as an Error rather than a checked exception.
                throw new Error(e);
            }
        }
        // A null string maps to null here, whereas utf8Length maps it to 0.
        return null;
    }

    public static final int getEndEdge(View view) {
        j_2.f(view, "<this>");
        // Layout direction 1 is right-to-left, where the end edge is the view's left coordinate;
        // otherwise the end edge is the right coordinate.
        return view.getLayoutDirection() == 1 ? view.getLeft() : view.getRight();
    }

    // replaces each %s in order; arguments left over are appended in brackets
    public static String formatMessage(String template, Object... args) {
        int length = template.length();
        // The capacity allows about 16 characters per argument on top of the template, so typical
        // messages fill the builder without regrowing it.
        int capacity = args.length * 16 + length;
        StringBuilder builder = new StringBuilder(capacity);
        int argIndex = 0;
        int start = 0;
        for (; argIndex < args.length; argIndex++) {
            int indexOf = template.indexOf("%s", start);
            if (indexOf == -1) {
                // Running out of placeholders stops substitution, and the remaining arguments are
                // handled after the loop.
                break;
            }
            builder.append(template.substring(start, indexOf));
            builder.append(args[argIndex]);
            start = indexOf + 2;
        }
        builder.append(template.substring(start));
        // For example, template "a %s b %s" with arguments 1, 2, 3 gives "a 1 b 2 [3]", while with
        // only the argument 1 it gives "a 1 b %s".
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static final View inflate(ViewGroup group, int layout, boolean attachToParent) {
        j_2.f(group, "<this>");
        View view = LayoutInflater.from(group.getContext()).inflate(layout, group, attachToParent);
        j_2.e(view, "from(this.context).infla\u2026ut, this, attachToParent)");
        return view;
    }

    public static boolean isFromSource(MotionEvent event, int source) {
        // Every bit of source must be present, so an event source of 0x3 matches 0x1 but not 0x5.
        return (event.getSource() & source) == source;
    }

    public static boolean isLargeSize(int width, int height) {
        // Each side is scaled by the factor and truncated to int before the comparison, and both
        // sides must reach 2048. A width of 1536 becomes 2048 and passes, while 1535 becomes 2046
        // and fails.
        return (int) (width * 1.3333334F) >= 2048.0F && (int) (height * 1.3333334F) >= 2048;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // Both the scheme and the authority must match exactly. A null uri, or a null scheme or
        // authority, gives false because equals is called on the literals.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static void setIntegerIfSet(MediaFormat format, String key, int value) {
        // A value of -1 marks the setting as unset and leaves any existing key untouched.
        if (value != -1) {
            format.setInteger(key, value);
        }
    }

    public static final void setEndDrawable(TextView view, int drawable) {
        int layoutDirection = view.getResources().getConfiguration().getLayoutDirection();
        // Configuration direction 0 is left-to-right, so the end drawable goes on the right.
        // Direction 1 is right-to-left and puts it on the left, and any other value leaves the
        // drawables as they were.
        if (layoutDirection != 0) {
            if (layoutDirection == 1) {
                view.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
            }
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
        }
    }

    public static final void setStartDrawableWithCheck(TextView view, int drawable) {
        int layoutDirection = view.getResources().getConfiguration().getLayoutDirection();
        if (layoutDirection != 0) {
            if (layoutDirection == 1) {
                // In right-to-left layouts the check_type_rb drawable takes the left slot and the
                // given drawable takes the right, mirroring the left-to-right branch below.
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.check_type_rb, 0, drawable, 0);
            }
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, R.drawable.check_type_rb, 0);
        }
    }

    public static final void setStartDrawable(TextView view, int drawable) {
        int layoutDirection = view.getResources().getConfiguration().getLayoutDirection();
        if (layoutDirection != 0) {
            if (layoutDirection == 1) {
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
            }
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        }
    }

    public static final void showToast(Context context, String message) {
        j_2.f(context, "<this>");
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, message, 0).show();
    }

    public static final void showFragmentToast(BaseFragment fragment, String message) {
        j_2.f(fragment, "<this>");
        // requireContext throws when the fragment is not attached, so this must be called while it
        // is attached.
        Context context = fragment.requireContext();
        j_2.e(context, "requireContext()");
        showToast(context, message);
    }

    public static final void setOnProgressChanged(AppCompatSeekBar bar, UnaryFunction<? super Integer, Unit> listener) {
        bar.setOnSeekBarChangeListener(new SeekBarProgressListener(listener));
    }

    public static int utf8Length(String s) {
        if (s != null) {
            try {
                // This counts encoded bytes, not characters: "é" has a length of 1 but gives 2.
                return s.getBytes("UTF-8").length;
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException();
            }
        }
        return 0;
    }

    public static void checkIndex(int index, int size) {
        // Valid indexes run from 0 to size - 1, so index 10 with size 10 fails with "index (10)
        // must be less than size (10)".
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            // A negative size with a non-negative index is treated as a bad argument, not as an
            // out-of-range index.
            if (size < 0) {
                String sizeMessage = new StringBuilder(26).append("negative size: ").append(size).toString();
                throw new IllegalArgumentException(sizeMessage);
            }
            message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    // The names the screens call these helpers by.
    public static final View inflateView(ViewGroup group, int layout, boolean attachToParent) {
        return inflate(group, layout, attachToParent);
    }

    public static void setOnClick(View view, long interval, Function3 action, int defaults) {
        setDebouncedClickListener(view, interval, action, defaults);
    }

    public static void setOnClick(View view, long interval, TernaryFunction action, int defaults) {
        // The TernaryFunction is adapted to Function3 through a method reference, so both
        // overloads share one implementation.
        setDebouncedClickListener(view, interval, (Function3) action::invoke, defaults);
    }

    public static void setDelayedClickListener(View view, long interval, Function3 action, int defaults) {
        setDebouncedClickListener(view, interval, action, defaults);
    }

    public static final float getRequiredDimension(TypedArray array, int index) {
        return getDimensionOrThrow(array, index);
    }

    public static final void setEndIcon(TextView view, int drawable) {
        setEndDrawable(view, drawable);
    }

    public static final void setStartIcon(TextView view, int drawable) {
        setStartDrawable(view, drawable);
    }

    public static final void setCheckIcon(TextView view, int drawable) {
        setStartDrawableWithCheck(view, drawable);
    }

    public static final void setSeekListener(AppCompatSeekBar bar, Function1<? super Integer, Unit> listener) {
        // listener::invoke adapts the Kotlin Function1 to the UnaryFunction that
        // setOnProgressChanged takes.
        setOnProgressChanged(bar, listener::invoke);
    }
}
