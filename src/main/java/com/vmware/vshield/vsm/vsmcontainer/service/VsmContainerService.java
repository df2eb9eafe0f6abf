package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ExtendedAttribute;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.VsmContainer;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Interface for vsm container service.
 */
public interface VsmContainerService {

    /**
     * retrieve the list of vsm containers in a scope.
     * 
     * @param scope the location or container identifier in which to search
     * @return the list of vsm containers in the scope
     */
    List<VsmContainer> getVsmContainers(String scope);

    /**
     * Get the list of vsm containers from the scope
     * 
     * @param scope the scope(or container) identifier in which to search
     * @param cls the type of the vsm container
     * @param <T> the type of the vsm container class
     * @return the list of vsm containers the search
     */
    <T extends VsmContainer> List<T> getVsmContainers(String scope, Class<T> cls);

    /**
     * Retrieve the list of vsm containers from the scope.
     * 
     * @param scope the scope(or container) identifier in which to search
     * @param cls the type of the vsm container
     * @param pageInfo the paging attributes
     * @param filter the filter object to filter the vsm containers
     * @param <T> the type of the vsm container class
     * @return the list of vsm container for the scope
     */
    <T extends VsmContainer> List<T> getVsmContainers(String scope, Class<T> cls,
            DomainObjectPageAttribute pageInfo, DomainObjectFilter<T> filter);

    /**
     * Get the list of vsm containers by its attributes.
     * 
     * @param scope the scope identifier in which to search
     * @param tClass vsm container class type
     * @param params the name value pair to retrieve vsm containers
     * @param oper the operator to retrieve vsm containers
     * 
     * @return the list of vsm containers
     */
    <T extends VsmContainer> List<T> getVsmContainers(String scope, Class<T> tClass,
            Map<String, String> params, QueryOperator oper);

    /**
     * disable the inheritance for this objects.
     * 
     * @param objectId the object identifier
     */
    void disableInheritance(String objectId);

    /**
     * enable the inheritance for this objects.
     * 
     * @param objectId the object identifier
     */
    void enableInheritance(String objectId);

    /**
     * Validate the scope of this vsm container.
     * 
     * @param container the object to validate
     * @param scope the scope for this vsm container
     * @return true if this vsm container is in the scope
     */
    boolean validateScope(VsmContainer container, String scope);
    
    /**
     * Validate the given scope.
     */
    boolean validateScope(String scope);

    /**
     * retrieve the list of vsm container all over the scope.
     * 
     * @param cls the type of the vsm container
     * @param <T> the type of the vsm container class
     * @return the list of vsm container for all scope
     */
    <T extends VsmContainer> List<T> getAllVsmContainers(Class<T> cls);


    /** 
     * get all the scopes object given vsm container belong to 
     */
    List<Identifier> getScopeIds(String containerId);
    
    /** 
     * get all the scopes object given vsm container belong to 
     */
    <E extends DomainObject> List<Identifier> getScopeIds(E domainObject);
    
    /**
     * Get all the scopes into which this object is expected to inherit.
     */
    <E extends DomainObject> List<DomainObject> getScopes(E domainObject);
    
    /**
     * check if the vsm container can inherit to scopeid
     */
    boolean isInheritedToScope(String scopeId, VsmContainer vsmContainer);
    
    /**
     * Adds a new Extended Attribute to the Security Group.
     * 
     * @param groupIdentifier
     *            The Identifier of the Security Group.
     * @param attrName
     *            The Name of the extended attribute
     * @param attrValue
     *            The Value of the extended attribute
     */
    void addExtendedAttribute(String groupIdentifier,
                                    String attrName, String attrValue);

    /**
     * Deletes an Extended Attribute from the Security Group.
     * 
     * @param groupIdentifier
     *            The Identifier of the Security Group.
     * @param attrName
     *            The Name of the extended attribute
     */
    void deleteExtendedAttribute(String groupIdentifier,
                                       String attrName);

    /**
     * Get all the Extended Attributes of the Security Group.
     * 
     * @param groupIdentifier
     *            The Identifier of the Security Group.
     */
     Collection<ExtendedAttribute> getExtendedAttributes(
                                                         String groupIdentifier);
     
    /**
     * Get all the Extended Attributes of the object passed and of its parents
     * 
     */
    Collection<ExtendedAttribute> getExtendedAttributes(DomainObject dObject);

    /**
     * Update Extended Attribute
     */    
    void updateExtendedAttribute(String groupIdentifier, 
            String attributeName, String attributeValue);
    
}
