/*
 * Describes one DVS by its UUID, teaming policy and active and standby uplink lists, with identity
 * resting on the UUID alone. Equality and hashing both ignore case, so the type can key hash sets
 * and maps by UUID.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

import java.util.List;
import java.util.Locale;

public class DvsInfo {
    
    private String dvsUuid;
    
    private String teamingPolicy;
    
    private List<String> activeUplinks;
    
    private List<String> standbyUplinks;

    public String getDvsUuid() {
        return dvsUuid;
    }

    public void setDvsUuid(String dvsUuid) {
        this.dvsUuid = dvsUuid;
    }

    public String getTeamingPolicy() {
        return teamingPolicy;
    }

    public void setTeamingPolicy(String teamingPolicy) {
        this.teamingPolicy = teamingPolicy;
    }

    public List<String> getActiveUplinks() {
        return activeUplinks;
    }

    public void setActiveUplinks(List<String> activeUplinks) {
        this.activeUplinks = activeUplinks;
    }

    public List<String> getStandbyUplinks() {
        return standbyUplinks;
    }

    public void setStandbyUplinks(List<String> standbyUplinks) {
        this.standbyUplinks = standbyUplinks;
    }
    
	@Override
	public String toString() {
		return String.format(
				"{%s, teaming: %s, upl: %s}",
				dvsUuid,
				teamingPolicy,
				activeUplinks);
	}
	
	/**
	 * Two entries are equal when their UUIDs match ignoring case, e.g. "ABC-1" equals "abc-1".
	 * Teaming and uplinks are not compared, and two null UUIDs count as equal.
	 */
	@Override
	public boolean equals(Object o) {
		if(!(o instanceof DvsInfo)) {
			return false;
		}
		DvsInfo that = (DvsInfo)o;
		return (this.dvsUuid == null) ? that.dvsUuid == null : 
			this.dvsUuid.equalsIgnoreCase(that.dvsUuid);
	}
	
	@Override
	public int hashCode() {
		// case-insensitive and null-safe to stay consistent with equals
		return (this.dvsUuid == null) ? 0 :
			this.dvsUuid.toLowerCase(Locale.ROOT).hashCode();
	}
}
