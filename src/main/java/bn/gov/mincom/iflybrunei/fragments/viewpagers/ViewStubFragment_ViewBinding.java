/*
 * Looks up the view_stub view for ViewStubFragment at construction and nulls that field on unbind.
 * A second unbind throws IllegalStateException because target is cleared the first time.
 */
package bn.gov.mincom.iflybrunei.fragments.viewpagers;

import android.view.View;
import android.view.ViewStub;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewStubFragment_ViewBinding implements Unbinder {
  private ViewStubFragment target;

  public ViewStubFragment_ViewBinding(ViewStubFragment target, View source) {
    this.target = target;

    // Throws if R.id.view_stub is missing from the layout or is not a ViewStub.
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'viewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    ViewStubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStub = null;
  }
}
