/*
 * Subclasses the platform Switch only to pass through its two constructors, adding no behaviour.
 */
package com.altevia.vmoney.view.SwithButton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/** On/off switch. */
public class SwitchButton extends Switch {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
