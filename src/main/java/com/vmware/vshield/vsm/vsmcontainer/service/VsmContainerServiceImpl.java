/*
 * Lists the VsmContainer objects visible from a scope, switches a container's inheritance flag on
 * or off, checks scope bindings, and passes extended-attribute calls through to
 * ExtendedAttributeService. On startup it registers itself with the ScopeRegistry as the binding
 * provider for VsmContainer, so the registry can call back into getScopes, getScopeIds and
 * getObjectsForScope. Visibility is built from the ancestor identifiers that
 * scopeRegistry.getScopeIds returns for a scope. RelationshipManager answers parent, child and
 * descendant queries, and LifecycleManager loads and persists objects.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.ExtendedAttributeService;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.model.ExtendedAttribute;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.VsmContainer;
import com.vmware.vshield.vsm.scope.ScopeBindingProvider;
import com.vmware.vshield.vsm.scope.ScopeRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Provides methods for interacting with VSM objects.
 */
@Service("VsmContainerService")
public class VsmContainerServiceImpl implements VsmContainerService, ScopeBindingProvider {

    private static Logger logger = Logger.getLogger();
    
    @Autowired
    private LifecycleManager lifecycleManager;

    @Autowired
    private RelationshipManager relationshipManager;

    @Autowired
    private ScopeRegistry scopeRegistry;

    @Autowired
    private ExtendedAttributeService extendedAttributeService; 
    
    
    /**
     * Runs after the fields are injected, so scopeRegistry is set here. Until this call the
     * registry has no provider to consult for VsmContainer.
     */
    @PostConstruct
    public void init() {

        scopeRegistry.registerBindingProvider(VsmContainer.class, this);
    }


    @PreDestroy
    public void destroy() {
        // Unregisters with the same class key and instance that init registered.
        scopeRegistry.unregisterBindingProvider(VsmContainer.class, this);
    }


    @Override
    @Transactional
    public List<VsmContainer> getVsmContainers(String scope) {
        return getVsmContainers(scope, VsmContainer.class);
    }

    @Override
    @Transactional
    public boolean isInheritedToScope(String scope, VsmContainer object) {
        // When the object does not allow inheritance, the result is false and the scope is never
        // checked, so an invalid scope throws only for inheritable objects.
        boolean returnVal = false;
        if (object.isInheritanceAllowed()) {
            if (!validateScope(scope)) {
                logger.warn("Object {} is not a valid scope",
                        new Object[] { scope });
                throw new InvalidParameterException(
                        ErrorCode.INVALID_PARAMETER_VALUE, scope);
            }
    
            // The result is true when the object's own scope identifier is among the scope's
            // ancestors. For example, if the ancestors of S are [S, P], an inheritable object
            // scoped at P gives true, and one scoped elsewhere gives false.
            List<Identifier> ancestors = scopeRegistry.getScopeIds(scope);
            returnVal = ancestors.contains(object.getScope().getIdentifier());
        }
        return returnVal;
    }

    @Override
    @Transactional
    public <T extends VsmContainer> List<T> getVsmContainers(String scope,
            Class<T> cls) {
        // The casts pick the Map/QueryOperator overload. Another overload also takes a String, a
        // Class and two more arguments, so a bare null would be ambiguous. The null filter and
        // operator mean no extended-attribute restriction is passed on.
        return getVsmContainers(scope, cls, (Map<String, String>) null, (QueryOperator) null);
    }

    @Override
    @Transactional
    public List<Identifier> getScopeIds(String objectId) {

        // Resolves the string id to a container, then reuses the DomainObject overload.
        VsmContainer container = lifecycleManager.findByIdentifier(
                VsmContainer.class, objectId);

        if (container == null) {
            logger.warn("getScopeIds: Object could not be loaded {}",
                    new Object[] { objectId });
            // An unknown id throws rather than returning an empty list.
            throw new ObjectNotFoundException(objectId);
        }

        return getScopeIds(container);
    }

    @Override
    @Transactional
    public <E extends DomainObject> List<Identifier> getScopeIds(
            E domainObject) {

        if (!(domainObject instanceof VsmContainer)) {
            throw new InvalidParameterException();
        }

        // Identifiers keep the order in which getScopes returns the scope objects.
        List<DomainObject> scopes = getScopes(domainObject);
        List<Identifier> result = new ArrayList<Identifier>();
        for (DomainObject scope : scopes) {
            result.add(scope.getIdentifier());
        }

        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    @Transactional
    public <E extends DomainObject> List<DomainObject> getScopes(
            E domainObject) {

        if (!(domainObject instanceof VsmContainer)) {
            throw new InvalidParameterException();
        }

        VsmContainer container = (VsmContainer) domainObject;

        // Scopes are resolved from the container's parent.
        return scopeRegistry.getScopes(relationshipManager
                .getParent(container.getObjectId()));

    }


    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    @Transactional
    public <E, F extends DomainObject> Collection<E> getObjectsForScope(
            F scope, Class<E> objectClass, boolean bSystemResource) {

        // The requested class is checked here, not the scope, and it must be VsmContainer or a
        // subtype.
        if (!(VsmContainer.class.isAssignableFrom(objectClass))) {
            throw new InvalidParameterException();
        }

        // The HashSet collapses duplicate containers by equals and hashCode, and the list order is
        // lost.
        Set<E> objects = new HashSet<E>();
        // A raw Class cast is needed because E is not bounded by VsmContainer. The
        // isAssignableFrom check above is what ensures the results really are containers.
        Collection<VsmContainer> containers = getVsmContainers(
                scope.getObjectId(), (Class) objectClass);
        objects.addAll((Collection<E>) containers);
        
        return objects;
    }

    @Override
    @Transactional
    public void disableInheritance(String identifier) {
        VsmContainer container = lifecycleManager.findByIdentifier(
                VsmContainer.class, identifier);

        if (container == null) {
            throw new ObjectNotFoundException(identifier);
        }

        // The flag change only lasts because update persists it afterwards.
        container.disableInheritance();
        lifecycleManager.update(container);
    }

    @Override
    @Transactional
    public void enableInheritance(String identifier) {
        VsmContainer container = lifecycleManager.findByIdentifier(
                VsmContainer.class, identifier);

        if (container == null) {
            throw new ObjectNotFoundException(identifier);
        }

        // Mirrors disableInheritance: the flag is set on the loaded object, then persisted.
        container.enableInheritance();
        lifecycleManager.update(container);
    }

    /***
     * Validates a scope and objectType combination.
     */
    @Override
    @Transactional
    public boolean validateScope(VsmContainer container, String identifier) {

        // Reads the container's name, so the container must not be null.
        logger.debug("Validating scope for object {} and scope {}.",
                new Object[] { container.getName(), identifier });

        // An identifier the registry rejects returns false before any lookup, unlike the listing
        // methods, which throw.
        if (!validateScope(identifier)) {
            return false;
        }

        // Now, check if assigning this scope is consistent with the object's
        // type
        // and its container's type. Determine the domain object for the
        // given parent id.
        DomainObject object = lifecycleManager.findByIdentifier(identifier);

        // Answers whether the scope object's type can bind the container's type. The scope type is
        // passed first and the container type second.
        return scopeRegistry.canBind(object.getObjectType(),
                container.getObjectType(), false);
    }

    /***
     * Validates the scope identifier
     */

    @Override
    public boolean validateScope(String parent) {
        // Pure delegation with no transaction of its own. The other methods of this class reach it
        // through internal calls.
        return scopeRegistry.validateScope(parent);
    }

    @Override
    @Transactional
    @SuppressWarnings("unchecked")
    public <T extends VsmContainer> List<T> getAllVsmContainers(Class<T> cls) {

        // Returns every persisted object of cls, ignoring scope and inheritance.
        return lifecycleManager.findAll(cls);

    }

    @Override
    @Transactional
    public void addExtendedAttribute(String containerId, String attrName,
            String attrValue) {
        // Passes the call straight to ExtendedAttributeService with no validation here.
        extendedAttributeService.addExtendedAttribute(containerId, attrName,
                attrValue);
    }

    @Override
    @Transactional
    public void deleteExtendedAttribute(String containerId, String attrName) {
        extendedAttributeService.deleteExtendedAttribute(containerId, attrName);
    }

    @Override
    @Transactional
    public Collection<ExtendedAttribute> getExtendedAttributes(
            String containerId) {
        return extendedAttributeService.getExtendedAttributes(containerId);
    }

    @Override
    @Transactional
    public Collection<ExtendedAttribute> getExtendedAttributes(
            DomainObject domainObject) {
        return extendedAttributeService.getExtendedAttributes(domainObject);
    }

    
    /**
     * Looks up VsmContainer objects matching one or more extended attribute KV pairs. 
     */
     @Override
     @Transactional
     @SuppressWarnings({ "unchecked", "rawtypes" })
     public <T extends VsmContainer> List<T> getVsmContainers(
            String scopeId, Class<T> cls, Map<String, String> extAttrs, QueryOperator op) {

        // An invalid scope throws InvalidParameterException instead of returning an empty list.
        if (!validateScope(scopeId)) {
            logger.warn("Object {} is not a valid scope",
                    new Object[] { scopeId });
            throw new InvalidParameterException(
                    ErrorCode.INVALID_PARAMETER_VALUE, scopeId);
        }

        List<T> retList = new ArrayList<T>();

        // Find list of ancestors
        List<Identifier> ancestors = scopeRegistry.getScopeIds(scopeId);

        // Results are appended in the order the registry returns the ancestors.
        for (Identifier id : ancestors) {
            List<T> objects = null;

            // For the requested scope itself, descendants at any depth are included whatever their
            // inheritance flag. This is the only branch where extAttrs and op apply.
            if (id.getId().equals(scopeId)) {
                objects = relationshipManager.getDescendentsByClass(id.getId(),
                        cls, extAttrs, op);
                retList.addAll(objects);
            } else {

                // For each other ancestor, only direct children are fetched, and each is kept only
                // if inheritance is allowed. For example, with ancestors [S, P], c1 in S's
                // subtree, c2 an inheritable child of P and c3 a non-inheritable child of P, the
                // result is [c1, c2].
                objects = relationshipManager
                        .getChildrenByClass(id.getId(), cls);
                for (T t : objects) {
                    if (t.isInheritanceAllowed()) {
                        retList.add(t);
                    }
                }
            }
        }

        return retList;
    }

     @Override
     @Transactional(readOnly = true)
     @SuppressWarnings({"unchecked", "rawtypes"} )
     public <T extends VsmContainer> List<T> getVsmContainers(String scopeId, Class<T> cls,
             DomainObjectPageAttribute pagingInfo, DomainObjectFilter<T> filter) {
    	 
         // This paged and filtered variant is read-only and hands the ancestor walk to a single
         // relationshipManager query instead of looping here.
         DomainObjectDataPage<T> dataPage = null;
         List<T> datas = null;
         List<T> retList = new ArrayList<T>();
         
         /**
          * If no scope is set, just return the objects matching the filter and paging info 
          */
         if(!StringUtils.hasText(scopeId)) {
        	 // A null or blank scope runs a global query with just the filter and paging info. A
        	 // null page leaves datas null, which yields an empty list.
        	 dataPage = lifecycleManager.find(filter, pagingInfo);
        	 if(dataPage != null) {
        		 datas = dataPage.getObjects();
        	 }
         } else {
	        if (!validateScope(scopeId)) {
	            logger.warn("Object {} is not a valid scope",
	                    new Object[] { scopeId });
	            throw new InvalidParameterException(
	                    ErrorCode.INVALID_PARAMETER_VALUE, scopeId);
	        }
	
	        // Find list of ancestors
	        List<Identifier> ancestors = scopeRegistry.getScopeIds(scopeId);
	        
	        // These key/value restrictions go to the descendant query together with the ancestor
	        // ids.
	        Map<String, String> attributes = new HashMap<String, String>(); 
	        attributes.put("inheritanceAllowed", "true");
	        
	        // Filter out universal objects if queried in the context of an edge
	        DomainObject domainObject = lifecycleManager.findByIdentifier(scopeId);
	        // The null checks mean that a scope which cannot be loaded, or has no type, simply
	        // skips the extra isUniversal restriction.
	        if(domainObject != null 
	        		&& domainObject.getObjectType() != null 
	        		&&  "Edge".equals(domainObject.getObjectType().getName())) {
	        	attributes.put("isUniversal", "false");
	        }
	
	        datas = relationshipManager.getDescendentsByClass(scopeId, ancestors, cls, pagingInfo, filter, attributes);
         }

         // The caller always gets a fresh list, never null, even when the query returns null or
         // nothing.
         if(datas != null && !datas.isEmpty()){
        	 retList.addAll(datas);
         }
         
         return retList;
     }

    @Override
    public void updateExtendedAttribute(String containerId, String attrName,
            String attrValue) {
        // Calls addExtendedAttribute and then modifyExtendedAttribute on the same name and value.
        // The internal call does not pass through the Spring proxy, and this method has no
        // @Transactional, so it runs in a caller's transaction or none.
        addExtendedAttribute(containerId, attrName, attrValue);
        this.extendedAttributeService.modifyExtendedAttribute(containerId, attrName, attrValue);
    }

}
