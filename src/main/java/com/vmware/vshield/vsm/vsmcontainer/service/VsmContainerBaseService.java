package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ExtendedAttribute;
import com.vmware.vshield.vsm.model.VsmContainer;

import java.util.Collection;

public interface VsmContainerBaseService {

    /**
     * Turns on extendability for the container.
     * @param id
     */
    public void enableInheritance(String id);

    /**
     * Counterpart of enableInheritance.
     */
    public void disableInheritance(String id);

    /**
     * Takes the container itself instead of an id; cascadeToAllChildren selects whether child
     * containers get the same setting.
     */
    public void setInheritance(VsmContainer container, boolean extendable, boolean cascadeToAllChildren);

    /**
     * Checks if scope for all objects in a container are within the
     * same VC boundary.
     */
    public boolean validateContainersScope(VsmContainer container);

    /** allows arbitrary key value pair to be associated with the
     * domain object indicated by the object id
     * No restriction is placed on maximum limit
     * on size of data - to enforce that validation
     * should be performed in calling code
     * @param objId
     * @param key
     * @param value
     */
    public void addExtendedAttribute(String objId, String key, String value);

    /**
     * Removes the attribute stored under key for the object.
     */
    public void deleteExtendedAttribute(String objId, String key);

    public Collection<ExtendedAttribute> getExtendedAttributes(String objId);

    /**
     * Overload taking the domain object instead of its id.
     */
    public Collection<ExtendedAttribute> getExtendedAttributes(DomainObject object);

    /**
     * Replaces the value under an existing key; addExtendedAttribute is the call for a new key.
     */
    public void updateExtendedAttribute(String objectId, String key, String value);

}
