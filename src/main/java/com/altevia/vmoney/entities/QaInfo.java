package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

/**
 * A question and its answer in the help centre.
 */
public class QaInfo {
    @Expose
    private String question;
    @Expose
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
