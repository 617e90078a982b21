/*
 * Drives a RecyclerView of filter chips whose on-screen states live in statusList. It keeps a
 * second list, the one returned by the callback's getStatuses(), in step with those chips.
 * Position 0 is an "all" chip, and positions 1-3, 4-7 and 8-9 form three groups. A click on 0
 * resets both lists through selectAllFilters. A click elsewhere first runs the helper for its
 * group, which reads statusList as it was before the click and rewrites entries 0-7 of the
 * statuses list. The click then toggles the chip between 1 and 2 and adjusts entry 0.
 * getSelectedPositions treats 2 as a chosen chip.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.view.FilterTextView;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter {

    private Context context;
    private String[] titles;
    /**
     * Per-chip display state, indexed like titles. The helpers read fixed indices up to 9, so it
     * needs at least ten entries.
     */
    private List<Integer> statusList = new ArrayList<>();
    /**
     * Snapshot copied from callback.getStatuses() when the adapter is built. defaultStateAt and
     * selectAllFilters restore values from it, and nothing later refreshes it.
     */
    private List<Integer> defaultStatusList = new ArrayList<>();
    /**
     * Supplies the statuses list that the helpers edit in place, at indices up to 7, and is told
     * to redraw through its own notifyDataSetChanged().
     */
    private FilterAdapter2 callback;

    /**
     * The callback is queried immediately, so it must be non-null here. statusList is kept as
     * passed, so later clicks change the caller's list.
     */
    public FilterAdapter(Context context, String[] titles, List<Integer> statusList, FilterAdapter2 callback) {
        this.context=context;
        this.titles=titles;
        this.statusList=statusList;
        this.callback = callback;
        defaultStatusList.clear();
        defaultStatusList.addAll(callback.getStatuses());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=View.inflate(context, R.layout.filter_item, null);
        FilterViewHolder holder=new FilterViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The bound position is captured as a final value by the listener. The
        // notifyDataSetChanged calls made by the handler rebind every chip, so each listener is
        // renewed after a click.
        FilterTextView filterView=((FilterViewHolder) holder).filterView;
        filterView.setText(titles[position]);
        for (int i=0;i<statusList.size();i++){
            // Each chip draws the statusList entry at its own position.
            filterView.setTextStatus(statusList.get(position));
        }

        //实际点击数量为满足条件(时长\金额\逾期类型)的筛选条件
        filterView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);

                // Fetched on every click rather than cached, then passed to the group helper,
                // which edits it in place.
                List<Integer> statuses = callback.getStatuses();
                //全部-组
                if(position==0){
                    // Position 0 skips the toggle below; selectAllFilters sets entry 0 and every
                    // other entry itself.
                    selectAllFilters(statuses);
                }else {

                    //您的组内
                    if(position>=1&&position<=3){
                        // The three ranges do not overlap, so exactly one helper runs for
                        // positions 1 to 9. Positions above 9 get only the toggle.
                        applyGroupFilter(position,statuses);
                    }
                    //借款金额\借款时长组内
                    if(position>=4&&position<=7) {
                        applyRangeFilter(position,statuses);
                    }
                    //逾期类型
                    if(position>=8&&position<=9) {
                        applyOutcomeFilter(position,statuses);
                    }


                    //逻辑一:任意一组勾选,同组,全选
                    if(statusList.get(position)==1){
                        // The toggle runs after the helper, so helpers see the state from before
                        // the click. Choosing turns the all chip to 1; for example, [2,1,1,...]
                        // clicked at 2 becomes [1,1,2,...].
                        statusList.set(position,2);
                        statusList.set(0,1);
                    }else if(statusList.get(position)==2){

                        // Unchoosing gives entry 0 back the value 2 only when no chip from index 1
                        // on stays at 2. An entry holding any other value, such as 0, is left as
                        // it is.
                        statusList.set(position,1);

                        int select=0;
                        for (int i=1;i<statusList.size();i++){
                            if(statusList.get(i)==2){
                                select++;
                            }
                        }
                        if(select==0){
                            statusList.set(0,2);
                        }
                    }
                }
                for (int i=0;i<statusList.size();i++){
                    notifyDataSetChanged();
                }

                // The helpers' early returns leave only the helper, so this exit call pairs with
                // the enter call on every normal path through the handler.
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * 逾期类型条件相关
     * @param position
     */
    private void applyOutcomeFilter(int position,List<Integer> statuses) {
        //初始选中 借款金额-组内任意一组有勾选(时长/金额)
        if(statusList.get(position)==1){
            // Choosing an 8-9 chip. If no chip in 1-3 is chosen, only the entries of 5-7 that are
            // 0 are restored from defaults. Otherwise entries 6 and 7 are restored
            // unconditionally.
            int select=0;

            for (int i=1;i<=3;i++){
                if(statusList.get(i)==2){
                    select++;
                }
            }
            if(select==0){
                for (int j=5;j<=7;j++){
                    if(statuses.get(j)==0){
                        statuses.set(j,defaultStateAt(j));
                    }
                }
                ensureAnySelected(statuses);
            }else{
                for (int k=6;k<=7;k++){
                    statuses.set(k,defaultStateAt(k));
                }
                ensureAnySelected(statuses);
            }

            // An independent second pass over chips 4-7. With none chosen, statuses 1-4 are
            // cleared to 0; otherwise the zeroed entries of 5-7 are restored. It can override
            // values set by the first pass.
            int select2=0;
            for (int i=4;i<=7;i++){
                if(statusList.get(i)==2){
                    select2++;
                }
            }
            //借款时长-组内全不选
            if(select2==0){
                for (int j=1;j<=4;j++){
                    statuses.set(j,0);
                }
                ensureAnySelected(statuses);

            }else{
                for (int k=5;k<=7;k++){
                    if(statuses.get(k)==0){
                        statuses.set(k,defaultStateAt(k));
                    }
                }
                ensureAnySelected(statuses);
            }
        }

        //初始未选中
        if(statusList.get(position)==2){
            // Unchoosing. The count includes the clicked chip, because statusList is not yet
            // toggled, so a count of 1 means this click empties group 8-9. Any other count returns
            // before callback.notifyDataSetChanged().
            int select=0;
            for (int i=8;i<=9;i++){
                if(statusList.get(i)==2){
                    select++;
                }
            }
            //逾期类型-组内选中一组
            if(select!=1){
                return;
            }

            //借款金额-同组内全不选
            int select2=0;
            for (int i=1;i<=3;i++){
                if(statusList.get(i)==2){
                    select2++;
                }
            }

            // With group 1-3 empty, the result depends on group 4-7: statuses 1-4 are restored
            // when it is also empty, otherwise 5-7 are cleared. With group 1-3 in use, only 6 and
            // 7 are cleared.
            if(select2==0){
                //借款时长-组内全选

                int select3=0;
                for (int i=4;i<=7;i++){
                    if(statusList.get(i)==2){
                        select3++;
                    }
                }
                if(select3==0){
                    for (int j=1;j<=4;j++){
                        statuses.set(j,defaultStateAt(j));
                    }
                    ensureAnySelected(statuses);
                }else{
                    for (int k=5;k<=7;k++){
                        statuses.set(k,0);
                    }
                    ensureAnySelected(statuses);
                }
            }else{

                //初始选中金额+逾期类型
                for (int j=6;j<=7;j++){
                    statuses.set(j,0);
                }
                ensureAnySelected(statuses);
            }
        }
        // Reached only by paths that did not return early. The click handler still redraws this
        // adapter in either case.
        callback.notifyDataSetChanged();
    }

    /**
     * 借款时长与借款金额的筛选条件
     * @param position  被点击的筛选条件索引
     */
    private void applyRangeFilter(int position,List<Integer> statuses) {

        //初始选中
        if(statusList.get(position)==1){
            // Choosing a 4-7 chip. select records whether group 1-3 is in use and is read again
            // below; when it is, statuses 1-4 return to their defaults.
            int select=0;
            for (int i=1;i<=3;i++){
                if(statusList.get(i)==2){
                    select++;
                }
            }
            if(select==0){
                ensureAnySelected(statuses);
            }else{
                for (int i=1;i<=4;i++){
                    statuses.set(i,defaultStateAt(i));
                }
                ensureAnySelected(statuses);
            }


            //借款金额 -组内全不选
            int select2=0;
            for(int j=8;j<=9;j++){
                if(statusList.get(j)==2){
                    select2++;

                }
            }
            // With group 8-9 empty, statuses 6-7 are cleared, and status 5 as well when group 1-3
            // is also empty. With group 8-9 in use, statuses 1-4 are restored.
            if(select2==0){

                if(select==0){
                    statuses.set(5,0);
                    ensureAnySelected(statuses);
                }

                for(int g=6;g<=7;g++){
                    statuses.set(g,0);
                }
                ensureAnySelected(statuses);
            }else{

                //逾期 任意一组不全选
                for (int k=1;k<=4;k++){
                    statuses.set(k,defaultStateAt(k));

                }
                ensureAnySelected(statuses);
            }
        }


        //初始未选中
        if(statusList.get(position)==2){
            int select=0;
            for (int i=4;i<=7;i++){
                if(statusList.get(i)==2){
                    select++;
                }
            }
            //借款时长-组内选中一组
            if(select!=1){
                return;
            }

            int select2=0;
            //借款金额-全不选
            for (int i=1;i<=3;i++){
                if(statusList.get(i)==2){
                    select2++;
                }
            }
            // select2 sums chosen chips across groups 1-3 and 8-9. Any of them clears statuses
            // 1-4, and none restores 5-7 from defaults. For example, with only chip 9 chosen,
            // statuses 1-4 become 0.
            for (int j=8;j<=9;j++){
                if(statusList.get(j)==2){
                    select2++;
                }
            }

            if(select2>0){
                for (int k=1;k<=4;k++){
                    statuses.set(k,0);
                }
                ensureAnySelected(statuses);
            }else{
                //逾期任意一组不全选
                for (int l=5;l<=7;l++) {
                    statuses.set(l,defaultStateAt(l));
                }
                ensureAnySelected(statuses);
            }
        }
        callback.notifyDataSetChanged();
    }

    /**
     * 分组中的筛选条件
     * @param position   索引
     * @param statuses   状态集合
     */
    private void applyGroupFilter(int position, List<Integer> statuses) {

        //初始未选中(未选中组内某项被点击,需要联动其他组做相应处理)
        if(statusList.get(position)==2){
            // Unchoosing a 1-3 chip needs two guards to pass: this must be the last chosen chip in
            // 1-3, and no chip in 8-9 may be chosen. Failing either returns without notifying.
            int select=0;
            for (int i=1;i<=3;i++){
                if(statusList.get(i)==2){
                    select++;
                }
            }

            if(select!=1){
                return;
            }

            int select2=0;
            for (int i=8;i<=9;i++){
                if(statusList.get(i)==2){
                    select2++;
                }
            }
            if(select2!=0){
                return;
            }

            int select3=0;
            for (int j=4;j<=7;j++){
                if(statusList.get(j)==2){
                    select3++;
                }
            }
            // If group 4-7 is empty, statuses 1-4 and 6-7 are restored from defaults and 5 is left
            // alone. Otherwise only status 5 is cleared.
            if(select3==0){
                //借款金额
                for (int i=1;i<=4;i++){
                    statuses.set(i,defaultStateAt(i));
                }
                //逾期
                for(int j=6;j<=7;j++){
                    statuses.set(j,defaultStateAt(j));
                }
                ensureAnySelected(statuses);
            } else {
                //借款时长全不选
                statuses.set(5,0);
                ensureAnySelected(statuses);
            }
        }


        //初始选中
        if(statusList.get(position)==1){
            // Choosing a 1-3 chip. With group 4-7 empty, statuses 1-4 are cleared; otherwise
            // status 5 is restored.
            int select=0;
            for (int i=4;i<=7;i++){
                if(statusList.get(i)==2){
                    select++;
                }
            }
            //借款时长-组内全不选
            if(select==0){
                for (int i=1;i<=4;i++){
                    statuses.set(i,0);
                }
                ensureAnySelected(statuses);

            }else{
                //任意一组选中其他
                statuses.set(5,defaultStateAt(5));
                ensureAnySelected(statuses);

            }
            int select2=0;
            for (int i=8;i<=9;i++){
                if(statusList.get(i)==2){
                    select2++;

                }
            }
            // If group 8-9 is in use, the method stops here without reaching
            // callback.notifyDataSetChanged(). Otherwise statuses 6-7 are cleared.
            if(select2!=0){
                return;
            }
            for (int j=6;j<=7;j++){
                statuses.set(j,0);
            }
            ensureAnySelected(statuses);
        }

        callback.notifyDataSetChanged();
    }

    /**
     * 全部-组
     */
    private void selectAllFilters(List<Integer> statuses){
        //逾期类型任意一组勾选
        if(statusList.get(0)==2){
            // With the all chip already at 2 and every other entry at 0 or 1, there is nothing to
            // reset; for example, [2,1,0,1] returns here.
            int select=0;
            for (int i=1;i<statusList.size();i++){
                if(statusList.get(i)==1||statusList.get(i)==0){
                    select++;
                }
            }
            if(select==statusList.size()-1){
                return;
            }
        }
        // Only an all chip at 1 triggers the reset. An all chip at 2 beside a chosen chip falls
        // through unchanged.
        if(statusList.get(0)==1){
            statusList.set(0,2);
            for (int i=1;i<statusList.size();i++){
                if(statusList.get(i)==2){
                    statusList.set(i,1);
                }
            }
            // The statuses list is rebuilt from the construction snapshot, so its size becomes
            // that of defaultStatusList.
            statuses.clear();
            statuses.addAll(defaultStatusList);
            callback.notifyDataSetChanged();
        }
    }

    /**
     * Sets entry 0 to 2 when no entry, including entry 0, equals 2, so every helper step leaves at
     * least one 2. For example, [1,0,1] becomes [2,0,1]. Returns the same list it was given.
     */
    private List<Integer> ensureAnySelected(List<Integer> statuses) {
        int select=0;
        for(int i=0;i<statuses.size();i++){
            if(statuses.get(i)==2){
                select++;
            }
        }
        if(select==0){
            statuses.set(0,2);
        }
        return statuses;
    }

    /**
     * 获取默认的状态
     * @param position  //索引
     * @return
     */
    private int defaultStateAt(int position) {

        // Default values of 1 and 2 pass through, and any other value, including 0, gives 0.
        int state = defaultStatusList.get(position) == 2 ? 2:
                (defaultStatusList.get(position) == 1 ? 1:0);

        return state;
    }


    @Override
    public int getItemCount() {
        // The chip count comes from titles, but binding reads statusList at each position, so
        // statusList must be at least as long as titles.
        return titles.length;
    }


    /**
     * Holds the single FilterTextView of a filter_item row.
     */
    class FilterViewHolder extends RecyclerView.ViewHolder{

        FilterTextView filterView;
        public FilterViewHolder(View itemView) {
            super(itemView);
            filterView=(FilterTextView)itemView.findViewById(R.id.filter_item);
        }
    }


    /**
     * Skips the all chip and shifts indices down by one. For example, statusList [1,2,1,2] gives
     * [0,2].
     */
    public List<Integer> getSelectedPositions(){
        List<Integer> list = new ArrayList<>();
        for (int i=1;i<statusList.size();i++){
            if(statusList.get(i)==2){
                list.add(i-1);
            }
        }
        return list;
    }

    /**
     * Swaps only the reference. The view is not refreshed here, and defaultStatusList keeps its
     * snapshot from construction.
     */
    public void setStatusList(List<Integer> list){
        statusList=list;
    }
}
