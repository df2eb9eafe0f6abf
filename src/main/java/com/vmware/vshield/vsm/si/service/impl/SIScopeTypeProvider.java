/*
 * Exposes service instances to the scope framework, both as a scope type and as a source of scope
 * bindings. After injection it registers itself with the scope registry as a type provider and as
 * the binding provider for ServiceInstance, and it removes both registrations on shutdown.
 * ServiceInstance is its only scope type. A scope is valid when its object id resolves to a stored
 * instance, and listing scopes returns every instance from the service instance service. The
 * scopes of a service instance are the instance itself plus the inventory global root, and bound
 * objects are found only for the global root.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.container.services.DomainObjectTypeMapper;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.scope.ScopeBindingProvider;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.scope.ScopeTypeProvider;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class SIScopeTypeProvider implements ScopeTypeProvider, ScopeBindingProvider {

    @Autowired
    private ScopeRegistry scopeRegistry;
    
    @Autowired
    private ServiceInstanceService serviceInstService;
    
    @Autowired
    private InventoryService inventoryService;
    
    @Autowired
    private DomainObjectTypeMapper domainObjectTypeMapper;
    
    /**
     * This runs after the autowired fields are set, so the registry is available before the
     * provider registers with it.
     */
    @PostConstruct
    public void initProvider() {
        scopeRegistry.registerTypeProvider(this);
        scopeRegistry.registerBindingProvider(ServiceInstance.class, this);
    }
    
    @PreDestroy
    public void destroyProvider() {
        scopeRegistry.unregisterTypeProvider(this);
        scopeRegistry.unregisterBindingProvider(ServiceInstance.class, this);
    }
    
    @Override
    public <E extends DomainObject> boolean validateScope(E scope) {
        // The scope must be exactly a ServiceInstance class, since that is the only entry; a
        // subclass instance does not match and yields false.
        for(Class<? extends DomainObject> entry : getScopeTypes()) {
            if (scope.getClass().equals(entry)) {
                // A matching class alone is not enough: the id must also resolve to an existing
                // instance, so a deleted one is rejected.
                ServiceInstance sinst = serviceInstService.get(scope.getObjectId());
                if (sinst != null) {
                    return true;
                }
            }
        }
        return false;
    }



    @SuppressWarnings("unchecked")
    @Override
    public <E extends DomainObject> Collection<E> getScopes() {
        // The set merges results across scope types; with one type it simply holds every service
        // instance.
        Set<E> scopes = new HashSet<E>();
        
        for (Class<? extends DomainObject> entry : getScopeTypes()) {
            scopes.addAll(getScopes((Class<E>)entry));
        }
        
        return scopes;
    }



    @SuppressWarnings("unchecked")
    @Override
    public <E extends DomainObject> Collection<E> getScopes(Class<E> type) {
        // The requested type must equal ServiceInstance.class exactly, so asking for a supertype
        // such as DomainObject returns the empty set.
        for(Class<? extends DomainObject> entry : getScopeTypes()) {
            if (entry.equals(type)) {
                Collection<E> list = new HashSet<E>();
                // Each instance returned by the service is copied into a new set and cast
                // unchecked to the caller's type.
                Iterator<ServiceInstance> iter = serviceInstService.getAll().iterator();
                while(iter.hasNext()) {
                    list.add((E)iter.next());
                }
                return list;
            }
        }
        return Collections.emptySet();
    }



    @Override
    public Set<Class<? extends DomainObject>> getScopeTypes() {
        // A fresh set is built on each call, so callers may change it without affecting later
        // calls.
        Set<Class<? extends DomainObject>> types =  new HashSet<Class<? extends DomainObject>>();
        types.add(ServiceInstance.class);
        return types;
    }
    
    @Transactional
    @Override
    public <E extends DomainObject> List<Identifier> getScopeIds(E domainObject)
    {
        // For a service instance this gives two identifiers, its own and the global root's; for
        // any other object it gives none.
        List<DomainObject> scopes = getScopes(domainObject);
        List<Identifier> result = new ArrayList<Identifier>();
        
        for (DomainObject scope : scopes) {
            result.add(scope.getIdentifier());
        }
        
        return result;
    }
    
    @Transactional
    @Override
    public <E extends DomainObject> List<DomainObject> getScopes(E domainObject)
    {
        // Each domainObject  has its scope, which is itself. For global scope,
        // add global root to represent all its objects.
        
        List<DomainObject> scopes = new ArrayList<DomainObject>();
        // Objects that are not service instances get an empty list, so this provider claims no
        // scope for them.
        if (domainObject instanceof ServiceInstance) {
            scopes.add(domainObject);
            scopes.add(inventoryService.getGlobalRoot());
        }
        return scopes;
    }



    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.scope.ScopeBindingProvider#getObjectsForScope(com.vmware.vshield.vsm.model.DomainObject, java.lang.Class, boolean)
     */
    @SuppressWarnings("unchecked")
    @Transactional
    @Override
    public <E, F extends DomainObject> Collection<E> getObjectsForScope(F scope, Class<E> objectClass, boolean bSystemResource) {
        // The requested class is mapped to its inventory object type so it can be compared with
        // the service instance type.
        ObjectType objectType = ObjectType.getType(domainObjectTypeMapper.getObjectTypeForClass(objectClass));
        ObjectType sinstObjType = ObjectType.getType(ServiceInstance.class);
        
        scope.getObjectType();
        
        Set<E> objects = new HashSet<E>();
        // Both conditions must hold. For example, a global root scope with ServiceInstance
        // requested returns all instances, while a single service instance used as the scope
        // returns an empty set.
        if (inventoryService.getGlobalRoot().getObjectType().equals(scope.getObjectType())
                && objectType.equals(sinstObjType)) {
            objects.addAll((Collection<? extends E>)serviceInstService.getAll());
        }
        
        // The system-resource flag is not consulted, so it does not change the result.
        return objects;
    }
}
