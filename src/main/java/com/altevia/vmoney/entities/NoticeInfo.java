/*
 * Gson model of a platform notice; the issue date arrives as a numeric timestamp for callers to
 * format, while the title and content stay plain strings.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

/**
 * A platform notice (message/queryMessageAllByPage); messageIssueDate in ms.
 */
public class NoticeInfo {
    @Expose
    private String messageTitle;
    @Expose
    private long messageIssueDate;
    @Expose
    private String messageContent;

    public String getMessageTitle() {
        return messageTitle;
    }

    public long getMessageIssueDate() {
        return messageIssueDate;
    }

    public String getMessageContent() {
        return messageContent;
    }
}
