/*
 * On the positive button, makes the picks the current filters and hands them to the target
 * fragment's onActivityResult under the key intent_filter.
 */
package bn.gov.mincom.iflybrunei.dialogs;

import android.content.DialogInterface;
import android.content.Intent;

class OkClickListener implements DialogInterface.OnClickListener {
    private final FilterDialog filterDialog;

    OkClickListener(FilterDialog filterDialog) {
        this.filterDialog = filterDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This is a reference assignment, so both fields now name the same list.
        filterDialog.currentFilters = filterDialog.selectedFilters;

        // Result code 0 is always sent. The dialog must have a target fragment set, because
        // getTargetFragment's result is used directly.
        filterDialog.getTargetFragment().onActivityResult(
                filterDialog.getTargetRequestCode(), 0,
                new Intent().putStringArrayListExtra("intent_filter", filterDialog.currentFilters));
    }
}
