package com.galnero.lww.bean;

import android.databinding.ObservableArrayList;

import com.google.gson.Gson;

import java.util.List;

import unnamed.SpUtils;

/**
 * Builds option lists for filter pickers. Goods types and car types come from JSON strings read
 * through SpUtils and parsed with Gson into TypeBean, and car lengths come from the fixed
 * carSizeTypes array. All three methods clear and refill the one static list and return that same
 * object, so a list returned earlier changes whenever any of them runs again. With addAll true, an
 * unchecked "不限" item with an empty id is put first.
 */
public class LocationArray {
	
	//车辆长度种类
	public static String[] carSizeTypes = new String[]{"1.8米",
			"2.7米",
			"3.8米",
			"4.2米",
			"5米",
			"6.2米",
			"6.8米",
			"7.7米",
			"8.2米",
			"8.7米",
			"9.6米",
			"11.7米",
			"12.5米",
			"13米",
			"15米",
			"16米",
			"17.5米"};

	/**
	 * ObservableArrayList notifies its data-binding observers on each change, so a refill fires
	 * one clear plus one add per item.
	 */
	public static List<FilterItemBean> list = new ObservableArrayList<>();

	
	/**
	 * 获取货物类型列表
	 */
	public static List<FilterItemBean> getGoodTypesList(boolean addAll) {
		list.clear();
		if (addAll) {
			FilterItemBean item = new FilterItemBean();
			item.setCheck(false);
			item.setId("");
			item.setName("不限");
			list.add(item);
		}
		// Requires the stored value to parse into a TypeBean whose data list is present, since the
		// result is iterated with no null check.
		String goodTypeList = SpUtils.getInstance().getString("goodTypeList");
		TypeBean types = new Gson().fromJson(goodTypeList, TypeBean.class);
		for (TypeBean.DataBean goodType : types.getData()) {
			FilterItemBean itemBean = new FilterItemBean();
			itemBean.setCheck(false);
			itemBean.setId(goodType.getId());
			itemBean.setName(goodType.getItemText());
			list.add(itemBean);
		}
		return list;
	}
	
	/**
	 * 获取车辆类型列表
	 */
	public static List<FilterItemBean> getCarTypesList(boolean addAll) {
		list.clear();
		if (addAll) {
			FilterItemBean item = new FilterItemBean();
			item.setCheck(false);
			item.setId("");
			item.setName("不限");
			list.add(item);
		}
		String carTypeList = SpUtils.getInstance().getString("carTypeList");
		TypeBean types = new Gson().fromJson(carTypeList, TypeBean.class);
		for (TypeBean.DataBean carType : types.getData()) {
			FilterItemBean itemBean = new FilterItemBean();
			itemBean.setCheck(false);
			itemBean.setId(carType.getId());
			itemBean.setName(carType.getItemText());
			list.add(itemBean);
		}
		return list;
	}

	/**
	 * 获取车辆大小列表
	 */
	public static List<FilterItemBean> getCarSizeList(boolean addAll) {
		list.clear();
		if (addAll) {
			FilterItemBean item = new FilterItemBean();
			item.setCheck(false);
			item.setId("");
			item.setName("不限");
			list.add(item);
		}
		// Length items get only a name, with no id set; for example, addAll true gives 18 items,
		// the empty-id "不限" entry plus 17 lengths.
		for (int i = 0; i < carSizeTypes.length; i++) {
			FilterItemBean itemBean = new FilterItemBean();
			itemBean.setCheck(false);
			itemBean.setName(carSizeTypes[i]);
			list.add(itemBean);
		}
		return list;
	}
}
