/*
 * Fills the anchor EditText with the string picked from a ListPopupWindow list, then closes the
 * popup.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.widget.ListPopupWindow;

class FeedbackDropdownItemClickListener implements AdapterView.OnItemClickListener {
    final FeedbackFragment f;
    final String[] items;
    final View anchorView;
    final ListPopupWindow dialog;

    FeedbackDropdownItemClickListener(FeedbackFragment f, String[] items, View anchorView, ListPopupWindow dialog) {
        this.f = f;
        this.items = items;
        this.anchorView = anchorView;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes items directly, so the popup's adapter must list these same strings
        // in the same order.
        String item = items[position];

        // The anchor view must be an EditText; any other view makes this cast throw
        // ClassCastException.
        EditText et = (EditText) anchorView;
        et.setText(item);

        dialog.dismiss();
    }
}
