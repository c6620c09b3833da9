package l5;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.facebook.drawee.controller.ForwardingControllerListener: the listeners the app
 * adds (t), which y4.c_2 hands on to the real controller's listener.
 */
public final class c_2 {
    public final List<b_2> t = new ArrayList<>();
}
