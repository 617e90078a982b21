// Stand-in for LoopView (com.weigan.loopview, not served by any registry): told the new index when the user moves the wheel.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
