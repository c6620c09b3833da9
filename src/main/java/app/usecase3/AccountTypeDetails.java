/*
 * A flow use case that turns an AccountType into the repository's details flow.
 */
package app.usecase3;

import android.support.v4.media.a_2;

import androidx.annotation.NonNull;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import app.data.repository.NotificationRepository;

import kotlinx.coroutines.flow.Flow;
/**
 * Flow use case that loads repository details for an account type.
 */
public class AccountTypeDetails extends a_2 {

    @NonNull
    public final NotificationRepository repository;

    public AccountTypeDetails(@NonNull final NotificationRepository repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public Flow u0(@NonNull final Object accountType) {
        // The argument must be an AccountType, or the cast throws ClassCastException. The
        // repository's flow is returned as is.
        return repository.loadDetails((AccountType) accountType);
    }

}
