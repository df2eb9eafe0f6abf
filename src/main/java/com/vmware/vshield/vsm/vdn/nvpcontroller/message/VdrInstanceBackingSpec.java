/*
 * Describes how a VDR instance is backed: the VDR ID, a backing type and ID, and a network ID. The
 * backing type field is only ever assigned through setBackingType, which lowercases it. Both
 * field-setting constructors route through that setter, so equality and hashing see one canonical
 * case. Value semantics come from equals and hashCode over all four fields.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

import com.vmware.vshield.vsm.vdn.types.LifType;
import com.vmware.vshield.vsm.vdn.types.NetworkScope;

import org.apache.commons.lang.builder.HashCodeBuilder;

public final class VdrInstanceBackingSpec {

	private String vdrId;
	private String backingType;
	private String backingId;
	private String networkId;
	
	public VdrInstanceBackingSpec() {
		
	}
	
    public VdrInstanceBackingSpec(String vdrId, String backingType, 
    							  String backingId, String networkId) {
		super();
		this.vdrId = vdrId;
		this.setBackingType(backingType);
		this.backingId = backingId;
		this.networkId = networkId;
	}

	/**
	 * Takes the backing type and ID from the network scope. The type's toString is lowercased, so
	 * a type printing as "VXLAN" is stored as "vxlan".
	 */
	public VdrInstanceBackingSpec(String vdrId, NetworkScope backing, String networkId) {
		super();
		this.vdrId = vdrId;
		this.setBackingType(backing.getBackingType().toString());
		this.backingId = backing.getBackingId();
		this.networkId = networkId;
	}
	public String getVdrId() {
		return vdrId;
	}
	public void setVdrId(String vdrId) {
		this.vdrId = vdrId;
	}
	public String getBackingType() {
		return backingType;
	}
	public void setBackingType(String backingType) {
		// A null argument throws NullPointerException here; toLowerCase uses the default locale.
		this.backingType = backingType.toLowerCase();
	}
	/**
	 * Delegates to LifType.isVxlan on the already lowercased type.
	 */
	public boolean isVirtualWire() {
		return LifType.isVxlan(backingType);
	}
	public String getBackingId() {
		return backingId;
	}
	public void setBackingId(String backingId) {
		this.backingId = backingId;
	}
	public String getNetworkId() {
		return networkId;
	}
	public void setNetworkId(String networkId) {
		this.networkId = networkId;
	}
	
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.vdrId)
                .append(this.backingType)
                .append(this.backingId)
                .append(this.networkId)
                .toHashCode();
    }
    
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof VdrInstanceBackingSpec)) {
            return false;
        }
        VdrInstanceBackingSpec that = (VdrInstanceBackingSpec)obj;
        // All four fields must match exactly; only backingType is case-normalised, and that
        // happens in its setter.
        if ((this.vdrId.equals(that.vdrId)) 
                && (this.backingType.equals(that.backingType))
                && (this.backingId.equals(that.backingId)) 
        		&& (this.networkId.equals(that.networkId))) {
            return true;
        }
        return false;
    }
    
    @Override
    public String toString() {
    	return String.format(
    			"{ vdrId: %s, backingType: %s, backingId: %s, networkId: %s }" ,
    			this.vdrId, this.backingType, this.backingId, this.networkId);
    }
}
