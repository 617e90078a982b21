package com.altevia.vmoney.entities;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

import java.io.Serializable;
import java.util.List;

public class TradingDetailsInfo implements Serializable{
	@a_2
	@c(a="transactiondetails")
	private resultType transactiondetails;

	public resultType getTransactiondetails() {
		return transactiondetails;
	}

	public void setTransactiondetails(
			resultType transactiondetails) {
		this.transactiondetails = transactiondetails;
	}

	/**
	 * Non-static inner class, so every instance needs and keeps a reference to an enclosing
	 * TradingDetailsInfo.
	 */
	public class resultType implements Serializable{
		@a_2
		@c(a="result")
		private List<MyAccountFundDetailsTradeInfo> result;

		/**
		 * Reads and writes the field result, whatever the accessor name says.
		 */
		public List<MyAccountFundDetailsTradeInfo> getTheList() {
			return result;
		}

		public void setTheList(List<MyAccountFundDetailsTradeInfo> result) {
			this.result = result;
		}
		
	}

	
}
