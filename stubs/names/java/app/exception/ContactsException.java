package app.exception;

/**
 * Stands for kotlin.NoWhenBranchMatchedException under an invented name: thrown with no message by
 * the else branch of an exhaustive when over enum ordinals.
 */
public class ContactsException extends kotlin.NoWhenBranchMatchedException {
    public ContactsException() {
        super();
    }
}
