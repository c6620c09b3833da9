/*
 * Turns a Duration into text in two steps. a builds the quantity part from a sign, a rounded
 * absolute count and a unit text chosen by count and by the duration's flags. b then wraps any
 * text in the past or future prefix and suffix, depending on the duration. All wording lives in
 * public mutable fields, and the optional locale set through c only affects number formatting.
 */
package app.time;

import java.util.Locale;
import java.util.regex.Pattern;

import org.ocpsoft.prettytime.Duration;
import zo.b_2;
import zo.f_2;

public class SimpleTimeFormat implements f_2, b_2 {

    public     Locale  a;
    /**
     * Passed to the duration's a(int) when the count is rounded, and set to 50 by the constructor.
     */
    public     int     roundingTolerance;
    /**
     * Unit texts in singular/plural pairs: b and c by default, d and e when the duration's b()
     * holds, f and g when its c() holds.
     */
    public String b = "", c = "";

    public String d = "", e = "";

    public String f = "", g = "";

    public String pattern       = "";

    public String futurePrefix  = "";

    public String futureSuffix  = "";

    public String pastPrefix    = "";

    public String pastSuffix    = "";

    public SimpleTimeFormat() {
        roundingTolerance = 50;
    }

    public static final Pattern n = Pattern.compile("");

    @Override
    public String a(final Duration timeSpan) {

        // The count below is absolute, so the sign is taken separately from the raw a field.
        String sign = (((bp.a_2) timeSpan).a < 0 ? "-" : "");

        final String CHOSENTEXT = d(timeSpan);

        final long delta = f(timeSpan);

        String formattedDelta;
        // With no locale set, the format falls back to the JVM's default formatting locale.
        if (a != null) {
            formattedDelta = (String.format(a, "", delta));
        } else {
            formattedDelta = (String.format("", delta));
        }

        String patternformat = e(delta);

        return patternformat.replace("", sign)
                .replace("", formattedDelta)
                .replace("", CHOSENTEXT);
    }

    @Override
    public String b(final Duration timeSpan, final String timeString) {

        final StringBuilder thirdSb = new StringBuilder();

        // c() picks the past wording, and every other duration gets the future wording.
        if (((bp.a_2) timeSpan).c()) {
            thirdSb.append(pastPrefix).append(" ").append(timeString).append(" ").append(pastSuffix);
        } else {
            thirdSb.append(futurePrefix).append(" ").append(timeString).append(" ").append(futureSuffix);
        }

        return n.matcher(thirdSb).replaceAll(" ").trim();

    }

    public String d(final Duration timeSpan) {
        String chosenString = b;

        if (((bp.a_2) timeSpan).b() && d != null && d.length() > 0)
            chosenString = d;
        else if (((bp.a_2) timeSpan).c())
            if (f != null && f.length() > 0)
                chosenString = f;
            else
                chosenString = b;

        final long delta = Math.abs(f(timeSpan));
        // every count except exactly one takes the plural text
        final boolean isPlural = delta == 0 || delta > 1;
        // Plural choice: e when b() holds, else g when c() holds, else c. For example, a count of
        // 3 with neither flag gives c, while a count of 1 gives the singular text chosen above.
        return (isPlural)
                ? (((bp.a_2) timeSpan).b() &&
                e != null &&
                d.length() > 0)
                ? e
                : ((bp.a_2) timeSpan).c() &&
                g != null &&
                f.length() > 0
                ? g
                : c
                : chosenString;
    }

    /**
     * Always non-negative, so the plural test above sees only 0, 1 or more.
     */
    public final long f(final Duration timeSpan) {
        return Math.abs(((bp.a_2) timeSpan).a(roundingTolerance));
    }

    public String e(final long delta) {
        // The delta argument is ignored, so every count uses the same pattern.
        return pattern;
    }

    @Override
    public final String toString() {
        return "SimpleTimeFormat ["
                + "pattern="
                + pattern
                + ", futurePrefix="
                + futurePrefix
                + ", futureSuffix="
                + futureSuffix
                + ", pastPrefix="
                + pastPrefix
                + ", pastSuffix="
                + pastSuffix
                + ", roundingTolerance="
                + roundingTolerance
                + "]";
    }

    /**
     * Returns this so calls can be chained, and c delegates here to satisfy the interface.
     */
    public SimpleTimeFormat h_5(final Locale locale) {
        this.a = locale;
        return this;
    }

    @Override
    public Object c(final Locale locale) {
        return h_5(locale);
    }

    public final void g(final String futureSuffix) {
        // Suffixes are stored trimmed. A null argument throws a NullPointerException.
        this.futureSuffix = futureSuffix.trim();
    }

    public final void i(final String pastSuffix) {
        this.pastSuffix = pastSuffix.trim();
    }

}
