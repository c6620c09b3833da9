package app.messages;

/** The type of a receipt in a socket Change (Sample field 1). */
public enum ReceiptType {
    DELIVERED(0),
    READ(1),
    UNRECOGNIZED(-1);

    public final int number;

    ReceiptType(int number) {
        this.number = number;
    }

    public static ReceiptType forNumber(int number) {
        for (ReceiptType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return UNRECOGNIZED;
    }
}
