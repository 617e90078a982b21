/*
 * Drives the project pages of the investment screen. Each page instantiation inflates one list
 * layout and wraps it in a ViewHolder with its own list adapter over a project list held in this
 * class, then wires click, refresh and load-more callbacks. The refresh and load-more callbacks
 * call InvestmentFragment.requestProjects for the fragment's current page. Responses come back
 * through the public append methods, one per page, or through finishLoading. An append needs its
 * page to have been instantiated, because it dereferences that page's holder and adapter.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.utils.AppConstants;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.entities.InvestmentProjectInfo;
import com.altevia.vmoney.entities.InvestTransgerDetailsInfo.CreditorInfo;
import com.altevia.vmoney.fragments.InvestmentFragment;
import com.altevia.vmoney.investment.InvestementTransferDetailActivity;
import com.altevia.vmoney.investment.InvestmentDetailActivity;
import com.altevia.vmoney.view.XListView.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager with up to three list pages: pages 0 and 1 list InvestmentProjectInfo, page 2 lists
 * transfer projects. The refreshing and loadingMore flags are shared by all pages, so a load-more
 * state left by one page carries over to the next page that receives data; hasMoreData is kept per
 * page.
 */
public class InvestmentCategoryPagesAdapter extends PagerAdapter {

    /**
     * Returned by getCount, but instantiateItem gives a holder and list adapter only to positions
     * 0 to 2; any larger position gets a bare inflated page.
     */
    private int pageCount;
    private Context context;
    private ViewHolder firstHolder;
    private ViewHolder secondHolder;
    private ViewHolder thirdHolder;
    /**
     * Recreated each time their page is instantiated, while the backing lists below live as long
     * as this adapter, so loaded projects survive a page being destroyed and rebuilt.
     */
    private InvestmentPagersAdapter firstPagersAdapter;
    private InvestmentPagersAdapter secondPagersAdapter;
    private InvestmentTransferPagersAdapter transferPagersAdapter;
    private InvestmentFragment fragment;
    private ArrayList<CreditorInfo> transferProjects = new ArrayList<>();
    private ArrayList<InvestmentProjectInfo> firstProjects = new ArrayList<>();
    private ArrayList<InvestmentProjectInfo> secondProjects = new ArrayList<>();

    private boolean refreshing = false;
    /**
     * Indexed by page number. An entry turns false when a load-more returns an empty batch, and
     * only onRefresh of that page sets it true again.
     */
    private boolean[] hasMoreData = {true, true, true};
    private boolean loadingMore = false;

    public InvestmentCategoryPagesAdapter(int pageCount, Context context, InvestmentFragment fragment) {
        this.pageCount = pageCount;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent and attached by the addView below; the same view is returned
        // as the page object, so isViewFromObject can match by identity.
        View view = LayoutInflater.from(context).inflate(R.layout.investment_fragment_pagers, null);
        switch (position) {
            case 0:
                firstHolder = new ViewHolder(view);
                // The third argument gives the list adapter category 1 for page 0 and category 2
                // for page 1.
                firstPagersAdapter = new InvestmentPagersAdapter(context, firstProjects, position + 1);
                firstHolder.listviewProject.setAdapter(firstPagersAdapter);
                bindListeners(firstHolder, position);
                break;
            case 1:
                secondHolder = new ViewHolder(view);
                secondPagersAdapter = new InvestmentPagersAdapter(context, secondProjects, position + 1);
                secondHolder.listviewProject.setAdapter(secondPagersAdapter);
                bindListeners(secondHolder, position);
                break;
            case 2:
                thirdHolder = new ViewHolder(view);
                transferPagersAdapter = new InvestmentTransferPagersAdapter(context, transferProjects);
                thirdHolder.listviewProject.setAdapter(transferPagersAdapter);
                bindListeners(thirdHolder, position);
                break;
        }
        container.addView(view);
        return view;
    }

    private void bindListeners(ViewHolder holder, final int pageIndex) {
        holder.listviewProject.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            private InvestmentProjectInfo projectInfo;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (pageIndex) {
                    case 0:
                    case 1:
                        if (pageIndex == 0) {
                            // The row position is shifted down by one before indexing the data, so
                            // row 0 never maps to a project; for example, tapping row 3 opens
                            // firstProjects.get(2).
                            projectInfo = firstProjects.get(position - 1);
                        } else {
                            projectInfo = secondProjects.get(position - 1);
                        }

                        // getInvestmentStatus must hold a decimal integer string, otherwise
                        // parseInt throws NumberFormatException before the activity starts.
                        int state = AppConstants.mapCodeToCategory(Integer.parseInt(projectInfo.getInvestmentStatus()));
                        Intent intent = new Intent(context, InvestmentDetailActivity.class);

                        //传递值:状态,项目id(sequence),理财项目类型
                        intent.putExtra("investSequence",String.valueOf(projectInfo.getInvestmentSequence()));
                        // investType is taken from the pager's current item plus one, not from
                        // pageIndex, and lastInvestmentPage stores that same item in the shared
                        // AppState before the detail activity starts.
                        intent.putExtra("investType",fragment.categoryPages.getCurrentItem()+1);
                        Log.d("ibaresult","investSequence: " + projectInfo.getInvestmentSequence());
                        intent.putExtra("type", state);
                        AppState.lastInvestmentPage = fragment.categoryPages.getCurrentItem();

                        context.startActivity(intent);
                        break;
                    case 2:
                        CreditorInfo transferProjectInfo = transferProjects.get(position - 1);
                        Intent intent2 = new Intent(context, InvestementTransferDetailActivity.class);
                        intent2.putExtra("creditorStatus", transferProjectInfo.getCreditorStatus());
                        intent2.putExtra("marketId", transferProjectInfo.getMarketId());
                        AppState.lastInvestmentPage = 2;
                        context.startActivity(intent2);
                        break;
                }
            }
        });

        // Load-more is enabled, but its footer starts hidden; only onLoadMore, an empty append
        // batch or finishLoading shows it.
        holder.listviewProject.setPullLoadEnable(true);
        holder.listviewProject.mFooterView.hide();
        holder.listviewProject.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // A refresh forces loadingMore off so that the next append replaces the list
                // instead of extending it; this page's hasMoreData entry is reset to true after
                // the request is sent.
                refreshing = true;
                loadingMore = false;
                fragment.loadingState.setLoadMore(false);
                fragment.requestProjects(loadingMore, fragment.categoryPages.getCurrentItem());
                hasMoreData[pageIndex] = true;
            }

            @Override
            public void onLoadMore() {
                loadingMore = true;
                holder.listviewProject.mFooterView.show();
                fragment.loadingState.setLoadMore(true);
                // Once an earlier empty batch has cleared hasMoreData, no request is sent:
                // loadingMore is reset at once and the footer just shows its no-data state.
                if (hasMoreData[pageIndex]) {
                    holder.listviewProject.mFooterView.haveData();
                    fragment.requestProjects(loadingMore, fragment.categoryPages.getCurrentItem());
                } else {
                    loadingMore = false;
                    holder.listviewProject.mFooterView.noData();
                }
            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Handles a response for page 0: a refresh response replaces firstProjects and a load-more
     * response is added to it. For example, with 10 projects shown, an empty load-more batch
     * leaves 10 rows, shows the no-data footer and sets hasMoreData[0] to false. An empty refresh
     * batch empties the list and shows the noData layout in its place.
     */
    public void appendFirstProjects(List<InvestmentProjectInfo> projects) {
        firstHolder.listviewProject.mFooterView.hide();
        // This test runs before loadingMore is cleared on the next line; swapping the two steps
        // would make every response replace the list.
        if (!loadingMore) {
            firstProjects.clear();
        }
        loadingMore = false;
        firstProjects.addAll(projects);
        if (firstProjects.isEmpty()) {
            firstHolder.noData.setVisibility(View.VISIBLE);
            firstHolder.listviewProject.setVisibility(View.INVISIBLE);
        } else {
            // hasMoreData changes only while it is true, so once it drops to false, later
            // non-empty batches leave it false until onRefresh resets it.
            if (hasMoreData[0]) {
                if (projects.isEmpty()) {
                    firstHolder.listviewProject.mFooterView.show();
                    firstHolder.listviewProject.mFooterView.noData();
                    hasMoreData[0] = false;
                } else {
                    hasMoreData[0] = true;
                }
            }
            // This runs only after some page's onRefresh has set the shared refreshing flag.
            if (refreshing) {
                firstHolder.listviewProject.stopRefresh();
            }

            firstHolder.noData.setVisibility(View.INVISIBLE);
            firstHolder.listviewProject.setVisibility(View.VISIBLE);
            firstPagersAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies the same replace-or-append and end-of-data handling as appendFirstProjects, for page
     * 1 and secondProjects; here the footer is also hidden when a batch brings more data.
     */
    public void appendSecondProjects(List<InvestmentProjectInfo> projects) {
        secondHolder.listviewProject.mFooterView.hide();
        if (!loadingMore) {
            secondProjects.clear();
        }
        loadingMore = false;
        secondProjects.addAll(projects);
        if (secondProjects.isEmpty()) {
            secondHolder.noData.setVisibility(View.VISIBLE);
            secondHolder.listviewProject.setVisibility(View.INVISIBLE);
        } else {
            if (hasMoreData[1]) {
                if (projects.isEmpty()) {
                    secondHolder.listviewProject.mFooterView.show();
                    secondHolder.listviewProject.mFooterView.noData();
                    hasMoreData[1] = false;
                } else {
                    secondHolder.listviewProject.mFooterView.hide();
                    hasMoreData[1] = true;
                }
            }
            if (refreshing) {
                secondHolder.listviewProject.stopRefresh();
            }
            secondHolder.noData.setVisibility(View.INVISIBLE);
            secondHolder.listviewProject.setVisibility(View.VISIBLE);
            secondPagersAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies the same handling to page 2, with CreditorInfo items in transferProjects feeding the
     * transfer list adapter.
     */
    public void appendTransferProjects(List<CreditorInfo> projects) {
        thirdHolder.listviewProject.mFooterView.hide();
        if (!loadingMore) {
            transferProjects.clear();
        }
        loadingMore = false;
        transferProjects.addAll(projects);
        if (transferProjects.isEmpty()) {
            thirdHolder.noData.setVisibility(View.VISIBLE);
            thirdHolder.listviewProject.setVisibility(View.INVISIBLE);
        } else {
            if (hasMoreData[2]) {
                if (projects.isEmpty()) {
                    thirdHolder.listviewProject.mFooterView.show();
                    thirdHolder.listviewProject.mFooterView.noData();
                    hasMoreData[2] = false;
                } else {
                    thirdHolder.listviewProject.mFooterView.hide();
                    hasMoreData[2] = true;
                }
            }
            if (refreshing) {
                thirdHolder.listviewProject.stopRefresh();
            }
            thirdHolder.noData.setVisibility(View.INVISIBLE);
            thirdHolder.listviewProject.setVisibility(View.VISIBLE);
            transferPagersAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends any pending refresh and load-more on the page at currentPosition and shows the no-data
     * footer; only positions 0, 1 and 2 select a holder. It clears the shared loadingMore flag but
     * leaves hasMoreData unchanged, so a later onLoadMore on that page still sends a request if
     * its entry was true.
     */
    public void finishLoading(int currentPosition) {
        ViewHolder holder = null;
        switch (currentPosition) {
            case 0:
                holder = firstHolder;
                break;
            case 1:
                holder = secondHolder;
                break;
            case 2:
                holder = thirdHolder;
                break;
        }
        loadingMore = false;
        holder.listviewProject.mFooterView.show();
        holder.listviewProject.mFooterView.noData();
        holder.listviewProject.stopRefresh();
        holder.listviewProject.stopLoadMore();
    }

    /**
     * Holds the list and the empty-state layout of one page. The constructor fills both fields
     * through ButterKnife.bind, so each page instantiation needs a fresh holder over its own
     * inflated view.
     */
    static class ViewHolder {
        @Bind(R.id.investment_listview_project)
        XListView listviewProject;
        @Bind(R.id.invest_no_data)
        LinearLayout noData;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
