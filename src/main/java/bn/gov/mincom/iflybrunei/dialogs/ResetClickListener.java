/*
 * Set as the neutral button's listener in onResume. It replaces the dialog's own button handler,
 * so pressing Reset clears the form without closing the dialog.
 */
package bn.gov.mincom.iflybrunei.dialogs;

import android.view.View;

import java.util.Collections;

/**
 * Blanks the three fields and their slots in selectedFilters.
 */
class ResetClickListener implements View.OnClickListener {
    private final FilterDialog filterDialog;

    ResetClickListener(FilterDialog filterDialog) {
        this.filterDialog = filterDialog;
    }

    @Override
    public void onClick(View v) {
        // fill keeps the list size at three, so slots can still be replaced by index, and pressing
        // OK would send three empty strings.
        Collections.fill(filterDialog.selectedFilters, "");

        filterDialog.spinnerCity.setText("");
        filterDialog.spinnerFlightNum.setText("");
        filterDialog.spinnerAirline.setText("");
    }
}
