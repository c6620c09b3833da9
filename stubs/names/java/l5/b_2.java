package l5;

import com.facebook.drawee.controller.ControllerListener;

/** Stand-in for com.facebook.drawee.controller.ControllerListener: the real interface. */
public interface b_2 extends ControllerListener<Object> {
}
