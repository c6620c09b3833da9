package o.chappme.chapp.android.utils.file;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Default result callback of the file picker that ignores every result.
 */
public final class FilePickerIgnoreCallback extends Lambda<Unit> implements Function1<FilePicker.Result, Unit> {
    /**
     * Shared instance used as FilePicker's default result callback.
     */
    public static final FilePickerIgnoreCallback INSTANCE = new FilePickerIgnoreCallback();

    public FilePickerIgnoreCallback() {
        // Arity 1 matches Function1, which takes a single result.
        super(1);
    }

    @Override
    public final Unit invoke(FilePicker.Result data) {
        return Unit.INSTANCE;
    }
}
