package app.format;

import text.StringUtils;

/** A step of the UI entities' generated toString: the parts are appended in order. */
public final class TextFieldAppender {

    public static StringBuilder append(StringBuilder builder, Object... parts) {
        return StringUtils.append(builder, parts);
    }
}
