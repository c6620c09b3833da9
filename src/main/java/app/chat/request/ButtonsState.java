/*
 * Immutable pair of an account type and a switchAvailable flag, with a default of a personal
 * account and no switch, a copy helper that takes each field either from its arguments or from a
 * source state by mask bits, and value-based equals, hashCode and toString.
 */
package app.chat.request;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import util.j_2;

public final class ButtonsState {
    public static final Companion Companion = new Companion();
    public static final ButtonsState DEFAULT = new ButtonsState(AccountType.PERSONAL, false);
    public final boolean switchAvailable;

    public final AccountType accountType;
    public ButtonsState(AccountType accountType, boolean switchAvailable) {
        this.switchAvailable = switchAvailable;
        this.accountType = accountType;
    }

    // bit 1 of mask keeps switchAvailable, bit 2 keeps accountType from the source state
    public static ButtonsState copy(ButtonsState buttonsState, boolean switchAvailable, AccountType accountType, int mask) {
        // Example: copy(s, true, AccountType.PERSONAL, 1) keeps s.switchAvailable and takes
        // PERSONAL, while mask 3 returns a new state equal to s whatever the arguments.
        if ((mask & 1) != 0) {
            switchAvailable = buttonsState.switchAvailable;
        }
        if ((mask & 2) != 0) {
            accountType = buttonsState.accountType;
        }
        j_2.f(accountType, "accountType");
        return new ButtonsState(accountType, switchAvailable);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonsState)) {
            return false;
        }
        ButtonsState buttonsState = (ButtonsState) obj;
        if (this.switchAvailable != buttonsState.switchAvailable) {
            return false;
        }
        return this.accountType == buttonsState.accountType;
    }

    @Override
    public int hashCode() {
        // Folds the same two fields equals compares, so equal states hash alike; for example a
        // true flag adds 31 to the account type's hash.
        int result = (this.switchAvailable ? 1 : 0) * 31;
        return this.accountType.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ButtonsState(switchAvailable=" + this.switchAvailable + ", accountType=" + this.accountType + ")";
    }

    public static final class Companion {
    }
}
