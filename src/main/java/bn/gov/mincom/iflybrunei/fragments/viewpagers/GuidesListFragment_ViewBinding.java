package bn.gov.mincom.iflybrunei.fragments.viewpagers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Binds the list, progress wheel, error text and refresh button from the inflated layout into the
 * fragment's fields. It installs a click listener on the refresh button, and unbind undoes all of
 * this. The button's view is kept in refreshView because unbind must detach the listener as well
 * as null the fields.
 */
public class GuidesListFragment_ViewBinding implements Unbinder {
    private GuidesListFragment target;
    private View refreshView;

    public GuidesListFragment_ViewBinding(final GuidesListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
        // One lookup serves both the field and the click handler. The description names both in
        // the error it raises if the id is missing.
        View view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onRefreshClick'");
        // castView fails at bind time if the refresh view is not an ImageView.
        target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
        refreshView = view;
        view.setOnClickListener(new GuidesRefreshClickListener(this, target));
    }

    @Override
    public void unbind() {
        GuidesListFragment target = this.target;
        // Unbinding works only once. A second call throws because target has already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.progressWheel = null;
        target.tvError = null;
        target.btnRefresh = null;

        // Detaching the listener stops clicks from reaching the fragment after its views have been
        // cleared.
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
