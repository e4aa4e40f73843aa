/*
 * Shows converted CurrencyRate rows in the converter's RecyclerView. The fragment passes in the
 * list, already sorted, and the adapter hands it to BaseListAdapter. Each row is bound through
 * ConvertorResultHolder with the fragment's image loader.
 */
package tj.buildforuse.tengerate.screen.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import tj.buildforuse.tengerate.R;
import tj.buildforuse.tengerate.model.CurrencyRate;
import tj.buildforuse.tengerate.screen.holder.ConvertorResultHolder;
import tj.buildforuse.tengerate.adapter.BaseListAdapter;
import tj.buildforuse.tengerate.util.ImageLoader;

class ConvertorResultAdapter extends BaseListAdapter<CurrencyRate, ConvertorResultHolder> {
    /**
     * Gives access to the fragment's shared imageLoader field and its activity.
     */
    final ConverterFragment fragment;

    ConvertorResultAdapter(ConverterFragment fragment, List<CurrencyRate> items) {
        super(items);
        this.fragment = fragment;
    }

    @Override
    public ConvertorResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false uses the parent's layout params and leaves attaching
        // the row to RecyclerView.
        return new ConvertorResultHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_convertor_result, parent, false));
    }

    @Override
    protected void bindItem(ConvertorResultHolder holder, int pos, CurrencyRate item) {
        // The fragment's image loader is created on the first bind and then reused for every later
        // row.
        if (fragment.imageLoader == null)
            fragment.imageLoader = new ImageLoader(fragment.getActivity());
        // The loader is created from the fragment's activity, so binding needs the fragment to be
        // attached.
        holder.bind(fragment.imageLoader, item);
    }
}
