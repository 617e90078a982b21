/*
 * Formats a card-number field as the user types. After every change, the TextWatcher strips all
 * spaces and regroups the characters in fours. It writes the result back only when it differs from
 * the current text, so the rewrite does not loop.
 */
package com.altevia.vmoney.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/** EditText that shows its content in groups of four characters separated by spaces (card numbers). */
public class ContentWithSpaceEditText extends EditText {

    public ContentWithSpaceEditText(Context context) {
        this(context, null);
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces typed by the user or inserted earlier are removed before regrouping, so
                // grouping always starts from raw characters.
                String raw = s.toString().replace(" ", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < raw.length(); i++) {
                    // A space goes before every fourth character after the first, for example
                    // "123456789" becomes "1234 5678 9".
                    if (i > 0 && i % 4 == 0) grouped.append(' ');
                    grouped.append(raw.charAt(i));
                }
                if (!grouped.toString().equals(s.toString())) {
                    // The listener is removed during the replace because s.replace would otherwise
                    // call afterTextChanged again from inside itself.
                    removeTextChangedListener(this);
                    s.replace(0, s.length(), grouped);
                    addTextChangedListener(this);
                }
            }
        });
    }
}
