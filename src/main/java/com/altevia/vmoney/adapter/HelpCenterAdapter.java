/*
 * Feeds a list of question-and-answer entries to a ListView, where each row shows a question and
 * an answer panel that a tap opens or closes. getView binds the text and restores the open state
 * from expandedPosition and expandedOpen. onClick toggles panels directly and then updates those
 * two fields. Because rows are recycled, the adapter also keeps the answer panel and arrow last
 * seen for the tracked position, so a tap on another row can collapse that one without a full
 * redraw. Only the tracked position can be drawn open by getView.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.QaInfo;

import java.util.List;

@NBSInstrumented
public class HelpCenterAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private List<QaInfo> qaList;
    private ListView listView;

    /**
     * Panel and arrow of the row currently showing expandedPosition, or null when getView has
     * rebound that view to another position. onClick collapses them when a different row is
     * tapped.
     */
    private RelativeLayout expandedAnswerLayout;
    private ImageView expandedArrowImage;
    private int expandedPosition;
    private boolean expandedOpen;

    public HelpCenterAdapter(Context context, List<QaInfo> qaList,
                             ListView listView) {
        this.context = context;
        this.qaList = qaList;
        this.listView = listView;
        expandedAnswerLayout = null;
        expandedArrowImage = null;
        // -1 means no row has been tapped yet. expandedOpen starts false, so every row is drawn
        // collapsed.
        expandedPosition = -1;
    }

    @Override
    public int getCount() {
        return qaList == null ? 0 : qaList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.help_center_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        QaInfo qaInfo = qaList.get(position);

        holder.helpcenterTxtQuestion.setText(qaInfo.getQuestion());
        holder.helpcenterTxtAnswer.setText(qaInfo.getAnswer());
        // Only the tracked row can be drawn open, and only while its last tap left it visible.
        // Every other row is reset to collapsed because a recycled view may still show an open
        // panel.
        boolean open = position == expandedPosition && expandedOpen;
        holder.helpcenterLayoutAnswer.setVisibility(open ? View.VISIBLE : View.GONE);
        holder.helpcenterImgArrow.setImageResource(open ? R.mipmap.arrow_up_lightblue : R.mipmap.arrow_down_lightblue);
        if (position == expandedPosition) {
            expandedAnswerLayout = holder.helpcenterLayoutAnswer;
            expandedArrowImage = holder.helpcenterImgArrow;
        } else if (expandedAnswerLayout == holder.helpcenterLayoutAnswer) {
            expandedAnswerLayout = null;
            expandedArrowImage = null;
        }
        holder.helpcenterLayoutQuestion.setOnClickListener(this);
        holder.helpcenterLayoutQuestion.setTag(holder);
        // The holder and the row position are stored as tags so onClick can recover both from the
        // tapped view alone.
        holder.helpcenterLayoutQuestion.setTag(R.id.position, position);

        return convertView;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.helpcenter_layout_question:
                ViewHolder holder = (ViewHolder) v.getTag();
                int position = (int) v.getTag(R.id.position);
                if (position == qaList.size() - 1) {
                    listView.setSelection(listView.getBottom());
                }
                if (expandedPosition == -1) {//首次展开，直接显示
                    holder.helpcenterLayoutAnswer.setVisibility(View.VISIBLE);
                    holder.helpcenterImgArrow
                            .setImageResource(R.mipmap.arrow_up_lightblue);

                    expandedAnswerLayout = holder.helpcenterLayoutAnswer;
                    expandedArrowImage = holder.helpcenterImgArrow;

                } else {
                    if (position != expandedPosition) {//点击新的时，原先的应该收回
                        holder.helpcenterLayoutAnswer
                                .setVisibility(View.VISIBLE);
                        holder.helpcenterImgArrow
                                .setImageResource(R.mipmap.arrow_up_lightblue);
                        //先把原打开的收回
                        if (expandedAnswerLayout != null) {
                            expandedAnswerLayout.setVisibility(View.GONE);
                            expandedArrowImage
                                    .setImageResource(R.mipmap.arrow_down_lightblue);
                        }
                        //再把现在点击的打开
                        expandedAnswerLayout = holder.helpcenterLayoutAnswer;
                        expandedArrowImage = holder.helpcenterImgArrow;
                    } else {//点击上一次点击过的

                        if (holder.helpcenterLayoutAnswer.getVisibility() == View.VISIBLE) {//判断当前是否显示
                            holder.helpcenterLayoutAnswer
                                    .setVisibility(View.GONE);
                            holder.helpcenterImgArrow
                                    .setImageResource(R.mipmap.arrow_down_lightblue);

                        } else {
                            holder.helpcenterLayoutAnswer
                                    .setVisibility(View.VISIBLE);
                            holder.helpcenterImgArrow
                                    .setImageResource(R.mipmap.arrow_up_lightblue);

                        }
                        expandedAnswerLayout = holder.helpcenterLayoutAnswer;
                        expandedArrowImage = holder.helpcenterImgArrow;

                    }

                }

                // The state is read back from the panel after the toggle, so a second tap on the
                // same row gives expandedOpen false. Example: tapping row 2 tracks position 2 as
                // open; tapping row 5 closes row 2 and opens 5; tapping row 5 again leaves
                // position 5 tracked but closed.
                expandedOpen = holder.helpcenterLayoutAnswer.getVisibility() == View.VISIBLE;
                expandedPosition = position;
                break;

            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    static class ViewHolder {
        @Bind(R.id.helpcenter_img_question)
        ImageView helpcenterImgQuestion;
        @Bind(R.id.helpcenter_txt_question)
        TextView helpcenterTxtQuestion;
        @Bind(R.id.helpcenter_img_arrow)
        ImageView helpcenterImgArrow;
        @Bind(R.id.helpcenter_layout_question)
        RelativeLayout helpcenterLayoutQuestion;
        @Bind(R.id.helpcenter_img_answer)
        ImageView helpcenterImgAnswer;
        @Bind(R.id.helpcenter_txt_answer)
        TextView helpcenterTxtAnswer;
        @Bind(R.id.helpcenter_layout_answer)
        RelativeLayout helpcenterLayoutAnswer;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
