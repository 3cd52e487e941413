package bn.gov.mincom.iflybrunei.fragments.viewpagers;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Copies the header, its two labels, the list and the error text from the inflated layout into the
 * fragment's package-visible fields, and sets them back to null on unbind. Each findRequired
 * lookup fails at bind time if its id is missing or has the wrong type. The description string
 * names the field in that error.
 */
public class FlightListFragment_ViewBinding implements Unbinder {
    private FlightListFragment target;

    public FlightListFragment_ViewBinding(FlightListFragment target, View source) {
        this.target = target;

        target.headerLayout = Utils.findRequiredView(source, R.id.layout_header, "field 'headerLayout'");
        target.tvOriginDestination = Utils.findRequiredViewAsType(source, R.id.tv_origin_destination_header, "field 'tvOriginDestination'", TextView.class);
        target.tvBeltGate = Utils.findRequiredViewAsType(source, R.id.tv_belt_gate_header, "field 'tvBeltGate'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    }

    @Override
    public void unbind() {
        FlightListFragment target = this.target;
        // Unbinding works only once. The first call nulls target, so a second call throws instead
        // of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerLayout = null;
        target.tvOriginDestination = null;
        target.tvBeltGate = null;
        target.recyclerView = null;
        target.tvError = null;
    }
}
