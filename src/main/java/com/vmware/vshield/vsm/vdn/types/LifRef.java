package com.vmware.vshield.vsm.vdn.types;

import com.vmware.vshield.vsm.utils.ObjectUtil;

import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * Representation of a reference to a vdn LIF.
 * A reference is identified by its edge id, the reference type,
 * the LIF ref and the backing network id.
 */
public class LifRef {

	/*
	 * Enum of the different LIF reference types supported
	 */
	public enum LifRefType {
		BridgeSourceLif,
		BridgeDestLif,
		RouteLif;

	    /**
	     * Matches the constant name ignoring case, so "routelif" yields RouteLif; null or an
	     * unknown name throws IllegalArgumentException carrying the input.
	     */
	    public static LifRefType from(String lifRefType) {
	        for (LifRefType e : LifRefType.values()) {
	            if (e.name().equalsIgnoreCase(lifRefType)) {
	                return e;
	            }
	        }
	        throw new IllegalArgumentException(lifRefType);
	    }
	}
	
	private String edgeId;
	private LifRefType refType;
	private Integer ref;
	private String networkId;
	
	/**
	 * This constructor always produces a BridgeSourceLif reference.
	 */
	public LifRef(String edgeId, Integer ref, String networkId) {
		this.edgeId = edgeId;
		this.refType = LifRefType.BridgeSourceLif;
		this.ref = ref;
		this.networkId = networkId;
	}
	
	/**
	 * Leaves networkId null, and equals still compares it, so this differs from a four-argument
	 * ref that has a network id.
	 */
	public LifRef(String edgeId, LifRefType refType, Integer ref) {
		this.edgeId = edgeId;
		this.refType = refType;
		this.ref = ref;
	}

	public LifRef(String edgeId, LifRefType refType, Integer ref, String networkId) {
		this.edgeId = edgeId;
		this.refType = refType;
		this.ref = ref;
		this.networkId = networkId;
	}

	public String getEdgeId() {
		return edgeId;
	}
	
	public Integer getRef() {
		return ref;
	}
	
	public String getNetworkId() {
		return networkId;
	}

	public LifRefType getLifRefType() {
		return refType;
	}
	
	/**
	 * Final and built from the same four fields equals compares, so equal refs hash alike; any
	 * field may be null.
	 */
	@Override
    public final int hashCode() {
        return new HashCodeBuilder().append(edgeId).append(refType).append(ref).append(networkId).toHashCode();
    }

	@Override
	public boolean equals(Object obj) {
		// Check for an invalid type.
		if (!(obj instanceof LifRef)) {
			return false;
		}
		// Check for each attribute.
		LifRef that = (LifRef) obj;
		// The enum refType is compared by identity, which is enough for enum constants.
		if (ObjectUtil.safeEquals(this.edgeId, that.edgeId)
				&& this.refType == that.refType
				&& ObjectUtil.safeEquals(this.ref, that.ref)
				&& ObjectUtil.safeEquals(this.networkId, that.networkId)) {
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		return String.format("{edge:%s, %s:%s, network:%s}", edgeId, refType, ref, networkId);
	}

}
