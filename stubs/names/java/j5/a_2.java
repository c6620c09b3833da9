package j5;

import com.facebook.drawee.interfaces.DraweeController;

/** Stand-in for com.facebook.drawee.interfaces.DraweeController: the real interface. */
public interface a_2 extends DraweeController {
}
