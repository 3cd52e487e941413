/*
 * Applies a choice from an option popup. It writes the picked string into the field the popup is
 * anchored to, stores it in that field's slot of selectedFilters, and closes the popup.
 */
package bn.gov.mincom.iflybrunei.dialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.widget.ListPopupWindow;

class OptionItemClickListener implements AdapterView.OnItemClickListener {
    private final FilterDialog filterDialog;
    private final String[] options;
    private final View anchorView;
    private final ListPopupWindow popup;

    OptionItemClickListener(FilterDialog filterDialog, String[] options, View anchorView, ListPopupWindow popup) {
        this.filterDialog = filterDialog;
        this.options = options;
        this.anchorView = anchorView;
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same array the popup's adapter was built from, so it maps straight
        // to the string the user saw.
        String text = options[position];
        ((EditText) anchorView).setText(text);
        int location;

        // Filter slots: 0 = city, 1 = flight number, 2 = airline
        if (anchorView.equals(filterDialog.spinnerCity)) {
            location = 0;
        } else if (anchorView.equals(filterDialog.spinnerFlightNum)) {
            location = 1;
        } else {
            // Any anchor that is neither the city field nor the flight-number field falls into
            // slot 2.
            location = 2;
        }

        // Removing and then inserting at the same index replaces the slot and keeps the list at
        // three entries; for example, picking X as the flight number turns [A, B, C] into [A, X,
        // C].
        filterDialog.selectedFilters.remove(location);
        filterDialog.selectedFilters.add(location, text);
        popup.dismiss();
    }
}
