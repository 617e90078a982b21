/*
 * Wraps a recharge response for Gson: the JSON object under the key chargeapplication becomes a
 * resultType, and its result array becomes a list of MyAccountFundDetailsItemInfo. The list is
 * reached through getTheList, whose name differs from the JSON key result.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RechargeInfo implements Serializable {

	@Expose
	@SerializedName("chargeapplication")
	private resultType chargeapplication;

	public resultType getChargeapplication() {
		return chargeapplication;
	}

	public void setChargeapplication(resultType chargeapplication) {
		this.chargeapplication = chargeapplication;
	}

	/**
	 * A non-static inner class, so an instance built in code needs an enclosing RechargeInfo.
	 * TakeCashInfo has a nested class of the same shape, but it is a distinct type.
	 */
	public class resultType implements Serializable {

		@Expose
		@SerializedName("result")
		private List<MyAccountFundDetailsItemInfo> result;

		public List<MyAccountFundDetailsItemInfo> getTheList() {
			return result;
		}

		public void setTheList(List<MyAccountFundDetailsItemInfo> theList) {
			this.result = theList;
		}

	}

}
