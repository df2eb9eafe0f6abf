package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("objectReference")
public class ObjectReference implements Serializable {

	private static final long serialVersionUID = 1L;

	private String objectId;

	private String objectTypeName;

	// vsmUuid hold the uuid of vsm to which the domain object belongs
	private String vsmUuid;
	
	private long revision;

	// nodeId holds the id of the manager node that sent the object
	private String nodeId;

	/**
	 * @return the objectId
	 */
	public final String getObjectId() {
		return objectId;
	}

	/**
	 * @param objectId
	 *            the objectId to set
	 */
	public final void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	/**
	 * @return the objectTypeName
	 */
	public final String getObjectTypeName() {
		return objectTypeName;
	}

	/**
	 * @param objectTypeName
	 *            the objectTypeName to set
	 */
	public final void setObjectTypeName(String objectTypeName) {
		this.objectTypeName = objectTypeName;
	}

	/**
	 * @return the vsmUuid
	 */
	public final String getVsmUuid() {
		return vsmUuid;
	}

	/**
	 * @param vsmUuid
	 *            the vsmUuid to set
	 */
	public final void setVsmUuid(String vsmUuid) {
		this.vsmUuid = vsmUuid;
	}

	/**
	 * @return the revision
	 */
	public final long getRevision() {
		return revision;
	}

	/**
	 * @param revision the revision to set
	 */
	public final void setRevision(long revision) {
		this.revision = revision;
	}

	public final String getNodeId() {
		return nodeId;
	}

	public final void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null field adds 0, which matches equals treating two nulls as equal.
		result = prime * result
				+ ((objectId == null) ? 0 : objectId.hashCode());
		result = prime * result
				+ ((objectTypeName == null) ? 0 : objectTypeName.hashCode());
		result = prime * result + ((vsmUuid == null) ? 0 : vsmUuid.hashCode());
		// Folds the long into an int by XORing its high and low halves. For example, revision
		// 0x100000001 gives 0x100000000, which casts to 0.
		result = prime * result + (int) (revision ^ (revision >>> 32));
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class match: a subclass instance never equals a plain ObjectReference, even when
		// every field matches.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ObjectReference other = (ObjectReference) obj;
		if (objectId == null) {
			if (other.objectId != null) {
				return false;
			}
		} else if (!objectId.equals(other.objectId)) {
			return false;
		}
		if (objectTypeName == null) {
			if (other.objectTypeName != null) {
				return false;
			}
		} else if (!objectTypeName.equals(other.objectTypeName)) {
			return false;
		}
		if (vsmUuid == null) {
			if (other.vsmUuid != null) {
				return false;
			}
		} else if (!vsmUuid.equals(other.vsmUuid)) {
			return false;
		}
		// Revision is part of identity, so two references to the same object at different
		// revisions are not equal.
		if (revision != other.revision) {
        	return false;
        }
		return true;
	}
}
