package zo;

import org.ocpsoft.prettytime.Duration;
import org.ocpsoft.prettytime.TimeFormat;

/**
 * Stands for org.ocpsoft.prettytime.TimeFormat: the library's format and decorate are the
 * implementation's a and b. The app's copy keeps only the rounded form, so the unrounded ones hand
 * on to the same members.
 */
public interface f_2 extends TimeFormat {
    String a(Duration duration);

    String b(Duration duration, String time);

    @Override
    default String format(Duration duration) {
        return a(duration);
    }

    @Override
    default String formatUnrounded(Duration duration) {
        return a(duration);
    }

    @Override
    default String decorate(Duration duration, String time) {
        return b(duration, time);
    }

    @Override
    default String decorateUnrounded(Duration duration, String time) {
        return b(duration, time);
    }
}
