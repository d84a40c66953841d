/*
 * Maps retailer type labels to target group names; RESTAURANT and RESTAURANTS both resolve to
 * "restaurants".
 */
package com.pritalia.ui.fragment.stores;

public enum RetailerTypeEnum {

	STORE("store", "stores"),
	RESTAURANT("restaurant", "restaurants"),
	RESTAURANTS("restaurants", "restaurants"),
	ESTABLISHMENT("establishment", "establishment");

	private String target;
	private String label;

	/**
	 * Arguments are label first, then target, the opposite of the field order.
	 */
	RetailerTypeEnum(String label, String target) {
		this.label = label;
		this.target = target;
	}

	public String getLabel() {
		return label;
	}

	public String getTarget() {
		return target;
	}

	/**
	 * Returns the target of the first constant whose label equals type exactly, or null if none
	 * match; e.g. "restaurant" gives "restaurants".
	 */
	public static String getTargetByType(String type) {
		for (RetailerTypeEnum retailerTypeEnum : values()) {
			if (retailerTypeEnum.label.equals(type)) {
				return retailerTypeEnum.target;
			}
		}
		return null;
	}
}
