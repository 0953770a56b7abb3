/*
 * List of fuel grades, each entry pairing an id with an oilNo. Both levels implement Serializable,
 * so the whole list can travel as the OilTypeBean extra that MapStationActivity reads.
 */
package com.galnero.lww.bean;

import java.io.Serializable;
import java.util.List;

public class OilTypeBean implements Serializable {

	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean implements Serializable {

		private String id;
		private String oilNo;

		public String getId() {
			return id;
		}

		public String getOilNo() {
			return oilNo;
		}
	}
}
