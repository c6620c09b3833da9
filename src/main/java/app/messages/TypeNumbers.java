package app.messages;

/**
 * The wire number of Record's type for a type held as an int: 1 for the first constant, 2 for the
 * second and so on, 0 for none. The types are numbered from 0 in declaration order.
 */
public final class TypeNumbers {

    private TypeNumbers() {
    }

    public static int number(int type) {
        if (type == 0) {
            throw new NullPointerException();
        }
        return type - 1;
    }
}
