/*
 * Handles the result of submitting the feedback form. On every response or failure, while the
 * fragment is attached, it hides the spinner and enables the four input fields and the submit
 * button again. Code "101" also clears the fields and shows a "sent" toast. HTTP errors show a
 * general error message, and failed calls show the throwable's error message.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.objects.Base;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FeedbackSubmitCallback implements Callback<Base> {
    final FeedbackFragment f;

    FeedbackSubmitCallback(FeedbackFragment f) {
        this.f = f;
    }

    @Override
    public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
        // The form is re-enabled before the result is looked at, so it is usable again whatever
        // the response holds.
        if (f.isAdded()) {
            f.progressWheel.setVisibility(View.GONE);
            f.etTypeVisitors.setEnabled(true);
            f.etCountry.setEnabled(true);
            f.etTypeFeedback.setEnabled(true);
            f.etFeedback.setEnabled(true);
            f.btnSubmit.setEnabled(true);
        }

        // A successful response must carry a body, because its code is read without a null check.
        if (response.isSuccessful()) {
            //noinspection ConstantConditions
            String responseCode = response.body().getResponseCode();
            switch (responseCode) {
                // Only code "101" clears the form and shows the confirmation. Every code,
                // including "101", still goes to showStatusError below.
                case "101":
                    // The fields and getContext need the fragment attached, so isAdded is checked
                    // again before clearing them.
                    if (f.isAdded()) {
                        f.etTypeVisitors.setText("");
                        f.etCountry.setText("");
                        f.etTypeFeedback.setText("");
                        f.etFeedback.setText("");

                        Toast.makeText(f.getContext(), R.string.feedback_sent, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }

            if (f.isAdded()) {
                ApiClient.showStatusError(f.getContext(), responseCode);
            }
        } else {
            if (f.isAdded()) {
                ApiClient.showGeneralError(f.getContext());
            }
        }
    }

    /**
     * This method does not check isCanceled, so a cancelled submission also re-enables the form
     * and shows an error.
     */
    @Override
    public void onFailure(@NonNull Call<Base> call, @NonNull Throwable t) {
        if (f.isAdded()) {
            f.progressWheel.setVisibility(View.GONE);
            f.etTypeVisitors.setEnabled(true);
            f.etCountry.setEnabled(true);
            f.etTypeFeedback.setEnabled(true);
            f.etFeedback.setEnabled(true);
            f.btnSubmit.setEnabled(true);

            ApiClient.showThrowableError(f.getContext(), t);
        }
    }
}
