/*
 * Holds one risk-assessment question with four answer options, A to D, each paired with an int
 * point value, bound from JSON by field name. Nothing here adds points; a caller summing the
 * chosen options' points, say 2, 4 and 1, gets 7. toString lists every field.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 *风险测评的问答
 */
public class RiskQuestionInfo implements Serializable {

    /**
     * The shape fixes exactly four options; a question with fewer leaves the extra text fields
     * null.
     */
    @Expose private String question;
    @Expose private String questionA;
    /**
     * Each point value defaults to 0 when the JSON omits it, the same as a real zero-point option.
     */
    @Expose private int questionAPoint;
    @Expose private String questionB;
    @Expose private int questionBPoint;
    @Expose private String questionC;
    @Expose private int questionCPoint;
    @Expose private String questionD;
    @Expose private int questionDPoint;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionA() {
        return questionA;
    }

    public void setQuestionA(String questionA) {
        this.questionA = questionA;
    }

    public int getQuestionAPoint() {
        return questionAPoint;
    }

    public void setQuestionAPoint(int questionAPoint) {
        this.questionAPoint = questionAPoint;
    }

    public String getQuestionB() {
        return questionB;
    }

    public void setQuestionB(String questionB) {
        this.questionB = questionB;
    }

    public int getQuestionBPoint() {
        return questionBPoint;
    }

    public void setQuestionBPoint(int questionBPoint) {
        this.questionBPoint = questionBPoint;
    }

    public String getQuestionC() {
        return questionC;
    }

    public void setQuestionC(String questionC) {
        this.questionC = questionC;
    }

    public int getQuestionCPoint() {
        return questionCPoint;
    }

    public void setQuestionCPoint(int questionCPoint) {
        this.questionCPoint = questionCPoint;
    }

    public String getQuestionD() {
        return questionD;
    }

    public void setQuestionD(String questionD) {
        this.questionD = questionD;
    }

    public int getQuestionDPoint() {
        return questionDPoint;
    }

    public void setQuestionDPoint(int questionDPoint) {
        this.questionDPoint = questionDPoint;
    }

    @Override
    public String toString() {
        // Option texts are quoted and points are not, so a missing option shows as 'null' beside a
        // point of 0.
        return "RiskQuestionInfo{" +
                "question='" + question + '\'' +
                ", questionA='" + questionA + '\'' +
                ", questionAPoint=" + questionAPoint +
                ", questionB='" + questionB + '\'' +
                ", questionBPoint=" + questionBPoint +
                ", questionC='" + questionC + '\'' +
                ", questionCPoint=" + questionCPoint +
                ", questionD='" + questionD + '\'' +
                ", questionDPoint=" + questionDPoint +
                '}';
    }
}
