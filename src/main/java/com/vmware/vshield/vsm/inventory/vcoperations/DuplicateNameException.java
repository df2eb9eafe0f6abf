/*
 * Carries the id and name of an object whose name is taken, and passes a null message to
 * VcOperationFailedException.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

public class DuplicateNameException extends VcOperationFailedException {

	private final String objectId, objectName;

	public DuplicateNameException(String objectId, String objectName) {
		super(null);
		this.objectId = objectId;
		this.objectName = objectName;
	}

	public String getObjectId() {
		return objectId;
	}

	public String getObjectName() {
		return objectName;
	}
}
