package adapter;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

/**
 * Stands for com.hannesdorfmann.adapterdelegates4.AdapterDelegate (adapterdelegates4) over the
 * items list, with isForViewType's shrunken argument order (position first): the library's own
 * isForViewType(items, position) hands on to it.
 */
public abstract class BaseDelegateAdapter extends AdapterDelegate<Object> {
    protected abstract boolean isForViewType(int position, Object items);

    @Override
    protected final boolean isForViewType(Object items, int position) {
        return isForViewType(position, items);
    }
}
