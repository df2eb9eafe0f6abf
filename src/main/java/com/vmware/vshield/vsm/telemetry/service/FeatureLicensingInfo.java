/*
 * Mutable holder for one feature's licensing figures: a feature name, the unit it is charged in
 * and the units used, all kept as strings that the setters and getters pass through unchanged.
 */
package com.vmware.vshield.vsm.telemetry.service;

public class FeatureLicensingInfo {
	private String feature;
	private String costUnit;
	private String unitsUsed;

	public String getFeature() {
		return feature;
	}
	public void setFeature(String feature) {
		this.feature = feature;
	}
	public String getCostUnit() {
		return costUnit;
	}
	public void setCostUnit(String costUnit) {
		this.costUnit = costUnit;
	}
	public String getUnitsUsed() {
		return unitsUsed;
	}
	public void setUnitsUsed(String units_used) {
		this.unitsUsed = units_used;
	}

	/**
	 * Uses snake_case labels, and a null field prints as the text null, for example
	 * FeatureLicensingInfo [ feature=x, cost_unit=null, units_used=3 ].
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FeatureLicensingInfo [ ");
		builder.append("feature=" + feature);
		builder.append(", cost_unit=" + costUnit);
		builder.append(", units_used=" + unitsUsed);
		builder.append(" ]");
		return builder.toString();
	}
}
