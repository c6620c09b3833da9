package status;

/**
 * Names of the int-coded send status: 1 INIT, 2 SUCCESS, 3 PROGRESS, 4 ERROR, in the order of
 * MessageNetworkEntity.SendStatus. Any other code, 0 (null) included, gives "null".
 */
public final class SendStatusNames {

    private SendStatusNames() {
    }

    public static String nameOf(int value) {
        switch (value) {
            case 1:
                return "INIT";
            case 2:
                return "SUCCESS";
            case 3:
                return "PROGRESS";
            case 4:
                return "ERROR";
            default:
                return "null";
        }
    }
}
