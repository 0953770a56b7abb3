/*
 * Bill history response: result wraps a list of payment records, and each record gives payTime,
 * amount, payType_dictText, payforType, orderNo and tradeUser. Only the record class implements
 * Serializable, so one record can travel in an Intent extra or a Bundle, but the outer wrappers
 * cannot.
 */
package com.galnero.lww.bean;

import java.io.Serializable;
import java.util.List;

public class BillDetailInfo {

	private ResultBean result;

	public ResultBean getResult() {
		return result;
	}

	public static class ResultBean {

		private List<RecordsBean> records;

		public List<RecordsBean> getRecords() {
			return records;
		}

		public static class RecordsBean implements Serializable {

			private String payTime;
			/**
			 * amount is a whole int here, not a double as in the other amount fields.
			 */
			private int amount;
			private String payType_dictText;
			private String payforType;
			private String orderNo;
			private String tradeUser;

			public String getPayTime() {
				return payTime;
			}

			public int getAmount() {
				return amount;
			}

			public String getPayType_dictText() {
				return payType_dictText;
			}

			public String getPayforType() {
				return payforType;
			}

			public String getOrderNo() {
				return orderNo;
			}

			public String getTradeUser() {
				return tradeUser;
			}
		}
	}
}
