package com.vmware.vshield.vsm.usermgmt.model;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

/**
 * The role a user or group holds, the context (scope) it holds it in, and the objects the role is
 * limited to. A null resource set means no objects were chosen.
 */
@Entity
public class AccessControlEntry implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private long id;

	private String role;

	private String context;

	@OneToMany(mappedBy = "accessControlEntry", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	private Set<Resource> resources;

	@OneToOne(mappedBy = "accessControlEntry")
	private UserInfo userInfo;

	public long getId() {
		return id;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public Set<Resource> getResources() {
		return resources;
	}

	/**
	 * Each resource is linked back to this entry.
	 */
	public void setResources(Set<Resource> resources) {
		this.resources = resources;
		if (resources != null) {
			for (Resource resource : resources) {
				resource.setAccessControlEntry(this);
			}
		}
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}
}
