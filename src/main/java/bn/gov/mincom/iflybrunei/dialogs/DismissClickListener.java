/*
 * Handles the filter dialog's negative button by dismissing the dialog, so no result reaches the
 * target fragment.
 */
package bn.gov.mincom.iflybrunei.dialogs;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    private final FilterDialog filterDialog;

    DismissClickListener(FilterDialog filterDialog) {
        this.filterDialog = filterDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
