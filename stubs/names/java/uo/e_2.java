package uo;

import org.jsoup.helper.Validate;

/**
 * Stands for org.jsoup.helper.Validate: a(condition) is isTrue(condition).
 */
public final class e_2 {
    private e_2() {
    }

    public static void a(boolean condition) {
        Validate.isTrue(condition);
    }
}
