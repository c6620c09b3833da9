package modes;

/**
 * The wire number of Envelope's semantic mode for a mode held as an int: 1 for the first constant,
 * 2 for the second and so on, 0 for none. The modes are numbered from 0 in declaration order, so
 * the first mode is the default that the frame leaves unwritten.
 */
public final class ModeNumbers {

    private ModeNumbers() {
    }

    public static int number(int mode) {
        if (mode == 0) {
            throw new NullPointerException();
        }
        return mode - 1;
    }
}
