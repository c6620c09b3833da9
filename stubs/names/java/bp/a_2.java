package bp;

import org.ocpsoft.prettytime.impl.DurationImpl;

/**
 * Stands for org.ocpsoft.prettytime.impl.DurationImpl, of which it is one: the field a is its
 * quantity, kept equal through setQuantity; a(tolerance) is getQuantityRounded, c() isInPast and
 * b() isInFuture.
 */
public class a_2 extends DurationImpl {
    public long a;

    @Override
    public void setQuantity(long quantity) {
        super.setQuantity(quantity);
        a = quantity;
    }

    public long a(int tolerance) {
        return getQuantityRounded(tolerance);
    }

    public boolean b() {
        return isInFuture();
    }

    public boolean c() {
        return isInPast();
    }
}
