package app.db;

import chat.attachment.AttachmentUtils;
import text.StringUtils;

/**
 * The shared steps of the entities' generated toString: parts are appended in order.
 */
public final class MessageFieldAppender {

    public static StringBuilder append(StringBuilder builder, Object... parts) {
        return StringUtils.append(builder, parts);
    }

    public static StringBuilder appendFields(StringBuilder builder, Object... parts) {
        return StringUtils.append(builder, parts);
    }

    /** The name of a message's attachment type code. */
    public static String typeName(int type) {
        return AttachmentUtils.typeName(type);
    }
}
