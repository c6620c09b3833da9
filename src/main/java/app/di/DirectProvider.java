package app.di;

import app.state.ResultHolder;

/**
 * A module binding without inputs, by case index: 0 the state the database migrations report
 * their completion to, 1 the OkHttp dispatcher the HTTP client runs its calls on.
 */
public final class DirectProvider implements javax.inject.Provider {
    public final int caseIndex;
    public final Object module;

    public DirectProvider(int caseIndex, Object module) {
        this.caseIndex = caseIndex;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (caseIndex) {
            case 0:
                return new ResultHolder();
            default:
                return new okhttp3.Dispatcher();
        }
    }
}
