/*
 * Declares a contract for adding, deleting and listing name-value extended attributes on an object
 * identified by a string id.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.dto.ExtendedAttributeDto;

import java.util.Collection;

public interface VsmContainerBaseFacade {

    public void addExtendedAttribute(String objectId, String name, String value);
    public void deleteExtendedAttribute(String objectId, String name);
    public Collection<ExtendedAttributeDto> getExtendedAttributes(String objectId);
	
}
