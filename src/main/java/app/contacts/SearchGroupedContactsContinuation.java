package app.contacts;

@of.e_2(c="o.chappme.chapp.android.domain.contacts.SearchGroupedContactsUseCase", f="SearchGroupedContactsUseCase.kt", l={20}, m="executeOnBackground")
public final class SearchGroupedContactsContinuation
extends of.c_2 {
    public Object result;
    public int label;
    public final ContactSectionsUseCase useCase;

    public SearchGroupedContactsContinuation(ContactSectionsUseCase contactSectionsUseCase, mf.d_2<? super SearchGroupedContactsContinuation> continuation) {
        this.useCase = contactSectionsUseCase;
        super((mf.d_2)continuation);
    }

    @Override
    public final Object t(Object object) {
        // Keeps the resumed value so the re-entered call can read it.
        this.result = object;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters with this continuation; the null argument means its state must come from this
        // continuation.
        return this.useCase.executeOnBackground(null, this);
    }
}
