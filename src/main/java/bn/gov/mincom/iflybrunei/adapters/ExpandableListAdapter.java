/*
 * Shows a flat RecyclerView list that mixes group headers with their entries. Headers are
 * Accommodation, Hotlines.Category, ShopDine.Type or String objects; entries are
 * Accommodation.Detail, Hotlines.Data or ShopDine.Detail objects. getItemViewType maps each class
 * to one of four layouts and onCreateViewHolder inflates the matching holder. onBindViewHolder
 * then checks the class again, fills the holder and attaches a click listener built from the
 * adapter and the item. The two class checks must stay in step.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.objects.Accommodation;
import bn.gov.mincom.iflybrunei.objects.Hotlines;
import bn.gov.mincom.iflybrunei.objects.ShopDine;
import bn.gov.mincom.iflybrunei.utils.AppUtils;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ExpandableListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * This list is only read by position and is not copied, so its order is the on-screen order.
     */
    List<Object> items;

    public interface OnItemActionListener {
        void onHeaderClick(String category);
        void onAccommodationDetailClick(Accommodation.Detail detail);
        void onShopDineDetailClick(ShopDine.Detail detail);
    }

    OnItemActionListener listener;

    public ExpandableListAdapter(Context context, List<Object> items, OnItemActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The codes are 0 for headers, 1 for accommodation entries, 2 for hotline entries and 3
        // for shop or dine entries. Any other class also gets 0, so the final branch of
        // onBindViewHolder must then see a String.
        Object o = items.get(position);

        if (o instanceof Accommodation)
            return 0;
        else if (o instanceof Accommodation.Detail)
            return 1;
        else if (o instanceof Hotlines.Category)
            return 0;
        else if (o instanceof ShopDine.Type)
            return 0;
        else if (o instanceof ShopDine.Detail)
            return 3;
        else if (o instanceof Hotlines.Data)
            return 2;
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // This stays null only for a viewType outside 0 to 3, which getItemViewType never returns.
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_expandable_group, parent, false);
            viewHolder = new HeaderViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_text, parent, false);
            viewHolder = new SimpleTextViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_hotline, parent, false);
            viewHolder = new HotlineViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_shop_dine, parent, false);
            viewHolder = new ShopDineViewHolder(view);
        }


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The branch chosen here must match the holder class that was made for this position's
        // type code, or the cast throws ClassCastException.
        Object o = items.get(position);

        if (o instanceof Accommodation) {
            HeaderViewHolder vh = (HeaderViewHolder) viewHolder;
            Accommodation a = (Accommodation) o;

            // Records the bound header object; the String branch leaves this field untouched.
            vh.item = o;
            vh.tvGroupTitle.setText(a.getTitle());

            // A holder recycled from a String row comes with the icon hidden.
            vh.ivGroupToggle.setVisibility(View.VISIBLE);
            // When getHiddenChildren() is null the expand-less arrow shows; any non-null value,
            // even an empty list, gives the expand-more arrow.
            if (a.getHiddenChildren() == null)
                vh.ivGroupToggle.setImageResource(R.drawable.ic_expand_less_36dp);
            else
                vh.ivGroupToggle.setImageResource(R.drawable.ic_expand_more_36dp);

            // A new listener is made on every bind, replacing the one from the holder's previous
            // item, and it is given this adapter, the holder and the group.
            vh.container.setOnClickListener(new AccommodationToggleListener(this, vh, a));

        } else if (o instanceof Accommodation.Detail) {
            SimpleTextViewHolder vh = (SimpleTextViewHolder) viewHolder;
            Accommodation.Detail a = (Accommodation.Detail) o;

            vh.tvChildTitle.setText(a.getName());
            vh.tvChildTitle.setOnClickListener(new AccommodationDetailClickListener(this, a));
        } else if (o instanceof Hotlines.Category) {
            HeaderViewHolder vh = (HeaderViewHolder) viewHolder;
            Hotlines.Category a = (Hotlines.Category) o;

            vh.item = o;

            // The title language follows AppUtils.isMalayLocale at bind time, so a locale change
            // shows only when rows are bound again.
            if (AppUtils.isMalayLocale(context))
                vh.tvGroupTitle.setText(a.getCategoryMs());
            else
                vh.tvGroupTitle.setText(a.getCategoryEn());

            vh.ivGroupToggle.setVisibility(View.VISIBLE);
            if (a.getHiddenChildren() == null)
                vh.ivGroupToggle.setImageResource(R.drawable.ic_expand_less_36dp);
            else
                vh.ivGroupToggle.setImageResource(R.drawable.ic_expand_more_36dp);

            vh.container.setOnClickListener(new HotlineCategoryToggleListener(this, vh, a));
        } else if (o instanceof ShopDine.Type) {
            HeaderViewHolder vh = (HeaderViewHolder) viewHolder;
            ShopDine.Type a = (ShopDine.Type) o;

            vh.item = o;
            vh.tvGroupTitle.setText(a.getTitle());

            if (a.getHiddenChildren() == null)
                vh.ivGroupToggle.setImageResource(R.drawable.ic_expand_less_36dp);
            else
                vh.ivGroupToggle.setImageResource(R.drawable.ic_expand_more_36dp);

            vh.container.setOnClickListener(new ShopDineTypeToggleListener(this, vh, a));
        } else if (o instanceof ShopDine.Detail) {
            ShopDineViewHolder vh = (ShopDineViewHolder) viewHolder;
            ShopDine.Detail a = (ShopDine.Detail) o;

            vh.tvTitle.setText(a.getTitle());
            // The placeholder colour fills the logo while Picasso loads, which also covers the
            // previous row's logo when the holder is reused.
            RequestCreator imageRequest = Picasso.with(context).load(a.getImgUrl());
            imageRequest.placeholder(R.color.placeholder);
            imageRequest.into(vh.ivLogo);

            // The whole row reacts to taps here, whereas hotline rows react only on their action
            // icon.
            vh.container.setOnClickListener(new ShopDineDetailClickListener(this, a));
        } else if (o instanceof Hotlines.Data) {
            HotlineViewHolder vh = (HotlineViewHolder) viewHolder;
            Hotlines.Data a = (Hotlines.Data) o;

            // The subtitle shows when the one in the language shown is set.
            boolean showSubtitle = true;
            // For example, in a Malay locale a null getSubtitleMs hides the subtitle even when
            // getSubtitleEn is set.
            if ((AppUtils.isMalayLocale(context) ? a.getSubtitleMs() : a.getSubtitleEn()) == null) {
                showSubtitle = false;
                // GONE rather than INVISIBLE lets the row drop the subtitle's space; a reused
                // holder needs it set back to VISIBLE, which the else branch does.
                vh.tvSubtitle.setVisibility(View.GONE);
            } else {
                vh.tvSubtitle.setVisibility(View.VISIBLE);
            }

            if (AppUtils.isMalayLocale(context)) {
                vh.tvTitle.setText(a.getTitleMs());

                if (showSubtitle)
                    vh.tvSubtitle.setText(a.getSubtitleMs());
            } else {
                vh.tvTitle.setText(a.getTitleEn());
                if (showSubtitle)
                    vh.tvSubtitle.setText(a.getSubtitleEn());
            }

            // The icon shows what a tap does: the email icon only when there is no phone to dial.
            if (a.getEmail() != null && a.getPhone() == null)
                vh.btnAction.setImageResource(R.drawable.ic_email_24dp);
            else
                vh.btnAction.setImageResource(R.drawable.ic_call_24dp);

            // Only the icon takes the tap, through a listener built from the adapter and this
            // entry.
            vh.btnAction.setOnClickListener(new HotlineDataClickListener(this, a));
        } else {
            // any other item is a plain String header without a toggle icon
            HeaderViewHolder vh = (HeaderViewHolder) viewHolder;
            String s = (String) o;

            vh.tvGroupTitle.setText(s);
            // INVISIBLE rather than GONE, so the icon still takes its space in the row.
            vh.ivGroupToggle.setVisibility(View.INVISIBLE);
            vh.container.setOnClickListener(new StringClickListener(this, s));
        }
    }

    /**
     * Holds every type-0 row, so object headers and String headers share it.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        Object item;

        LinearLayout container;

        TextView tvGroupTitle;

        ImageView ivGroupToggle;

        public HeaderViewHolder(View v) {
            super(v);
            // Fills container, tvGroupTitle and ivGroupToggle through the matching binding, so
            // list_expandable_group must contain those IDs.
            ButterKnife.bind(this, v);
        }
    }

    static class SimpleTextViewHolder extends RecyclerView.ViewHolder {
        TextView tvChildTitle;

        public SimpleTextViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holds type-2 rows from list_hotline; btnAction shows the call or email icon that
     * onBindViewHolder sets.
     */
    static class HotlineViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSubtitle;
        ImageView btnAction;

        public HotlineViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holds type-3 rows from list_shop_dine, with a round logo that Picasso loads.
     */
    static class ShopDineViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;

        CircleImageView ivLogo;

        TextView tvTitle;

        public ShopDineViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
