/*
 * Loan arithmetic for equal monthly installments, plus a helper that splits an amount between
 * lucky money and a remainder. calculateRepaymentSchedule builds each non-final period from
 * annuityPayment, then adds up the rounded interest and bonus interest across every period.
 * splitAmountByTicket first passes the amount through applyTicketDiscount and then caps the
 * lucky-money share.
 */
package com.altevia.vmoney.utils;

import com.altevia.vmoney.entities.LuckyMoneyQueryTicketsInfo;

import java.math.BigDecimal;

public class LoanCalculator {
	public static final int BONUS_TYPE_TICKET = 2;
	public static final int TERM_TYPE_QUARTER = 3;
	public static final int TERM_TYPE_HALF_YEAR = 4;
	public static final int TERM_TYPE_YEAR = 5;
	public static final int TERM_TYPE_TWO_YEARS = 6;
	public static final int MAX_TERM_MONTHS = 8;

	/**
	 * 月供：本金×月利率×（1＋月利率）^还款月数/[（1＋月利率）^还款月数-1]
	 * 
	 * @param money
	 *            本金
	 * @param yearRate
	 *            年利率
	 * @param month
	 *            还款月数
	 * @return
	 */
	public static double monthlyInstallment(double money, double yearRate, Integer month) {

		// The annual rate divided by 12 gives the monthly rate, e.g. 0.12 becomes 0.01.
		double mInterestRate = yearRate / 12;
		double p1 = Math.pow((1 + mInterestRate), month);
		double p2 = mInterestRate * money * p1;
		double p3 = p1 - 1;
		// Rounds to cents. For 1200 at 0.12 over 12 months: p1 ≈ 1.126825, p2 ≈ 13.5219, p3 ≈
		// 0.126825, so the result is 106.62. A zero rate gives 0/0, and Math.round of NaN is 0, so
		// the result is 0.
		double rs = Math.round(p2 / p3 * 100) * 0.01;
		return rs;
	}

	/**
	 * 
	 * 等额本息每月还款金额：[贷款本金×月利率×(1＋月利率)^还款月数]÷[(1+月利率)^还款月数-1]
	 * 
	 * @param rate
	 *            月利率
	 * @param n
	 *            还款月数
	 * @param fv
	 *            贷款本金
	 * @return
	 */
	public static double annuityPayment(double rate, int n, double fv) {
		// With pv fixed at 0 the expression reduces to fv·rate·(1+rate)^n / ((1+rate)^n − 1), the
		// same formula as monthlyInstallment but taking a monthly rate and skipping the rounding.
		double pv = 0;
		return (pv + Math.pow(1 + rate, n) * fv) * rate
				/ ((pv * rate + 1) * (Math.pow(1 + rate, n) - 1));
	}

	/**
	 * 按等额本息逐期计算，返回利息与加息金额的总和
	 */
	public static double calculateRepaymentSchedule(BigDecimal wjNumber, Integer loadTerm, BigDecimal terminalYieldRate,
			Integer bonusEndPeriod, BigDecimal bonusInterestRate) throws Exception {
		BigDecimal totalPaidInterest = BigDecimal.ZERO;
		BigDecimal monthPayment = BigDecimal.ZERO;
		BigDecimal monthPayInterest = BigDecimal.ZERO;
		BigDecimal monthPayPricipal = BigDecimal.ZERO;
		BigDecimal monthBonusInterest = BigDecimal.ZERO;
		double monthRate = terminalYieldRate.doubleValue() / 12;
		BigDecimal remainingPrincipal = wjNumber; // 剩余本金
		// Periods run from 1 to loadTerm inclusive; a loadTerm of 0 skips the loop and returns 0.
		for (int i = 1; i <= loadTerm; i++) {
			final boolean isLastPeriod = i == loadTerm;
			// The final period pays off the whole remaining principal, so rounding drift from
			// earlier periods is absorbed there and the balance ends at zero.
			if (isLastPeriod) {
				monthPayInterest = (remainingPrincipal.multiply(terminalYieldRate)).divide(BigDecimal.valueOf(12), 2,
						BigDecimal.ROUND_HALF_EVEN);
				monthPayment = remainingPrincipal.add(monthPayInterest);
				monthPayPricipal = remainingPrincipal;

				// Bonus interest accrues only while the period number is at most bonusEndPeriod.
				if (i <= bonusEndPeriod) {
					monthBonusInterest = (remainingPrincipal.multiply(bonusInterestRate)).divide(BigDecimal.valueOf(12),
							2, BigDecimal.ROUND_HALF_EVEN);
				} else {
					monthBonusInterest = BigDecimal.ZERO;
				}
				remainingPrincipal = remainingPrincipal.subtract(monthPayPricipal);
				totalPaidInterest = totalPaidInterest.add(monthPayInterest);
				totalPaidInterest = totalPaidInterest.add(monthBonusInterest);
			} else {
				// The payment is recomputed from the original principal and the full term each
				// time, so it is the same in every non-final period, e.g. 106.62 for 1200 at 0.12
				// over 12.
				monthPayment = BigDecimal
						.valueOf(annuityPayment(
								Double.valueOf(new BigDecimal(monthRate).doubleValue()).doubleValue(), loadTerm,
								Double.valueOf(wjNumber.toString()).doubleValue()))
						.setScale(2, BigDecimal.ROUND_HALF_EVEN);
				monthPayInterest = (remainingPrincipal.multiply(terminalYieldRate)).divide(BigDecimal.valueOf(12), 2,
						BigDecimal.ROUND_HALF_EVEN);
				// In that example period 1 has interest 12.00 and principal 94.62, leaving
				// 1105.38.
				monthPayPricipal = monthPayment.subtract(monthPayInterest);

				if (i <= bonusEndPeriod) {
					monthBonusInterest = (remainingPrincipal.multiply(bonusInterestRate)).divide(BigDecimal.valueOf(12),
							2, BigDecimal.ROUND_HALF_EVEN);
				} else {
					monthBonusInterest = BigDecimal.ZERO;
				}
				remainingPrincipal = remainingPrincipal.subtract(monthPayPricipal);
				totalPaidInterest = totalPaidInterest.add(monthPayInterest);
				totalPaidInterest = totalPaidInterest.add(monthBonusInterest);
			}

			CommonUtils.log(LoanCalculator.class, "月本息：" + monthPayment + " 月本金：" + monthPayPricipal + " 月利息："
					+ monthPayInterest.doubleValue() + " 本金余额：" + remainingPrincipal + " 加息金额: "
					+ monthBonusInterest.doubleValue());
		}
		// Returns only interest plus bonus interest; principal is not included.
		return totalPaidInterest.doubleValue();
	}

	public static double[] splitAmountByTicket(boolean isLuckyMoneyChecked, double maxLuckyMoneyRule,
			double maxLuckyMoneyAmount, LuckyMoneyQueryTicketsInfo bestLuckyMoneyTicket) {
		// The amount starts at maxLuckyMoneyRule and is reduced by the ticket first.
		double amount = maxLuckyMoneyRule;
		if (bestLuckyMoneyTicket != null) {
			amount = applyTicketDiscount(bestLuckyMoneyTicket, amount);
		}
		// Returns {lucky money used, remainder}. With an amount of 100 and a balance of 30 this
		// gives {30, 70}; a balance of 150 gives {100, 0}; when unchecked it gives {0, 100}.
		if (isLuckyMoneyChecked) {
			if (maxLuckyMoneyAmount >= amount) {
				return new double[] { amount, 0 };
			} else {
				return new double[] { maxLuckyMoneyAmount, amount - maxLuckyMoneyAmount };
			}
		} else {
			return new double[] { 0, amount };
		}
	}

	public static double applyTicketDiscount(LuckyMoneyQueryTicketsInfo ticket, double maxLuckyMoneyAmount) {
		// Only bonus type 2 changes the amount; any other ticket returns it unchanged.
		if (BONUS_TYPE_TICKET == ticket.getBonusTypeCode()) {
			// Subtracts bonusAmount when useConditions × amount reaches it, or when the kind is 2.
			// Otherwise it subtracts useConditions × amount. With useConditions 0.1 and an amount
			// of 100: a bonus of 5 gives 95, and a bonus of 20 gives 90.
			if (ticket.getUseConditions() * maxLuckyMoneyAmount >= ticket.getBonusAmount()
					|| ticket.getBonusKind() == 2) {
				maxLuckyMoneyAmount -= ticket.getBonusAmount();
			} else {
				maxLuckyMoneyAmount -= ticket.getUseConditions() * maxLuckyMoneyAmount;
			}
		}
		return maxLuckyMoneyAmount;
	}

}
