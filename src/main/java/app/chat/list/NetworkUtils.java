/*
 * Gathers static helpers that share no state: task logging, IPv6 parsing and host
 * canonicalization, duration formatting, a text test on buffers, a segment lookup, view model
 * wiring, preferences and Base64. canonicalizeHost sends any host containing a colon through
 * parseIpv6Address, which rethrows failures through sneakyThrow. The two shared instances each act
 * as a task continuation and as a value provider. As a continuation, then unwraps an RPC result
 * bundle or throws; as a value provider, get reads the current feature flag values.
 */
package app.chat.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import app.concurrent.Util;
import app.format.FormatUtil;
import app.tasks.Task;
import app.tasks.TaskQueue;
import app.tasks.TaskRunner;
import kotlin.NoWhenBranchMatchedException;
import flags.FeatureFlags;
import flags.FlagValues;
import function.NullaryFunction;
import io.Buffer;
import io.SegmentedByteString;
import kotlin.Lazy;
import providers.FlagDefaults;
import providers.ValueProvider;
import tasks.PendingTask;
import tasks.ResultContinuation;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import kotlin.text.StringsKt;
import kotlin.reflect.KClass;

import java.io.EOFException;
import java.io.IOException;
import java.net.IDN;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.AccountType;

public final class NetworkUtils implements ResultContinuation, ValueProvider {
    /**
     * Both instances behave identically, because the class holds no instance state.
     */
    public static final NetworkUtils rpcHandler = new NetworkUtils();
    public static final NetworkUtils serviceHandler = new NetworkUtils();

    /**
     * Logs at FINE level to TaskRunner's logger the queue name, the message left-justified and
     * padded to 22 characters, a colon and the task name. For example, the message "scheduled" is
     * followed by 13 spaces.
     */
    public static final void log(Task task, TaskQueue queue, String message) {
        Logger logger = TaskRunner.logger;
        String queueName = queue.name;
        String format = String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        logger.fine(queueName + " " + format + ": " + task.name);
    }

    /** Decodes an IPv6 address from input[pos..limit), or returns null if it is not valid. */
    public static final InetAddress parseIpv6Address(int pos, int limit, String input) {
        // Fills a 16-byte array two bytes per hex group. compress holds the byte index just after
        // a "::" marker, and groupOffset holds the start of the group text being read. Anything
        // thrown inside, including the checked UnknownHostException that getByAddress declares, is
        // rethrown unchanged through sneakyThrow.
        try {
            byte[] address = new byte[16];
            int compress = -1;
            int groupOffset = -1;
            int b = 0;
            while (pos < limit) {
                // A ninth group would need bytes beyond the array, so it is rejected here.
                if (b == 16) {
                    return null;
                }
                int afterColons = pos + 2;
                // Only one compression marker is allowed in an address.
                if (afterColons <= limit && StringUtils.startsWithAt(pos, input, "::", false)) {
                    if (compress != -1) {
                        return null;
                    }
                    // The marker counts as at least one zero group, so b skips two bytes that stay
                    // zero. For "::1", compress becomes 2 and the group 1 is read into bytes 2 and
                    // 3.
                    b += 2;
                    // An address that ends with the marker has no group to read after it.
                    if (afterColons == limit) {
                        compress = b;
                        break;
                    }
                    compress = b;
                    groupOffset = afterColons;
                } else {
                    // Every group after the first needs a single colon before it. A period instead
                    // means the group just read was really the first octet of an embedded IPv4
                    // address.
                    if (b != 0) {
                        if (!StringUtils.startsWithAt(pos, input, ":", false)) {
                            if (StringUtils.startsWithAt(pos, input, ".", false)) {
                                // An embedded IPv4 address replaces the last group that was read.
                                int ipv4Start = b - 2;
                                // Parsing restarts in decimal at groupOffset, which still points
                                // at the start of that group's text. The four octets are written
                                // from ipv4Start, overwriting that group's two bytes.
                                int ipv4Pos = ipv4Start;
                                int ipv4Valid;
                                while (true) {
                                    invalid: {
                                        if (groupOffset < limit) {
                                            // Stops before an octet would be written past the end
                                            // of the array.
                                            if (ipv4Pos == 16) {
                                                ipv4Valid = 0;
                                                break;
                                            }
                                            // Every octet after the first must follow a period.
                                            if (ipv4Pos != ipv4Start) {
                                                if (input.charAt(groupOffset) != '.') {
                                                    ipv4Valid = 0;
                                                    break;
                                                }
                                                groupOffset++;
                                            }
                                            int value = 0;
                                            int index;
                                            for (index = groupOffset; index < limit; index++) {
                                                char c = input.charAt(index);
                                                if (Intrinsics.compare(c, 48) < 0 || Intrinsics.compare(c, 57) > 0) {
                                                    break;
                                                }
                                                // A digit after a leading zero, as in "01", makes
                                                // the octet invalid.
                                                if (value == 0 && groupOffset != index) {
                                                    break invalid;
                                                }
                                                value = value * 10 + c - 48;
                                                // The octet is rejected as soon as its running value
                                                // exceeds 255.
                                                if (value > 255) {
                                                    break invalid;
                                                }
                                            }
                                            // An octet with no digits, such as one between two
                                            // periods, falls through to invalid.
                                            if (index - groupOffset != 0) {
                                                address[ipv4Pos] = (byte) value;
                                                ipv4Pos++;
                                                groupOffset = index;
                                                continue;
                                            }
                                        } else if (ipv4Pos == ipv4Start + 4) {
                                            ipv4Valid = 1;
                                            break;
                                        }
                                    }
                                    ipv4Valid = 0;
                                    break;
                                }
                                if (ipv4Valid == 0) {
                                    return null;
                                }
                                // Two bytes were rewound and four were written, so b moves forward
                                // by two. The IPv4 part must end the address, hence the break.
                                b += 2;
                                break;
                            }
                            // Any delimiter other than a colon or a period after a group makes the
                            // address invalid.
                            return null;
                        }
                        pos++;
                    }
                    // The first group in the input has no separator before it.
                    groupOffset = pos;
                }
                pos = groupOffset;
                int value = 0;
                // Hex digits are read until the first non-hex character, which becomes the
                // delimiter checked on the next pass.
                for (; pos < limit; pos++) {
                    int hexDigit = Util.parseHexDigit(input.charAt(pos));
                    if (hexDigit == -1) {
                        break;
                    }
                    value = (value << 4) + hexDigit;
                }
                int groupLength = pos - groupOffset;
                // Each group needs one to four hex digits, so an empty group or a five-digit group
                // returns null.
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int next = b + 1;
                // Stores the group big-endian, with the high byte first.
                address[b] = (byte) (value >>> 8 & 0xff);
                b = next + 1;
                address[next] = (byte) (value & 0xff);
            }
            // Fewer than 16 bytes is valid only when a compression marker can be expanded.
            if (b != 16) {
                if (compress == -1) {
                    return null;
                }
                // Moves the bytes written after the marker to the end and zeroes the gap. For
                // "1::2", b is 6 and compress is 4, so bytes 4 and 5 move to 14 and 15 and bytes 4
                // to 13 are cleared.
                int tailLength = b - compress;
                System.arraycopy(address, compress, address, 16 - tailLength, tailLength);
                Arrays.fill(address, compress, 16 - b + compress, (byte) 0);
            }
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Picks the unit from the magnitude and rounds by adding half a unit before integer division,
     * or subtracting it for non-positive values. Each threshold sits at 999.5 of the smaller unit,
     * so 1000 of that unit is never shown. For example, 999,499 ns gives 999 µs, 999,500 ns gives
     * 1 ms, and -2,000,000 ns gives -2 ms. The text is then passed with the pattern "%6s" to
     * FormatUtil.format.
     */
    public static final String formatDuration(long nanos) {
        String output;
        if (nanos > -999500000) {
            if (nanos > -999500) {
                // Zero takes the else branch below and prints as 0 µs, since (0 - 500) / 1000
                // truncates to 0.
                if (nanos > 0) {
                    if (nanos < 999500) {
                        StringBuilder sb = new StringBuilder();
                        sb.append((nanos + 500) / 1000);
                        sb.append(" \u00b5s");
                        output = sb.toString();
                    } else if (nanos < 999500000) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append((nanos + 500000) / 1000000);
                        sb2.append(" ms");
                        output = sb2.toString();
                    } else {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append((nanos + 500000000) / 1000000000);
                        // The trailing space makes the seconds unit three characters wide, like "
                        // ms" and " µs".
                        sb3.append(" s ");
                        output = sb3.toString();
                    }
                } else {
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append((nanos - 500) / 1000);
                    sb4.append(" \u00b5s");
                    output = sb4.toString();
                }
            } else {
                StringBuilder sb5 = new StringBuilder();
                sb5.append((nanos - 500000) / 1000000);
                sb5.append(" ms");
                output = sb5.toString();
            }
        } else {
            StringBuilder sb6 = new StringBuilder();
            sb6.append((nanos - 500000000) / 1000000000);
            sb6.append(" s ");
            output = sb6.toString();
        }
        return FormatUtil.format(new Object[]{output}, 1, "%6s", "format(format, *args)");
    }

    /**
     * Copies at most the first 64 bytes into a separate buffer and decodes at most 16 code points
     * from that copy. An ISO control character that is not whitespace, such as NUL, means not
     * text, while tabs and newlines pass. An empty buffer returns true.
     */
    public static final boolean isProbablyUtf8(Buffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        try {
            Buffer prefix = new Buffer();
            long size = buffer.size;
            long byteCount = size;
            if (size > 64) {
                byteCount = 64;
            }
            buffer.copyTo(prefix, 0L, byteCount);
            int i = 0;
            while (i < 16) {
                i++;
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * Binary-searches the first segments.length entries of directory for byteOffset + 1. It
     * returns the index of a match, or else the index of the first entry greater than the target.
     * With entries 3, 7, 10, offset 2 looks for 3 and returns 0, and offset 3 looks for 4 and
     * returns 1.
     */
    public static final int findSegmentIndex(SegmentedByteString segmented, int byteOffset) {
        Intrinsics.checkNotNullParameter(segmented, "<this>");
        int target = byteOffset + 1;
        int[] directory = segmented.directory;
        int low = 0;
        Intrinsics.checkNotNullParameter(directory, "<this>");
        int high = segmented.segments.length - 1;
        while (true) {
            if (low > high) {
                // low is never negative, so insertion is always negative and ~insertion gives back
                // low. The match branch likewise always returns mid unchanged.
                int insertion = -(low + 1);
                return insertion < 0 ? ~insertion : insertion;
            }
            int sum = low + high;
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            int mid = sum >>> 1;
            int midVal = directory[mid];
            if (midVal < target) {
                low = mid + 1;
            } else if (midVal > target) {
                high = mid - 1;
            } else {
                return mid < 0 ? ~mid : mid;
            }
        }
    }

    /**
     * Returns a normalized host or null. Text containing a colon is parsed as an IPv6 literal,
     * with or without brackets. Any other text is converted to ASCII with IDN, lowercased, and
     * checked character by character.
     */
    public static final String canonicalizeHost(String host) {
        InetAddress decoded;
        Intrinsics.checkNotNullParameter(host, "<this>");
        int pos = 0;
        if (StringsKt.contains(host, ":", false)) {
            // Brackets are stripped only when both are present. A lone bracket stays in the text,
            // fails the hex group read, and yields null.
            if (StringsKt.startsWith(host, "[", false) && host.endsWith("]")) {
                decoded = parseIpv6Address(1, host.length() - 1, host);
            } else {
                decoded = parseIpv6Address(0, host.length(), host);
            }
            if (decoded == null) {
                return null;
            }
            byte[] address = decoded.getAddress();
            // Looks for the longest run of zero groups that is at least two groups long. Ties keep
            // the earlier run, because the comparison is strict.
            if (address.length == 16) {
                int longestRunOffset = -1;
                int longestRunLength = 0;
                int i = 0;
                while (i < address.length) {
                    int currentRunOffset = i;
                    int currentRunLength = 0;
                    // Offsets start even and advance by two, so offset + 1 always stays inside the
                    // array.
                    while (currentRunOffset < 16 && address[currentRunOffset] == 0 && address[currentRunOffset + 1] == 0) {
                        currentRunOffset += 2;
                        currentRunLength += 2;
                    }
                    if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                        longestRunOffset = i;
                        longestRunLength = currentRunLength;
                    }
                    // Moves past the run and past the nonzero group that ended it.
                    i = currentRunOffset + 2;
                }
                Buffer result = new Buffer();
                while (pos < address.length) {
                    // One separator stands for the whole run, and a second is added when the run
                    // reaches the end of the address. For 2001:db8:0:0:0:0:0:1, the run starts at
                    // offset 4 with length 10, so only the groups at offsets 0, 2 and 14 are
                    // written.
                    if (pos == longestRunOffset) {
                        result.writeByte(58);
                        pos += longestRunLength;
                        if (pos == 16) {
                            result.writeByte(58);
                        }
                    } else {
                        if (pos > 0) {
                            result.writeByte(58);
                        }
                        byte b = address[pos];
                        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                        // Joins the group's two bytes into one unsigned 16-bit value before
                        // writing it in hex.
                        result.writeHexadecimalUnsignedLong((b & 255) << 8 | address[pos + 1] & 255);
                        pos += 2;
                    }
                }
                return result.readUtf8();
            } else if (address.length == 4) {
                return decoded.getHostAddress();
            } else {
                throw new AssertionError("Invalid IPv6 address: '" + host + "'");
            }
        } else {
            try {
                // IDN.toASCII throws IllegalArgumentException for labels it cannot convert, which
                // the catch below turns into null.
                String asciiHost = IDN.toASCII(host);
                Intrinsics.checkNotNullExpressionValue(asciiHost, "toASCII(host)");
                Locale US = Locale.US;
                Intrinsics.checkNotNullExpressionValue(US, "US");
                // Locale.US keeps the lowercasing independent of the device locale.
                String asciiLowercaseHost = asciiHost.toLowerCase(US);
                Intrinsics.checkNotNullExpressionValue(asciiLowercaseHost, "this as java.lang.String).toLowerCase(locale)");
                if (asciiLowercaseHost.length() == 0) {
                    return null;
                }
                int length = asciiLowercaseHost.length();
                int index = 0;
                while (true) {
                    if (index >= length) {
                        return asciiLowercaseHost;
                    }
                    int next = index + 1;
                    char charAt = asciiLowercaseHost.charAt(index);
                    // Rejects any character at or below 31 or at or above 127, and any character
                    // in the listed set.
                    if (Intrinsics.compare(charAt, 31) <= 0 || Intrinsics.compare(charAt, 127) >= 0 || StringUtils.indexOf(" #%/:?@[\\]", charAt, 0, false, 6) != -1) {
                        return null;
                    }
                    index = next;
                }
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }

    /**
     * Each call fetches from FeatureFlags.INSTANCE.supplier and returns value() of the FlagValues
     * it yields.
     */
    @Override
    public Object get() {
        List keys = FlagDefaults.KEYS;
        return ((FlagValues) FeatureFlags.INSTANCE.supplier.get()).value();
    }

    /**
     * Maps the account type's ordinal to a welcome text. Ordinal 0 gives the personal text and
     * ordinal 1 the work text; any other ordinal throws NoWhenBranchMatchedException.
     */
    public static final int getWelcomeTextRes(AccountType type) {
        int ordinal = type.ordinal();
        int res;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            res = R.string.welcome_focused_work_chat_list;
        } else {
            res = R.string.welcome_focused_personal_chat_list;
        }
        return res;
    }

    /**
     * Forces the lazy and casts its value. A value that is not a ViewModelStoreOwner fails with
     * ClassCastException.
     */
    public static final ViewModelStoreOwner getStoreOwner(Lazy lazy) {
        return (ViewModelStoreOwner) lazy.getValue();
    }

    // The same owner lookup as getStoreOwner, under the names other fragments call.
    public static final ViewModelStoreOwner getViewModelStoreOwner(Lazy lazy) {
        return getStoreOwner(lazy);
    }

    public static final ViewModelStoreOwner viewModelStoreOwner(Lazy lazy) {
        return getStoreOwner(lazy);
    }

    /** createViewModelLazy under the name the event, event list and sharing screens call it by. */
    public static final ViewModelLazy fragmentViewModels(Fragment fragment, KClass viewModelClass, kotlin.jvm.functions.Function0 storeProducer, kotlin.jvm.functions.Function0 extrasProducer, kotlin.jvm.functions.Function0 factoryProducer) {
        return createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /** The same, for producers written as plain Kotlin functions. */
    public static final ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, kotlin.jvm.functions.Function0 storeProducer, kotlin.jvm.functions.Function0 extrasProducer, kotlin.jvm.functions.Function0 factoryProducer) {
        // The fragment is only null-checked; the lazy is built from the class and the producers
        // alone. ViewModelLazy takes the factory producer before the extras producer, the reverse
        // of this method's parameter order.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * The NullaryFunction overload reorders the producers in the same way.
     */
    public static final ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, NullaryFunction storeProducer, NullaryFunction extrasProducer, NullaryFunction factoryProducer) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public static final SharedPreferences getAppPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, and the fixed name means every caller gets the same
        // APP_PREF file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(Bui\u2026EY, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    /**
     * Locale.ENGLISH keeps the result stable across device locales. A null input becomes the empty
     * string instead of throwing.
     */
    public static String lowerCaseOrEmpty(String s) {
        return s != null ? s.toLowerCase(Locale.ENGLISH) : "";
    }

    /**
     * Lowercases before trimming, so a null input also gives the empty string.
     */
    public static String normalize(String s) {
        return lowerCaseOrEmpty(s).trim();
    }

    /**
     * Uses Base64.DEFAULT flags. Malformed input makes Base64.decode throw
     * IllegalArgumentException.
     */
    public static final byte[] decodeBase64(String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        byte[] bytes = Base64.decode(s, 0);
        Intrinsics.checkNotNullExpressionValue(bytes, "decode(this, Base64.DEFAULT)");
        return bytes;
    }

    public static final String encodeBase64(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        String s = Base64.encodeToString(bytes, 0);
        Intrinsics.checkNotNullExpressionValue(s, "encodeToString(this, Base64.DEFAULT)");
        // DEFAULT encoding inserts line breaks into long output, so they are stripped to give a
        // single-line string.
        return StringUtils.replace(s, "\n", "");
    }

    /**
     * A successful task's result is returned cast to Bundle. A failed task is logged at debug
     * level when the Rpc tag allows it, then turned into an IOException with message
     * SERVICE_NOT_AVAILABLE and the task's exception as cause.
     */
    @Override
    public Object then(PendingTask task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            String valueOf = String.valueOf(task.getException());
            // 22 is the length of the prefix, so the builder is sized for the whole message.
            Log.d("Rpc", new StringBuilder(valueOf.length() + 22).append("Error making request: ").append(valueOf).toString());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
