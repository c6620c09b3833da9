package app.binding;

import app.chat.source.GetProfileByIdUseCase;
import app.data.repository.ProfileRepository;

/**
 * A use case over one repository, by case index: 1 the public-profile lookup by id.
 */
public final class BoundProvider implements javax.inject.Provider {
    public final javax.inject.Provider<?> repositoryProvider;
    public final int caseIndex;

    public BoundProvider(javax.inject.Provider<?> repositoryProvider, int caseIndex) {
        this.repositoryProvider = repositoryProvider;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object get() {
        switch (caseIndex) {
            case 1:
                return new GetProfileByIdUseCase((ProfileRepository) repositoryProvider.get());
            default:
                throw new IllegalArgumentException("Unknown case: " + caseIndex);
        }
    }
}
