/*
 * Persists one resource grant of an access control entry: a stored permission string plus a
 * many-to-one link to the entry that owns it. The resourceId is held only in memory. When remove
 * is applied to this entity, the JPA callback first takes it out of the entry's resource set so
 * that the loaded entry no longer lists it.
 */
package com.vmware.vshield.vsm.usermgmt.model;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PreRemove;
import javax.persistence.Transient;

@Entity
public class Resource extends DomainObject {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "access_control_entry_resource_id", referencedColumnName = "id")
	private AccessControlEntry accessControlEntry;

	private String permission;

	/**
	 * No column backs this value, so it is null after the entity is reloaded.
	 */
	@Transient
	private String resourceId;

	public Resource() {
		super();
		this.setObjectType(ObjectType.getType(Resource.class));
	}

	public String getPermission() {
		return permission;
	}

	public void setPermission(String permission) {
		this.permission = permission;
	}

	public void setAccessControlEntry(AccessControlEntry accessControlEntry) {
		this.accessControlEntry = accessControlEntry;
	}

	public AccessControlEntry getAccessControlEntry() {
		return accessControlEntry;
	}

	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	// Detach this resource from its access control entry before removal
	@PreRemove
	public void preRemove() {
		if (accessControlEntry != null) {
			Set<Resource> resourceSet = accessControlEntry.getResources();
			// If the entry has no resource set, the back-link is left as it is.
			if (resourceSet != null) {
				resourceSet.remove(this);
				this.setAccessControlEntry(null);
			}
		}
	}
}
