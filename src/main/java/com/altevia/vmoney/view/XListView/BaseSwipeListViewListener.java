package com.altevia.vmoney.view.XListView;

/** Click callbacks of {@link XSwipeListView} rows; positions are adapter positions. */
public class BaseSwipeListViewListener {

    /** A tap on the row's front (the part that slides). */
    public void onClickFrontView(int position) {
    }

    /** A tap on the revealed back view of an opened row. */
    public void onClickBackView(int position) {
    }
}
