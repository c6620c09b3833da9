package app.db;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;

import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import coroutines.CoroutineHelpers;
import androidx.room.CoroutinesRoom;

public final class RoomCoroutines {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final RoomCoroutines INSTANCE = new RoomCoroutines();
    public static final KSerializer[] EMPTY_SERIALIZERS = new KSerializer[0];

    public static final Flow createFlow(RoomDatabase db, boolean inTransaction, String[] tableNames, Callable callable) {
        Intrinsics.checkNotNullParameter(db, "db");
        return CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable);
    }

    // runs directly when the database is open and in a transaction, else on the transaction dispatcher
    public static final Object execute(RoomDatabase db, Callable callable, Continuation continuation) {
        try {
            Object result;
            if (db.isOpenInternal() && db.inTransaction()) {
                result = callable.call();
            } else {
                // A transaction element in the caller's context supplies the dispatcher; the
                // database's own is used only when none is present or it has none.
                result = CoroutinesRoom.execute(db, true, callable, continuation);
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows unchanged, so checked exceptions from the callable reach the caller as they
            // are.
            throw sneakyThrow(thrown);
        }
    }

    // like execute, but cancels the signal and the job when the caller is cancelled
    public static final Object executeCancellable(RoomDatabase db, boolean inTransaction, CancellationSignal signal,
            Callable callable, Continuation continuation) {
        try {
            Object result;
            if (db.isOpenInternal() && db.inTransaction()) {
                result = callable.call();
            } else {
                result = CoroutinesRoom.execute(db, inTransaction, signal, callable, continuation);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // a dash is inserted before every group of groupSize bytes except the first
    public static String toHex(int groupSize, byte[] bytes) {
        // groupSize 2 with bytes 01 AB FF gives "01AB-FF": 6 hex digits plus (3 - 1) / 2 = 1 dash. A
        // groupSize of 0 or less adds no dashes.
        int length = bytes.length;
        char[] chars = new char[(length << 1) + (groupSize > 0 && length > 0 ? (length - 1) / groupSize : 0)];
        int position = 0;
        for (int i = 0; i < length; i++) {
            if (groupSize > 0 && i % groupSize == 0 && position > 0) {
                chars[position] = '-';
                position++;
            }
            int next = position + 1;
            char[] digits = HEX_DIGITS;
            byte b = bytes[i];
            // Masking before the shift keeps a negative byte from sign-extending into the index.
            chars[position] = digits[(b & 0xf0) >>> 4];
            position = next + 1;
            chars[next] = digits[b & 0xf];
        }
        return new String(chars);
    }

    // rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
