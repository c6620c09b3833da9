package kinds;

/**
 * The wire number of Envelope's kind (the account type of a socket frame) for a kind held as an
 * int: 1 for the first constant, 2 for the second and so on, 0 for none. The kinds are numbered
 * from 0 in declaration order, so PERSONAL (1) is written as 0 and BUSINESS (2) as 1.
 */
public final class KindNumbers {

    private KindNumbers() {
    }

    public static int number(int kind) {
        if (kind == 0) {
            throw new NullPointerException();
        }
        return kind - 1;
    }
}
