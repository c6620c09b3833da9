package app.obrilio;

import app.livedata.ValueHolder;
import jf.r_2;

/**
 * Carries no data, so the shared INSTANCE can serve every save request.
 */
public final class SaveImageEvent extends ValueHolder<r_2> {
    public static final SaveImageEvent INSTANCE = new SaveImageEvent();

    public SaveImageEvent() {
        super(r_2.a);
    }
}
