package app.coroutines;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

/**
 * Room column converters. An AccountType is stored as its ordinal; a group type (1 GENERAL,
 * 2 MY_NOTES) is stored one lower than its value, as the DAOs write it.
 */
public class AccountTypeConverter {
    public final int kind;

    public AccountTypeConverter(int kind) {
        this.kind = kind;
    }

    /** The account type converter (kind 20), as GroupRepositoryImpl makes it. */
    public AccountTypeConverter() {
        this(20);
    }

    public int convertToDatabaseColumn(AccountType accountType) {
        return fromAccountType(accountType);
    }

    public static int fromAccountType(AccountType accountType) {
        return accountType.ordinal();
    }

    public static AccountType toAccountType(int value) {
        return AccountType.values()[value];
    }

    public static AccountType fromCode(int value) {
        return toAccountType(value);
    }

    public static AccountType toCode(int value) {
        return toAccountType(value);
    }

    /** A stored group type back to its value. */
    public static int toGroupType(int value) {
        if (value == 0) return 1;
        if (value == 1) return 2;
        throw new IllegalArgumentException("Unknown group type " + value);
    }

    public static int fromDbValue(int value) {
        return toGroupType(value);
    }

    public static int toStatus(int value) {
        return toGroupType(value);
    }
}
