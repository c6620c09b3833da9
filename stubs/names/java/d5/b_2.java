package d5;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for com.facebook.drawee.controller.AbstractDraweeControllerBuilder: its controller id
 * counter (sIdCounter, private in the library; the app's controllers number themselves here).
 */
public final class b_2 {
    private b_2() {
    }

    public static final AtomicLong g = new AtomicLong();
}
