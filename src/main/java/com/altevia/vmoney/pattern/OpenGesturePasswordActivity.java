package com.altevia.vmoney.pattern;

/** Turns the gesture lock on from the password settings: the same drawing, then back there. */
public class OpenGesturePasswordActivity extends CreateGesturePasswordActivity {

    @Override
    protected void onGestureSet() {
        finish();
    }
}
