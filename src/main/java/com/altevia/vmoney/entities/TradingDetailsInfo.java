/*
 * Maps a JSON reply shaped as {"transactiondetails": {"result": [...]}} onto two nested objects,
 * so callers reach the trade list through getTransactiondetails().getTheList().
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TradingDetailsInfo implements Serializable{
	@Expose
	@SerializedName("transactiondetails")
	private resultType transactiondetails;

	public resultType getTransactiondetails() {
		return transactiondetails;
	}

	public void setTransactiondetails(
			resultType transactiondetails) {
		this.transactiondetails = transactiondetails;
	}

	/**
	 * An inner class, so Java serialization of a resultType also writes its enclosing
	 * TradingDetailsInfo through the hidden outer reference.
	 */
	public class resultType implements Serializable{
		@Expose
		@SerializedName("result")
		private List<MyAccountFundDetailsTradeInfo> result;

		public List<MyAccountFundDetailsTradeInfo> getTheList() {
			return result;
		}

		public void setTheList(List<MyAccountFundDetailsTradeInfo> result) {
			this.result = result;
		}
		
	}

	
}
