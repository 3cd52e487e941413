/*
 * Binds ViewStubActivity's views optionally, since the inflated stub layout varies and may lack
 * any of them. Each button that is found gets its own listener and is remembered so unbind can
 * detach it. Absent buttons stay null and are skipped on unbind, which may run only once.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.view.View;
import android.widget.TextView;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewStubActivity_ViewBinding implements Unbinder {
    private ViewStubActivity target;

    private View btnBusNetwork;

    private View btnDartLink;

    private View btnCipForm;

    public ViewStubActivity_ViewBinding(final ViewStubActivity target, View source) {
        this.target = target;

        View view;
        // findOptionalViewAsType leaves tvText null when the layout has no tv_text, instead of
        // throwing.
        target.tvText = Utils.findOptionalViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        // findViewById returns null for an id not in this layout, and the null check then skips
        // the wiring.
        view = source.findViewById(R.id.btn_bus_network);
        if (view != null) {
            btnBusNetwork = view;
            view.setOnClickListener(new ViewStubDebouncingClickListener(this, target));
        }
        view = source.findViewById(R.id.btn_dart_link);
        if (view != null) {
            btnDartLink = view;
            view.setOnClickListener(new ViewStubBinderClickListener(this, target));
        }
        view = source.findViewById(R.id.btn_cip_form);
        if (view != null) {
            btnCipForm = view;
            view.setOnClickListener(new ViewStubAltClickListener(this, target));
        }
    }

    @Override
    public void unbind() {
        ViewStubActivity target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.tvText = null;

        // These null checks mirror the constructor: only buttons that were found have listeners to
        // remove.
        if (btnBusNetwork != null) {
            btnBusNetwork.setOnClickListener(null);
            btnBusNetwork = null;
        }
        if (btnDartLink != null) {
            btnDartLink.setOnClickListener(null);
            btnDartLink = null;
        }
        if (btnCipForm != null) {
            btnCipForm.setOnClickListener(null);
            btnCipForm = null;
        }
    }
}
