/*
 * A sort-header toggle. onClick flips the arrow between up and down and highlights the label, and
 * reset restores the neutral arrow and the gray label. The clicked and state flags record whether
 * this sort is chosen and its direction. Only the two-argument constructor inflates the layout and
 * binds the views, so the view must come from that constructor, as from XML, before any method
 * that touches the views is used.
 */
package com.altevia.vmoney.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class SelectionSortView extends LinearLayout {
    @Bind(R.id.selectionSortView_tv_selectionContent)
    TextView tvSelectionContent;
    @Bind(R.id.selectionSortView_img_state)
    ImageView imgState;

    private boolean clicked = false;
    /**
     * While true, the next click shows the up arrow; onClick inverts the flag after choosing the
     * icon.
     */
    private boolean state = true;


    public SelectionSortView(Context context) {
        super(context);
    }

    /**
     * Starting from state true, the first click shows sort_up and sets the flag to false, and the
     * second click shows sort_down and sets it to true.
     */
    public void onClick() {
        clicked = true;
        if (state == true) {
            imgState.setImageResource(R.mipmap.sort_up);
            state = false;
        } else {
            imgState.setImageResource(R.mipmap.sort_down);
            state = true;
        }
        tvSelectionContent.setTextColor(getResources().getColor(R.color.light_blue_4));
    }

    /**
     * Whether this sort is chosen: onClick sets the flag and reset clears it.
     */
    public boolean isClicked() {
        return clicked;
    }

    /**
     * Changes only the flag; the label color stays as it is until onClick or reset runs.
     */
    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public TextView getTvSelectionContent() {
        return tvSelectionContent;
    }

    public boolean isState() {
        return state;
    }

    /**
     * Changes only the flag, not the icon, so the image keeps the old direction until the next
     * onClick or reset.
     */
    public void setState(boolean state) {
        this.state = state;
    }

    public SelectionSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_selectionsort_layout, this);
        ButterKnife.bind(this);
    }

    public void settext(String string) {
        tvSelectionContent.setText(string);
    }

    public void reset() {
        clicked = false;
        state = true;
        imgState.setImageResource(R.mipmap.sort_defult);
        tvSelectionContent.setTextColor(getResources().getColor(R.color.font_light_gray2));
    }
}
