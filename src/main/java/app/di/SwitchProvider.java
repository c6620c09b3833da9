package app.di;

/**
 * A module binding by case index, built as MiscProvider2 builds it: 0 BitmapCompressor,
 * 1 the phone number util, 2 the router's command queue.
 */
public final class SwitchProvider implements javax.inject.Provider {
    private final javax.inject.Provider<?> delegate;

    public SwitchProvider(int caseIndex, Object module) {
        this.delegate = new MiscProvider2(caseIndex, module);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
