/*
 * Declares operations that add, delete, modify and read key/value extended attributes of a domain
 * object, identified by object ID. One add overload also takes a flag that marks the attribute as
 * a system attribute.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ExtendedAttribute;

import java.util.Collection;

public interface ExtendedAttributeService {

    void addExtendedAttribute(String objectId, String key, String value);

    void addExtendedAttribute(String objectId, String key, String value, boolean isSystemAttribute);

    void deleteExtendedAttribute(String objectId, String key);

    void modifyExtendedAttribute(String objectId, String key, String value);

    <E extends DomainObject> Collection<ExtendedAttribute> getExtendedAttributes(String objectId);

    Collection<ExtendedAttribute> getExtendedAttributes(DomainObject domainObject);
}
