package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.List;

/**
 * Stand-in for com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
 * (adapterdelegates4) over a list of items: submit(items) is setItems(items).
 */
public class DelegationAdapter extends AsyncListDifferDelegationAdapter<Object> {
    public DelegationAdapter(DiffUtil.ItemCallback<Object> diffCallback, AdapterDelegatesManager delegatesManager) {
        super(diffCallback, delegatesManager);
    }

    @SuppressWarnings("unchecked")
    public void submit(List<?> items) {
        setItems((List<Object>) items);
    }
}
