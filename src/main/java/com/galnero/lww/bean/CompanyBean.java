/*
 * Company list response: each entry holds id, company_name, company_num, bank_name, card_num,
 * bank_address, company_phone and invoice_type, all as strings. The entries implement
 * Serializable, so one entry can be passed in an Intent extra or a Bundle. The outer list wrapper
 * does not implement it.
 */
package com.galnero.lww.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyBean {

	private List<ListBean> list;

	public List<ListBean> getList() {
		return list;
	}

	public static class ListBean implements Serializable {

		private String id;
		private String company_name;
		private String company_num;
		private String bank_name;
		private String card_num;
		private String bank_address;
		private String company_phone;
		private String invoice_type;

		public String getId() {
			return id;
		}

		public String getCompany_name() {
			return company_name;
		}

		public String getCompany_num() {
			return company_num;
		}

		public String getBank_name() {
			return bank_name;
		}

		public String getCard_num() {
			return card_num;
		}

		public String getBank_address() {
			return bank_address;
		}

		public String getCompany_phone() {
			return company_phone;
		}

		public String getInvoice_type() {
			return invoice_type;
		}
	}
}
