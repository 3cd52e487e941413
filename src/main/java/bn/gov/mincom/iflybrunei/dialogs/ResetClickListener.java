package bn.gov.mincom.iflybrunei.dialogs;

import android.view.View;

/**
 * Blanks the three fields and marks a reset. selectedFilters is left as it is.
 */
class ResetClickListener implements View.OnClickListener {
    private final FilterDialog filterDialog;

    ResetClickListener(FilterDialog filterDialog) {
        this.filterDialog = filterDialog;
    }

    @Override
    public void onClick(View v) {
        // Nothing in the dialog clears this flag, so OK still blanks every filter even after later
        // picks.
        filterDialog.resetRequested = true;

        filterDialog.spinnerCity.setText("");
        filterDialog.spinnerFlightNum.setText("");
        filterDialog.spinnerAirline.setText("");
    }
}
