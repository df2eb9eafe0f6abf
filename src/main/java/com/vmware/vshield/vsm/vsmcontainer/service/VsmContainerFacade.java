package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.ExtendedAttributeDto;
import com.vmware.vshield.vsm.dto.ObjectLibraryPermissionDto;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Exported as a Flex remoting destination, so remote clients call these methods by name and
 * signature changes affect them.
 */
@RemotingDestination
public interface VsmContainerFacade  {

    /**
     * @return A list of BasicDomainObjectInfo's which contain basic information like ID and name for each
     * object in the given scope
     */
    public List<BasicDomainObjectInfo> getVsmContainers(String scopeId);

    /**
     * @param scopeId Network boundary
     * @param filterOut  Objects to be filtered out
     * @param memberType Type of the objects to be returned
     */
    public List<BasicDomainObjectInfo> getGroupingObjects(String scopeId,
            Map<String, String> filterOut, String memberType);

    /**
     * Returns a set of permissions for the given UI ID
     * @param uiId - Actually this is the ID of the object for which the permissions are being asked!
     */
    public ObjectLibraryPermissionDto getPermissions(String uiId);

    /**
     * @param containerId - Unique identifier for the container.
     */
    public void disableInheritance(String containerId);

    /**
     * Counterpart of disableInheritance.
     */
    public void enableInheritance(String containerId);

    /**
     * Add extended attribute
     *
     * @param objectId ID of the object.
     * @param key
     * @param value
     */
    public void addExtendedAttribute(String objectId, String key, String value);

    /**
     * Deletes extended attribute, if any associated with the object id.
     *
     * @param objectId
     * @param key
     */
    public void deleteExtendedAttribute(String objectId, String key);

    /**
     * Returns DTOs, unlike VsmContainerBaseService, which returns ExtendedAttribute domain
     * objects.
     */
    public Collection<ExtendedAttributeDto> getExtendedAttributes(
            String objectId);
}
