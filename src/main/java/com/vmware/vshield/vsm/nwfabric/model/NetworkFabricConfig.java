/*
 * JPA entity in nwfabric_config holding one row per resource, keyed on the resource's managed
 * object id, with a resource type string and a locale id. getByResourceId fetches that single row,
 * and getResourceIdsByResourceType returns only the id strings of every row with the given type.
 */
package com.vmware.vshield.vsm.nwfabric.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * {@link NetworkFabricConfig} persistant object of a configuration of a resource.
 *         
 */
@Entity
@Table(name = "nwfabric_config")
@NamedQueries({
    @NamedQuery(name = "getByResourceId", query = "select c from NetworkFabricConfig as c where c.resourceId=?1"),
    @NamedQuery(name = "getResourceIdsByResourceType", query = "select c.resourceId from NetworkFabricConfig as c where c.resourceType=?1")
    })
public class NetworkFabricConfig implements Serializable { 

    private static final long serialVersionUID = 1L;

    // moRef of the resource
    @Id
    private String resourceId;
    // getResourceIdsByResourceType matches this by exact string, so the stored value and the
    // queried one must be spelled the same.
    private String resourceType;
    private String localeId;

    public String getResourceType() {
		return resourceType;
	}
	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}
	public String getResourceId() {
        return resourceId;
    }
    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
	public String getLocaleId() {
		return localeId;
	}
	public void setLocaleId(String localeId) {
		this.localeId = localeId;
	}
	
    
}
