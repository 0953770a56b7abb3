/*
 * User profile response. data gives nickName, avatar, remainingSum, reward, status and
 * unread_message_num. remainingSum and reward are doubles, status is a string, and
 * unread_message_num is an int count. Every field is read-only.
 */
package com.galnero.lww.bean;

public class UserInfoBean {

	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {

		private String nickName;
		private String avatar;
		private double remainingSum;
		private double reward;
		private String status;
		private int unread_message_num;

		public String getNickName() {
			return nickName;
		}

		public String getAvatar() {
			return avatar;
		}

		public double getRemainingSum() {
			return remainingSum;
		}

		public double getReward() {
			return reward;
		}

		public String getStatus() {
			return status;
		}

		public int getUnread_message_num() {
			return unread_message_num;
		}
	}
}
