package com.vmware.vshield.vsm.namespace.service;

import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.namespace.model.Namespace;

import java.util.Collection;
import java.util.List;
import java.util.Observable;
import java.util.Set;

/**
 * Describes common functionality needed to access namespace data. 
 * 
 */
public interface NamespaceService {
    
    /**
     * Gets the namespaces that are associated with the supplied service context.
     * 
     * Configured namespaces: Namespaces that have administrative policy directly
     * associated with them. Note, that this can include namespaces that currently
     * have no members.
     * 
     * @param serviceContextId
     * @return
     */
    public Set<Namespace> getConfiguredNamespaces(String serviceContextId);

    /**
     * Gets the namespaces that are candidates for the supplied context id.
     * 
     * Candidate namespaces include those that are configured as well as those
     * that are not, which might still be usable.
     * 
     * @param serviceContextId
     * @return
     */
    public Set<Namespace> getCandidateNamespaces(String serviceContextId);

    /**
     * Create a namespace of the specified type under the given parent context
     * @param parentContextId
     * @param namespaceType
     * @return
     */
    public Namespace addNamespace(String parentContextId, NamespaceType namespaceType);

    public Namespace getNamespaceForContext(String contextId);
    public Namespace getNamespaceForContext(Class<?> namespaceClass, 
        String contextId);

    /**
     * NamespaceObservable treats a null result as an unknown namespace and skips it.
     */
    public Namespace getNamespace(String namespaceId);

    /**
     * This takes a namespace id and deleteNamespaceForContext takes a context id.
     * NamespaceObservable keeps a map between the two.
     */
    public void deleteNamespace(String namespaceId);  
    public void deleteNamespaceForContext(String contextId);

    public boolean isNamespace(String namespaceId);

    public Set<String> getPortGroupIdsDefaultIPNamespace(String parentContextId);
    
    public Set<String> getPortGroupsIdsIPNamespace(String parentContextId);

    /**
     * Gets an observable to monitor for changes in the namespace.
     * 
     * @return
     */
    @Deprecated
    public Observable getObservable();

    /**
     * Gets the port group ids associated with the given namespace.
     * 
     * @param namespace
     * @return
     */
    public Collection<String> getPortgroupIds(Namespace namespace);

    public Collection<Namespace> getAllNamespaces();
   
    /**
     * Gets the vnic ids of the given context within a namespace.
     * 
     * @param namespace
     * @param namespaceId
     * @return
     */
    public List<String> getVnicIdsForContext(String namespaceId, Namespace namespace);
    
    /**
     * Arguments come in the same order as getVnicIdsForContext: namespace id first, then the
     * namespace.
     */
    public List<Vnic> getVnicsForContext(String namespaceId, Namespace namespace);
    
}
