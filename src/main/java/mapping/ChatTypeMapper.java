package mapping;

/**
 * The wire number of a message's chat type (Envelope2 flags) for a chat type held as an int: 1
 * for the first ChatType constant, 2 for the second, and so on; decryptMessage reads 0 back as
 * the first.
 */
public final class ChatTypeMapper {
    private ChatTypeMapper() {
    }

    public static int toProtoNumber(int chatType) {
        if (chatType == 0) {
            throw new NullPointerException();
        }
        return chatType - 1;
    }
}
