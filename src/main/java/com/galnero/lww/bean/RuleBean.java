/*
 * Rule response: data gives reward, get_rule and use_rule, all as strings. A reward read from here
 * therefore needs parsing before any arithmetic.
 */
package com.galnero.lww.bean;

public class RuleBean {

	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {

		private String reward;
		private String get_rule;
		private String use_rule;

		public String getReward() {
			return reward;
		}

		public String getGet_rule() {
			return get_rule;
		}

		public String getUse_rule() {
			return use_rule;
		}
	}
}
