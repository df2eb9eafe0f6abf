/*
 * Create-network failure for a name already in use; it keeps the existing object's id, and the
 * inherited message gets null as its error text.
 */
package com.vmware.vshield.vsm.vdn.exceptions;

public class DuplicateNetworkNameException extends XvsCreateNetworkException {

	private final String objectId;

	public DuplicateNetworkNameException(String networkName, String objectId) {
		super(networkName, null);
		this.objectId = objectId;
	}
	
	/**
	 * @return the objectId
	 */
	public String getObjectId() {
		return objectId;
	}

}
