/*
 * Shows a feedback form with two pick-from-list fields, a typed country field and a free-text
 * field, and posts the form to the API. Clicks reach onClick through the view binding. The two
 * type fields open a ListPopupWindow, and the submit button checks the form before calling
 * submitFeedback. submitFeedback locks the form, shows the progress wheel, maps each chosen type
 * to 1 or 2, and enqueues the request with FeedbackSubmitCallback. A FeedbackTextWatcher is added
 * to the feedback text each time the view is created, and the bindings are released in
 * onDestroyView.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.Fragment;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.api.ApiService;
import bn.gov.mincom.iflybrunei.objects.Request;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pnikosis.materialishprogress.ProgressWheel;

public class FeedbackFragment extends Fragment {

    private final int charLimit = 200;

    /**
     * Both arrays are loaded from resources when their dropdown opens and again on submit;
     * submitFeedback compares the field text against index 1 of each.
     */
    private String[] typeVisitorOptions;
    private String[] typeFeedbackOptions;

    EditText etTypeVisitors;

    EditText etCountry;

    EditText etTypeFeedback;

    EditText etFeedback;

    TextView tvCharLimit;

    Button btnSubmit;

    ProgressWheel progressWheel;

    private Unbinder unbinder;

    /**
     * The options, the anchor field and the popup itself all go to
     * FeedbackDropdownItemClickListener, which handles the item the user picks.
     */
    private void showDropdown(View anchorView, final String[] dropdownOptions) {
        ListPopupWindow dropdown = new ListPopupWindow(getActivity());
        ListAdapter listAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, dropdownOptions);

        dropdown.setAdapter(listAdapter);
        dropdown.setAnchorView(anchorView);
        dropdown.setModal(true);
        dropdown.setOnItemClickListener(new FeedbackDropdownItemClickListener(this, dropdownOptions, anchorView, dropdown));
        dropdown.show();
    }

    private void submitFeedback() {
        // All inputs and the submit button are disabled, so the form cannot be edited or sent a
        // second time while the request is pending.
        progressWheel.setVisibility(View.VISIBLE);
        etTypeVisitors.setEnabled(false);
        etCountry.setEnabled(false);
        etTypeFeedback.setEnabled(false);
        etFeedback.setEnabled(false);
        btnSubmit.setEnabled(false);

        // Loaded again here, as a restored form may be sent without a dropdown opened.
        typeVisitorOptions = getResources().getStringArray(R.array.type_visitors);
        typeFeedbackOptions = getResources().getStringArray(R.array.type_feedback);
        // The second option of each list is sent as type 2, anything else as type 1
        int typeVisitors = etTypeVisitors.getText().toString().equals(typeVisitorOptions[1]) ? 2 : 1;
        // For example, if the feedback list reads [X, Y, Z], text Y gives 2 and X, Z or any other
        // text gives 1; each array needs at least two entries.
        int typeFeedback = etTypeFeedback.getText().toString().equals(typeFeedbackOptions[1]) ? 2 : 1;

        // A new service instance is created from ApiClient for each submission.
        ApiService service = ApiClient.createService(ApiService.class);
        Request request = new Request();

        request.setVisitorType(typeVisitors);
        request.setCountry(etCountry.getText().toString());
        request.setFeedbackType(typeFeedback);
        request.setDescription(etFeedback.getText().toString());

        // The request runs asynchronously, and FeedbackSubmitCallback is given this fragment so it
        // can deal with the reply.
        service.postFeedback(request).enqueue(new FeedbackSubmitCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After unbind the view fields are null until onCreateView binds them again, so code
        // running after the view is gone must not touch them.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Starts the counter label at zero, and the string resource supplies the rest of the text.
        tvCharLimit.setText("0" + getString(R.string.feedback_limit));

        // Each newly created view gets its own watcher, and the watcher is passed this fragment.
        etFeedback.addTextChangedListener(new FeedbackTextWatcher(this));

        return view;
    }

    /**
     * Called by the bound listeners for the two type fields and the submit button; any other id
     * matches no case and does nothing.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_type_visitors:
                typeVisitorOptions = getResources().getStringArray(R.array.type_visitors);
                showDropdown(view, typeVisitorOptions);
                break;

            case R.id.et_type_feedback:
                typeFeedbackOptions = getResources().getStringArray(R.array.type_feedback);
                showDropdown(view, typeFeedbackOptions);
                break;

            case R.id.btn_submit:
                // Any blank field among the two dropdown fields and the country shows the
                // incomplete-form toast, and nothing is sent.
                if (etTypeVisitors.getText().toString().isEmpty() ||
                    etCountry.getText().toString().isEmpty() ||
                    etTypeFeedback.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), R.string.incomplete_form, Toast.LENGTH_SHORT).show();
                }
                else if (etFeedback.length() == 0) {
                    Toast.makeText(getActivity(), R.string.no_feedback, Toast.LENGTH_SHORT).show();
                }
                else {
                    submitFeedback();
                }

                break;
        }
    }
}
