/*
 * Zero-argument function that returns the fragment given at construction; ChatsFragment uses it as
 * the source of its view model store owner.
 */
package app.chat.list;

import androidx.fragment.app.Fragment;

import function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class ChatsFragmentProvider extends Lambda implements NullaryFunction {
    public final Fragment fragment;

    public ChatsFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
