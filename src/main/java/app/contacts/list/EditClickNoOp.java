/*
 * Edit-click callback that does nothing and returns Unit; the contacts adapter uses it when it is
 * given no real handler.
 */
package app.contacts.list;

import app.contacts.model.ContactUiEntity;

import kotlin.Unit;

import function.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditClickNoOp extends Lambda implements UnaryFunction {
    public static final EditClickNoOp INSTANCE = new EditClickNoOp();
    public EditClickNoOp() {
        super(1);
    }
    @Override
    public final Object invoke(Object it) {
        // A null contact still throws here.
        Intrinsics.checkNotNullParameter((ContactUiEntity) it, "it");
        return Unit.INSTANCE;
    }
}
