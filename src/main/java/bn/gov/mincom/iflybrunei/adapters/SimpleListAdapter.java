/*
 * Shows a list of strings in a RecyclerView, each row a list_title layout whose TextView shows the
 * string. Clicks on that TextView, not on the whole row, go to a SimpleListClickListener built
 * with this adapter and the item.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bn.gov.mincom.iflybrunei.R;

import butterknife.ButterKnife;

import java.util.List;

public class SimpleListAdapter extends RecyclerView.Adapter<SimpleListAdapter.TitleViewHolder> {

    private Context context;
    private List<String> items;
    ItemClickListener listener;

    public SimpleListAdapter(Context context, List<String> items, ItemClickListener listener) {
        this.context = context;
        // The caller's list is kept by reference, so edits to it appear after the adapter is
        // notified.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.list_title, parent, false);
        return new TitleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final TitleViewHolder holder, int position) {

        final String item = items.get(position);

        holder.tvTitle.setText(item);
        // A new listener is set on every bind, so a recycled row reports its current item.
        holder.tvTitle.setOnClickListener(new SimpleListClickListener(this, item));
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        public TitleViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public interface ItemClickListener {
        void onItemSelected(String item);
    }
}
