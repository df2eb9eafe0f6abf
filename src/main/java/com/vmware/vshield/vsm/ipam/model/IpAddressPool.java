/*
 * Domain object for an IP address pool that sets its own object type when constructed; its
 * annotated getter returns true for the 'children' field under the key name 'ippool'.
 */
package com.vmware.vshield.vsm.ipam.model;

import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;

import javax.persistence.Entity;

@Entity
public class IpAddressPool extends DomainObject {

    private static final long serialVersionUID = 1L;

	public IpAddressPool() {
		setObjectType(ObjectType.getType(IpAddressPool.class));
	}
    @VsmNotificationKeyName(fields={"children"},name="ippool")
    public Boolean getIpPoolProperty(Object oldObj, Object newObj, String field) {
    	// just publish a child event.
    	return true;
	}

}
