/*
 * Response collecting VDR instance entries, flagged as a full or partial sync and stamped with a
 * creation-time request ID.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

import java.util.ArrayList;
import java.util.List;

public class VdrInstanceResponse extends VdrBaseMessage {
	
    private List<VdrInstanceInfo> vdrInstance = new ArrayList<VdrInstanceInfo>();
    boolean fullSync = true;

    public VdrInstanceResponse(boolean fullSync) {
        this.fullSync = fullSync;
    }
    
	public void addVdrInstance(VdrInstanceInfo info) {
		vdrInstance.add(info);
	}

    /**
     * Appends every entry in order; a null list throws NullPointerException.
     */
    public void addVdrInstance(List<VdrInstanceInfo> info) {
        vdrInstance.addAll(info);
    }
	public List<VdrInstanceInfo> getVdrInstance() {
		return vdrInstance;
	}

    public boolean isFullSync() {
        return fullSync;
    }
}
