/*
 * Updates the fragment's character counter on each edit and shows a toast when the text reaches
 * 200 characters.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import bn.gov.mincom.iflybrunei.R;

class FeedbackTextWatcher implements TextWatcher {
    final FeedbackFragment f;

    FeedbackTextWatcher(FeedbackFragment f) {
        this.f = f;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int text_length = s.length();

        // current char length too
        f.tvCharLimit.setText(text_length + f.getString(R.string.feedback_limit));

        // Fires only when the length is exactly 200. Typing the 200th character shows the toast;
        // pasting from 150 straight to 210 characters does not.
        if ((200 - text_length) == 0) {
            Toast.makeText(f.getContext(), R.string.limit_reached, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
