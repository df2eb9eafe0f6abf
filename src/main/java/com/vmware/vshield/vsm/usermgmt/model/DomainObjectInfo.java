package com.vmware.vshield.vsm.usermgmt.model;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Where an object stands in the inventory: its id and the path of the ids above it, each followed
 * by "/". A user's access scope is matched against the path (system events of objects under a
 * scoping object).
 */
@Entity
public class DomainObjectInfo {

	@Id
	private String objectId;

	private String objectPath;
}
