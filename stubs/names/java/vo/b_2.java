package vo;

import org.jsoup.internal.StringUtil;

/**
 * Stands for org.jsoup.internal.StringUtil: b() is borrowBuilder(), a(...) is
 * appendNormalisedWhitespace(...), g(...) is releaseBuilder(...).
 */
public final class b_2 {
    private b_2() {
    }

    public static StringBuilder b() {
        return StringUtil.borrowBuilder();
    }

    public static void a(StringBuilder accum, String string, boolean stripLeading) {
        StringUtil.appendNormalisedWhitespace(accum, string, stripLeading);
    }

    public static String g(StringBuilder sb) {
        return StringUtil.releaseBuilder(sb);
    }
}
