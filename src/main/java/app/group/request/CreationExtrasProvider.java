package app.group.request;

import app.chat.list.s0_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import jf.g_2;

import function.a_2;

import util.k_2;

public final class CreationExtrasProvider extends k_2 implements a_2 {
    public final g_2 owner;

    public CreationExtrasProvider(g_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object e() {
        ViewModelStoreOwner viewModelStoreOwner = s0_2.c(this.owner);
        z0.a_2 extras = null;
        // An owner without a default factory gets the empty default extras. So does one whose
        // default extras are null.
        HasDefaultViewModelProviderFactory factory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        if (factory != null) {
            extras = factory.getDefaultViewModelCreationExtras();
        }
        // Never returns null.
        return extras == null ? z0.a_2.a_3.b : extras;
    }
}
