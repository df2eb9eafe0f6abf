package com.vmware.vshield.vsm.vdn.nvpcontroller.service;

import com.vmware.vshield.vsm.container.services.DomainObjectTypeMapper;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.scope.ScopeBindingProvider;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.scope.ScopeTypeProvider;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Scope type provider/ bindings for the controller nodes
 * Adds 'global' scope to a controller's scope; a node is the scope of the jobs that deploy it
 *
 */
@Component
public class ControllerScopeTypeProvider implements ScopeTypeProvider, ScopeBindingProvider {

    @Autowired
    private ScopeRegistry scopeRegistry;

    @Autowired
    private ControllerDao controllerDao;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private DomainObjectTypeMapper domainObjectTypeMapper;

    @PostConstruct
    public void initProvider() {
        scopeRegistry.registerTypeProvider(this);
        scopeRegistry.registerBindingProvider(Controller.class, this);
    }

    @PreDestroy
    public void destroyProvider() {
        scopeRegistry.unregisterTypeProvider(this);
        scopeRegistry.unregisterBindingProvider(Controller.class, this);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vshield.vsm.scope.ScopeTypeProvider#validateScope(com.vmware
     * .vshield.vsm.model.DomainObject)
     */
    @Override
    public <E extends DomainObject> boolean validateScope(E scope) {
        // Only the exact Controller class matches, and the node must still be stored.
        for (Class<? extends DomainObject> clazz : getScopeTypes()) {
            if (scope.getClass().equals(clazz)) {
                return controllerDao.getController(scope.getObjectId()) != null;
            }
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * @see com.vmware.vshield.vsm.scope.ScopeTypeProvider#getScopes()
     */
    @SuppressWarnings({"unchecked", "rawtypes" })
    @Override
    public <E extends DomainObject> Collection<E> getScopes() {
        Set<E> results = new HashSet<E>();
        for (Class<? extends DomainObject> clazz : getScopeTypes()) {
            results.addAll((Collection) getScopes(clazz));
        }
        return results;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vshield.vsm.scope.ScopeTypeProvider#getScopes(java.lang.Class)
     */
    @SuppressWarnings({"unchecked" })
    @Override
    public <E extends DomainObject> Collection<E> getScopes(Class<E> clazz) {
        // A class other than Controller yields an empty set; for Controller, every stored node.
        for (Class<? extends DomainObject> c : getScopeTypes()) {
            if (c.equals(clazz)) {
                return (Collection<E>) new HashSet<Controller>(controllerDao.getAllControllers());
            }
        }
        return Collections.emptySet();
    }

    /*
     * (non-Javadoc)
     * @see com.vmware.vshield.vsm.scope.ScopeTypeProvider#getScopeTypes()
     */
    @Override
    public Set<Class<? extends DomainObject>> getScopeTypes() {
        Set<Class<? extends DomainObject>> results = new HashSet<Class<? extends DomainObject>>();
        results.add(Controller.class);
        return results;
    }

    /*
     * (non-Javadoc)
     * @see com.vmware.vshield.vsm.scope.ScopeBindingProvider#getScopeIds(com.vmware.vshield.vsm.model.DomainObject)
     */
    @Override
    @Transactional
    public <E extends DomainObject> List<Identifier> getScopeIds(E domainObject) {
        List<Identifier> result = new ArrayList<Identifier>();
        // Identifiers keep the order of getScopes: the node first, then the global root.
        for (DomainObject o : getScopes(domainObject)) {
            result.add(o.getIdentifier());
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vshield.vsm.scope.ScopeBindingProvider#getScopes(com.vmware
     * .vshield.vsm.model.DomainObject)
     */
    @Override
    @Transactional
    public <E extends DomainObject> List<DomainObject> getScopes(E domainObject) {
        List<DomainObject> result = new ArrayList<DomainObject>();
        // A node is its own scope and also sits under the global root.
        if (domainObject instanceof Controller) {
            result.add(domainObject);
            result.add(inventoryService.getGlobalRoot());
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vshield.vsm.scope.ScopeBindingProvider#getObjectsForScope(com
     * .vmware.vshield.vsm.model.DomainObject, java.lang.Class, boolean)
     */
    @SuppressWarnings({"unchecked" })
    @Override
    @Transactional
    public <E, F extends DomainObject> Collection<E> getObjectsForScope(F scope,
            Class<E> objectClass, boolean bSystemResource) {
        ObjectType type = ObjectType.getType(domainObjectTypeMapper.getObjectTypeForClass(objectClass));
        ObjectType controllerObjectType = ObjectType.getType(Controller.class);

        Set<E> results = new HashSet<E>();
        if (type.equals(controllerObjectType)) {
            // Under the global root, every node; under a node, that node.
            if (inventoryService.getGlobalRoot().getObjectType().equals(scope.getObjectType())) {
                results.addAll((Collection<E>) controllerDao.getAllControllers());
            } else if (scope.getObjectType().equals(controllerObjectType)) {
                results.add((E) scope);
            }
        }
        return results;
    }
}
