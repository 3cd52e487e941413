/*
 * Lists highlights in a RecyclerView. Each row shows a type label, a title and content in Malay or
 * English depending on the locale, and an optional image that Picasso loads. Rows come from
 * list_highlights. onBindViewHolder fills the HighlightViewHolder and starts the image load with a
 * HighlightImageCallback that gets this adapter and the holder. Row clicks go to a
 * HighlightItemClickListener built with the adapter and the highlight.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.utils.AppUtils;
import bn.gov.mincom.iflybrunei.objects.Highlights;

import butterknife.ButterKnife;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HighlightsAdapter extends RecyclerView.Adapter<HighlightsAdapter.HighlightViewHolder> {

    private Context context;
    private List<Highlights.Highlight> highlights;
    HighlightClickListener listener;

    public HighlightsAdapter(Context context, List<Highlights.Highlight> highlights, HighlightClickListener listener) {
        this.context = context;
        this.highlights = highlights;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return highlights.size();
    }

    @Override
    public HighlightViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.list_highlights, parent, false);
        return new HighlightViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final HighlightViewHolder holder, int position) {

        Highlights.Highlight highlight = highlights.get(position);

        // Both type labels get the same text: 0 is promotion, 1 is notification, and every other
        // value is news.
        for (int i = 0; i < holder.tvTypes.size(); i++) {
            if (highlight.getType() == 0) {
                holder.tvTypes.get(i).setText(R.string.promotion);
            } else if (highlight.getType() == 1) {
                holder.tvTypes.get(i).setText(R.string.notification);
            } else {
                holder.tvTypes.get(i).setText(R.string.news);
            }
        }

        // A Malay locale uses the Ms header and content; every other locale uses the En fields.
        if (AppUtils.isMalayLocale(context)) {
            holder.tvTitle.setText(highlight.getHeaderMs());
            holder.tvContent.setText(highlight.getContentMs());
        } else {
            holder.tvTitle.setText(highlight.getHeaderEn());
            holder.tvContent.setText(highlight.getContentEn());
        }

        // An empty URL hides the image area and makes the second label INVISIBLE, which keeps its
        // space; with an image the second label is GONE. Both branches set both visibilities, so a
        // recycled row never carries over the previous row's state.
        if (highlight.getImgUrl().equals("")) {
            holder.highlightImageContainer.setVisibility(View.GONE);
            holder.tvTypes.get(1).setVisibility(View.INVISIBLE);
        } else {
            holder.highlightImageContainer.setVisibility(View.VISIBLE);
            holder.tvTypes.get(1).setVisibility(View.GONE);
            Picasso.with(context)
                    .load(highlight.getImgUrl())
                    .into(holder.ivHighlight, new HighlightImageCallback(this, holder));
        }

        // handle item click
        holder.container.setOnClickListener(new HighlightItemClickListener(this, highlight));
    }

    /**
     * The fields stay package-private so the ButterKnife binding can fill them in the constructor;
     * tvTypes has two entries.
     */
    static class HighlightViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;
        FrameLayout highlightImageContainer;
        ImageView ivHighlight;
        ProgressWheel progressWheel;
        TextView tvTitle;
        TextView tvContent;
        List<TextView> tvTypes;

        public HighlightViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public interface HighlightClickListener {
        void onHighlightSelected(Highlights.Highlight highlight);
    }
}
