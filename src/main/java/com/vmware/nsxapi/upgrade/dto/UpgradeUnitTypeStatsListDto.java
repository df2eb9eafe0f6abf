/*
 * Wraps an array of per-type upgrade statistics under the XML element UpgradeUnitTypeStats, with
 * equality defined element by element over that array.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Arrays;

@XStreamAlias("UpgradeUnitTypeStats")
public class UpgradeUnitTypeStatsListDto implements Serializable {

	private static final long serialVersionUID = 1L;

    private UpgradeUnitTypeStatsDto[] results;

	public UpgradeUnitTypeStatsDto[] getResults() {
		return results;
	}

	/**
	 * Stores the caller's array reference itself, so later changes to that array show through
	 * getResults and change equals and hashCode.
	 */
	public void setResults(UpgradeUnitTypeStatsDto[] results) {
		this.results = results;
	}
	
	@Override
	public int hashCode() {
		int hashRes = 1;

		// With results null the hash is 31 (1 * 31 + 0); otherwise deepHashCode folds in each
		// element's hashCode in array order, so reordering changes the hash.
		hashRes = 31 * hashRes + ((results == null) ? 0 : Arrays.deepHashCode(results));

		return hashRes;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		UpgradeUnitTypeStatsListDto other = (UpgradeUnitTypeStatsListDto) obj;

		if (results == null) {
			if (other.results != null) {
				return false;
			}
		} else if (!Arrays.deepEquals(results,other.results)) {
			return false;
		}
		
		return true;
	}
}
