package bn.gov.mincom.iflybrunei.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.utils.AppUtils;

import butterknife.ButterKnife;

import java.util.ArrayList;

/**
 * Lets the user pick three filters: slot 0 is city, slot 1 is flight number and slot 2 is airline.
 * OK sends the chosen list to the target fragment through onActivityResult.
 */
public class FilterDialog extends DialogFragment {

    EditText spinnerCity;
    EditText spinnerFlightNum;
    EditText spinnerAirline;

    /**
     * This holds what the three fields show. onCreateDialog fills it with the incoming filters, so
     * an unpicked slot keeps its earlier value.
     */
    ArrayList<String> selectedFilters = new ArrayList<>();
    /**
     * This comes from the "intent_filter" argument. onCreateDialog copies indices 0 to 2, so the
     * list must hold at least three entries.
     */
    ArrayList<String> currentFilters;

    private void showOptions(View anchorView, final String[] options) {
        //Create the ListView Adapter
        ListPopupWindow popup = new ListPopupWindow(getActivity());
        ListAdapter adapter = new ArrayAdapter<String>(getActivity(), R.layout.list_filter, options);
        //Attach the adapter
        popup.setAdapter(adapter);
        //the anchor (spinner)
        popup.setAnchorView(anchorView);
        //Make the popup modal.
        popup.setModal(true);
        // Fixes the popup width at 200dp, converted to pixels for the current screen density.
        popup.setContentWidth(AppUtils.dpToPx(getActivity(), 200));
        // The listener writes the chosen text into the anchor field and into the matching slot of
        // selectedFilters.
        popup.setOnItemClickListener(new OptionItemClickListener(this, options, anchorView, popup));
        //Show the options
        popup.show();
    }

    private View createDialogView() {
        View customView = getActivity().getLayoutInflater().inflate(R.layout.dialog_filter, null);
        // Binding fills the three field references and their click handlers. onResume reads those
        // fields, so this must run first.
        ButterKnife.bind(this, customView);

        return customView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // AlertDialog buttons only exist once the dialog is shown, so they are styled here rather
        // than in onCreateDialog.
        Button btnReset = ((AlertDialog) getDialog()).getButton(Dialog.BUTTON_NEUTRAL);
        btnReset.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        ((AlertDialog) getDialog()).getButton(Dialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        ((AlertDialog) getDialog()).getButton(Dialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        // A View listener replaces the default button handling, so Reset clears the fields without
        // closing the dialog.
        btnReset.setOnClickListener(new ResetClickListener(this));

        // On every resume the fields show the picks so far, which start as the incoming filters.
        spinnerCity.setText(selectedFilters.get(0));
        spinnerFlightNum.setText(selectedFilters.get(1));
        spinnerAirline.setText(selectedFilters.get(2));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The "intent_filter" argument must be supplied, because it is read with no fallback.
        currentFilters = args.getStringArrayList("intent_filter");

        // Three entries let OptionItemClickListener replace a slot by index without going out of
        // range.
        for (int i = 0; i < 3; i++) {
            selectedFilters.add(currentFilters.get(i));
        }

        View customView = createDialogView();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog);

        builder.setTitle(R.string.filter_list);
        builder.setView(customView);
        builder.setPositiveButton(R.string.ok, new OkClickListener(this));
        // No listener is set here; Reset gets its handler in onResume.
        builder.setNeutralButton(R.string.reset, null);
        builder.setNegativeButton(R.string.cancel, new DismissClickListener(this));

        return builder.create();
    }

    /**
     * Opens the option list for whichever field was tapped. An id not listed here does nothing.
     */
    void onClick(EditText etSpinner) {
        switch (etSpinner.getId()) {
            case R.id.spinner_city:
                showOptions(etSpinner, getResources().getStringArray(R.array.city));
                break;

            case R.id.spinner_flight_num:
                showOptions(etSpinner, getResources().getStringArray(R.array.flight_num));
                break;

            case R.id.spinner_airline:
                showOptions(etSpinner, getResources().getStringArray(R.array.airline));
                break;
        }
    }

}
