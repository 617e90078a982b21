/*
 * Lists lucky-money tickets in an XListView with pull-to-refresh and load-more turned off, and
 * lets the user pick one usable ticket before control returns to UseLuckMoneyActivity through
 * finishWithResult. The list comes from the constructor or, after the system re-creates the
 * fragment with the empty constructor, from the host activity's luckyMoneyList. The choice is not
 * returned as a value. It is written as flags on the ticket objects themselves, so any holder of
 * the same list sees it.
 */
package com.altevia.vmoney.investment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.UseLuckyMoneyUnusedAdapter;
import com.altevia.vmoney.entities.LuckyMoneyQueryTicketsInfo;
import com.altevia.vmoney.view.XListView.XListView;

import java.util.ArrayList;

/**
 * The tickets UseLuckMoneyActivity was given. Tapping a usable one makes it the only chosen ticket
 * and returns the list to the buy screen.
 */
public class LuckyMoneyListFragment extends Fragment {
    private ArrayList<LuckyMoneyQueryTicketsInfo> tickets;

    /** The system re-creates the fragment through this constructor; it then shows its screen's list. */
    public LuckyMoneyListFragment() {
    }

    /**
     * Keeps the caller's list itself, not a copy, because choosing a ticket writes its flags into
     * these objects.
     */
    public LuckyMoneyListFragment(ArrayList<LuckyMoneyQueryTicketsInfo> tickets) {
        this.tickets = tickets;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_use_lucky_money, container, false);
        // Null only after system re-creation. The host must then be a UseLuckMoneyActivity, or the
        // cast throws.
        if (tickets == null) {
            tickets = ((UseLuckMoneyActivity) getActivity()).luckyMoneyList;
        }
        XListView list = (XListView) view.findViewById(R.id.xlv_my_invest_holding);
        list.setPullRefreshEnable(false);
        list.setPullLoadEnable(false);
        list.mFooterView.hide();
        list.setAdapter(new UseLuckyMoneyUnusedAdapter(getActivity(), tickets));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                LuckyMoneyQueryTicketsInfo chosen = (LuckyMoneyQueryTicketsInfo) parent.getItemAtPosition(position);
                // A tap that yields no ticket, or a ticket whose can-use flag is off, does nothing
                // and leaves the current choice as it was.
                if (chosen == null || !chosen.getCanUseFlag()) return;
                // Compares by reference, so exactly the tapped object is flagged and every other
                // ticket is cleared, even one with equal content.
                for (LuckyMoneyQueryTicketsInfo t : tickets) t.setChoosedFlag(t == chosen);
                ((UseLuckMoneyActivity) getActivity()).finishWithResult(getActivity());
            }
        });
        return view;
    }
}
