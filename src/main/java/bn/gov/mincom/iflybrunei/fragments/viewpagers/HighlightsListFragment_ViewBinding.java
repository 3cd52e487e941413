package bn.gov.mincom.iflybrunei.fragments.viewpagers;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Copies the list, progress wheel and error text from the inflated layout into the fragment's
 * package-visible fields, and sets them back to null on unbind. Each required lookup fails at bind
 * time if its id is missing or has the wrong type.
 */
public class HighlightsListFragment_ViewBinding implements Unbinder {
    private HighlightsListFragment target;

    public HighlightsListFragment_ViewBinding(HighlightsListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    }

    @Override
    public void unbind() {
        HighlightsListFragment target = this.target;
        // Unbinding works only once. After the first call target is null, and a repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.progressWheel = null;
        target.tvError = null;
    }
}
