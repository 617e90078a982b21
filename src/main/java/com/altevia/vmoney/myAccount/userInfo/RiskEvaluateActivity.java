/*
 * Runs a multiple-choice risk questionnaire one question at a time. Tapping start loads the
 * questions, creates a choices array with -1 for every question and shows the first. Picking an
 * option records its index and moves forward, the previous button goes back, and the finish button
 * appears only on the last question. submit turns the choices into a letter string and posts it,
 * then copies the returned risk level into the shared UserInfo and closes.
 */
package com.altevia.vmoney.myAccount.userInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.base.BaseActivity;
import com.altevia.vmoney.entities.RiskQuestionInfo;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.utils.JsonUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 风险测评: one question a page; the chosen options (A-D) are sent on finish and set the user's risk level.
 */
public class RiskEvaluateActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.img_risk_back)
    ImageView imgRiskBack;
    @Bind(R.id.tv_risk_title)
    TextView tvRiskTitle;
    @Bind(R.id.statusBar_view)
    View statusBarView;
    @Bind(R.id.tv_question)
    TextView tvQuestion;
    @Bind(R.id.radio_group)
    RadioGroup mRadioGroup;
    @Bind(R.id.tv_previous)
    TextView tvPrevious;
    @Bind(R.id.tv_finish)
    TextView tvFinish;
    @Bind(R.id.ll_start_evaluate)
    LinearLayout llStartEvaluate;
    @Bind(R.id.ll_evaluate_content)
    LinearLayout llEvaluateContent;
    @Bind(R.id.tv_start_evaluate)
    TextView tvStartEvaluate;

    private List<RiskQuestionInfo> questions;
    /**
     * One entry per question: the index of the picked option, or -1 while the question is
     * unanswered.
     */
    private int[] choices;
    /**
     * Index of the question on screen; the radio listener writes its answer into choices at this
     * index.
     */
    private int current;
    /**
     * True while showQuestion changes the radio buttons itself, so those changes are not taken as
     * the user's answer.
     */
    private boolean showing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.risk_evaluate_activity);
        ButterKnife.bind(this);
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        tvRiskTitle.setText("风险测评");
        llEvaluateContent.setVisibility(View.GONE);
    }

    @Override
    protected void eventBind() {
        super.eventBind();
        imgRiskBack.setOnClickListener(this);
        tvStartEvaluate.setOnClickListener(this);
        tvPrevious.setOnClickListener(this);
        tvFinish.setOnClickListener(this);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // -1 comes from clearCheck. Neither that nor a change made while showing may
                // record an answer or advance.
                if (checkedId == -1 || showing) {
                    return;
                }
                // The answer is the option's position within the group, 0 for the first button, so
                // it lines up with the A-D texts.
                choices[current] = group.indexOfChild(findViewById(checkedId));
                // 选中后进入下一题
                if (current < questions.size() - 1) {
                    showQuestion(current + 1);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_risk_back:
                finish();
                break;
            case R.id.tv_start_evaluate:
                loadQuestions();
                break;
            case R.id.tv_previous:
                // Ignored on the first question, where the button is also hidden.
                if (current > 0) {
                    showQuestion(current - 1);
                }
                break;
            case R.id.tv_finish:
                submit();
                break;
        }
    }

    private void loadQuestions() {
        mHttpUtil.postJson(mHttpUtil.buildUrl("myaccount/queryRiskQuestions"), new HashMap<String, Object>(),
                new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        questions = JsonUtils.parseList(result, RiskQuestionInfo.class);
                        // A fresh array per load, so a restarted test begins with every question
                        // unanswered.
                        choices = new int[questions.size()];
                        Arrays.fill(choices, -1);
                        llStartEvaluate.setVisibility(View.GONE);
                        llEvaluateContent.setVisibility(View.VISIBLE);
                        showQuestion(0);
                    }

                    @Override
                    public void onError(String error) {
                        showToast(error);
                    }
                });
    }

    private void showQuestion(int index) {
        current = index;
        RiskQuestionInfo q = questions.get(index);
        tvQuestion.setText((index + 1) + "/" + questions.size() + " " + q.getQuestion());
        String[] texts = {q.getQuestionA(), q.getQuestionB(), q.getQuestionC(), q.getQuestionD()};
        showing = true;
        // Clearing first stops a button from the previous question staying checked. The setChecked
        // calls below restore a saved answer when going back, and the showing guard keeps all of
        // this from reaching the listener.
        mRadioGroup.clearCheck();
        for (int i = 0; i < mRadioGroup.getChildCount(); i++) {
            RadioButton option = (RadioButton) mRadioGroup.getChildAt(i);
            option.setText(texts[i]);
            // A null option text hides its button, so a question with fewer than four options
            // shows only the ones it has.
            option.setVisibility(texts[i] == null ? View.GONE : View.VISIBLE);
            // Checks the stored answer, if there is one; -1 matches no button, so all stay
            // unchecked.
            option.setChecked(choices[index] == i);
        }
        showing = false;
        tvPrevious.setVisibility(index > 0 ? View.VISIBLE : View.INVISIBLE);
        // INVISIBLE rather than GONE keeps the buttons' space, so the layout does not shift
        // between questions.
        tvFinish.setVisibility(index == questions.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    private void submit() {
        StringBuilder answers = new StringBuilder();
        for (int choice : choices) {
            // Any unanswered question stops the submit with a toast, and nothing is sent.
            if (choice < 0) {
                showToast("请完成所有题目");
                return;
            }
            // Maps 0-3 to A-D; e.g. choices {0, 2, 1} become "ACB".
            answers.append((char) ('A' + choice));
        }
        Map<String, Object> params = new HashMap<>();
        params.put("answers", answers.toString());
        mHttpUtil.postJson(mHttpUtil.buildUrl("myaccount/saveRiskEvaluate"), params, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                UserInfo info = JsonUtils.fromJson(result, UserInfo.class);
                // Updates the shared UserInfo instance so that other screens read the new risk
                // level.
                UserInfo.getInstance().setRike(info.getRike());
                showToast("您的风险类型：" + info.getRike().getAssessment());
                finish();
            }

            @Override
            public void onError(String error) {
                showToast(error);
            }
        });
    }
}
