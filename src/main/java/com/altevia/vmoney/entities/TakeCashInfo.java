/*
 * Wraps a withdrawal response for Gson in the same shape as RechargeInfo, under the JSON key
 * applyfor. That object becomes a resultType, whose result array becomes a list of
 * MyAccountFundDetailsItemInfo reached through getTheList.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TakeCashInfo implements Serializable {
	
	@Expose
    @SerializedName("applyfor")
    private resultType applyfor;

    public resultType getApplyfor() {
		return applyfor;
	}

	public void setApplyfor(resultType applyfor) {
		this.applyfor = applyfor;
	}
    
    /**
     * A non-static inner class, so an instance built in code needs an enclosing TakeCashInfo.
     */
    public class resultType implements Serializable {
    
        /**
         * The blank line before the field doesn't detach these annotations; both still apply to
         * result.
         */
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
