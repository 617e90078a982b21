/*
 * Holds one account message as Gson reads it from JSON, plus two flags for how it is shown in a
 * list. The ten @Expose fields come from the payload by field name, including accountSequnece,
 * whose spelling must match the JSON key exactly. showDetails and checkbox have no @Expose, so
 * with Gson limited to exposed fields they start false on every parsed message and are never sent
 * back.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

public class MessageInfo{

	@Expose
	private int messageReadStatus;

	/**
	 * An int, while accountSequnece is a long; a JSON value above 2147483647 here makes Gson fail.
	 */
	@Expose
	private int accountMessageSequence;

	@Expose
	private String messageTitle;

	@Expose
	private String messageContent;

	@Expose
	private long accountSequnece;

	@Expose
	private int accountRemindSequence;

	@Expose
	private String accountMessageSender;

	/**
	 * Primitive long, so it is 0 when the key is absent.
	 */
	@Expose
	private long messageReceiveDate;

	@Expose
	private int remindOptionForm;

	/**
	 * Kept as a String next to the int remindOptionForm; the class derives neither from the other,
	 * so both must come from the JSON.
	 */
	@Expose
	private String remindOptionFormConvert;

	/**
	 * Set on the client through setShowDetails and not part of the JSON; a freshly parsed message
	 * starts with false.
	 */
	private boolean showDetails = false;

	/**
	 * Set on the client through setCheckbox; like showDetails, it is not read from or written to
	 * JSON when only exposed fields are used.
	 */
	private boolean checkbox = false;


	public void setMessageReadStatus(int messageReadStatus){
		this.messageReadStatus = messageReadStatus;
	}

	public void setAccountMessageSequence(int accountMessageSequence){
		this.accountMessageSequence = accountMessageSequence;
	}

	public void setMessageTitle(String messageTitle){
		this.messageTitle = messageTitle;
	}

	public void setMessageContent(String messageContent){
		this.messageContent = messageContent;
	}

	public void setAccountSequnece(long accountSequnece){
		this.accountSequnece = accountSequnece;
	}

	public void setAccountRemindSequence(int accountRemindSequence){
		this.accountRemindSequence = accountRemindSequence;
	}

	public void setAccountMessageSender(String accountMessageSender){
		this.accountMessageSender = accountMessageSender;
	}

	public void setMessageReceiveDate(long messageReceiveDate){
		this.messageReceiveDate = messageReceiveDate;
	}

	public void setRemindOptionForm(int remindOptionForm){
		this.remindOptionForm = remindOptionForm;
	}

	public int getMessageReadStatus(){
		return messageReadStatus;
	}

	public int getAccountMessageSequence(){
		return accountMessageSequence;
	}

	public String getMessageTitle(){
		return messageTitle;
	}

	public String getMessageContent(){
		return messageContent;
	}

	public long getAccountSequnece(){
		return accountSequnece;
	}

	public int getAccountRemindSequence(){
		return accountRemindSequence;
	}

	public String getAccountMessageSender(){
		return accountMessageSender;
	}

	public long getMessageReceiveDate(){
		return messageReceiveDate;
	}

	public int getRemindOptionForm(){
		return remindOptionForm;
	}

	public boolean isShowDetails() {
		return showDetails;
	}

	public void setShowDetails(boolean showDetails) {
		this.showDetails = showDetails;
	}

	public boolean isCheckbox() {
		return checkbox;
	}

	public void setCheckbox(boolean checkbox) {
		this.checkbox = checkbox;
	}

	public String getRemindOptionFormConvert() {
		return remindOptionFormConvert;
	}

	public void setRemindOptionFormConvert(String remindOptionFormConvert) {
		this.remindOptionFormConvert = remindOptionFormConvert;
	}
}
