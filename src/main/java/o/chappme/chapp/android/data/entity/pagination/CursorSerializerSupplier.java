/*
 * On invoke, supplies the shared serializer of PagedResult.Cursor; Cursor hands INSTANCE to its
 * lazy holder, so that serializer is first fetched on the first Companion.serializer() call.
 */
package o.chappme.chapp.android.data.entity.pagination;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CursorSerializerSupplier extends Lambda<Object> implements Function0<Object> {
    public static final CursorSerializerSupplier INSTANCE = new CursorSerializerSupplier();

    public CursorSerializerSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return PagedResult.Cursor.$serializer.INSTANCE;
    }
}
