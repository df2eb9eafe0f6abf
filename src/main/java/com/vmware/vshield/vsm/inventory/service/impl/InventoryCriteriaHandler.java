/*
 * Plugs virtual machines into dynamic criteria evaluation. When the Spring container starts it,
 * the handler registers itself with the dynamic criteria service for VimVirtualMachine, and that
 * service then calls back to resolve criteria. Each lookup goes to the inventory service, which
 * works with inventory entities, and each entity it returns is converted to its domain object. No
 * state is kept beyond the injected services.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.dynamicmembership.service.CriteriaHandler;
import com.vmware.vshield.vsm.dynamicmembership.service.DynamicCriteriaService;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.DomainObject;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;

/**
 * Handles dynamic criteria for inventory specific resource types like VM
 */
@Service
class InventoryCriteriaHandler implements CriteriaHandler, SmartLifecycle {

    Logger logger = Logger.getLogger();

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private DynamicCriteriaService dynamicCriteriaService;

    private void init() {
        // This runs only from start(), so the handler is registered with the criteria service
        // during the container's lifecycle start phase, after injection is complete.
        dynamicCriteriaService.registerCriteriaHandler(VimVirtualMachine.class, this);
    }

    @Override
    public Collection<DomainObject> getFilteredDomainObjects(String scopeID, DomainObjectFilter<? extends DomainObject> filter, boolean hidesystemresourcesforui) {

        // Using a set means equal domain objects from different virtual machines appear once, and
        // an empty VM result gives an empty set rather than null.
        Set<DomainObject> objects = new HashSet<DomainObject>();
        /* Get filtered VMs and then get the corresponding vm managed object */
        logger.debug("Getting the virtual machines for the filter: {}", new Object[]{filter.toString()});
        Collection<? extends VirtualMachine> virtualMachines = inventoryService.getVirtualMachines(scopeID, filter, hidesystemresourcesforui);
        logger.debug("Got {} filtered virtual machines", new Object[]{virtualMachines.size()});

        for (VirtualMachine virtualMachine : virtualMachines) {
            objects.add(virtualMachine.getDomainObject());
        }

        return objects;
    }

    @Override
    public void start() {
        init();
    }

    @Override
    public void stop() {
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public int getPhase() {
        return 0;
    }

    @Override
    public boolean isAutoStartup() {
        // Returning true makes the container call start() on its own when the context is
        // refreshed, and phase 0 puts it in the default start phase.
        return true;
    }

    @Override
    public void stop(Runnable callback) {
    }

    @Override
    public DomainObject find(String scope, Class<? extends DomainObject> clazz,
            DomainObjectFilter<? extends DomainObject> filter, boolean hidesystemresourcesforui) {
        // Only requested classes that are VimObject subtypes are handled; any other class yields
        // null without querying the inventory.
        if (VimObject.class.isAssignableFrom(clazz)) {
            Class<? extends ManagedEntity> managedEntityClass =
                    InventoryTypeBinding.getTypeBinding((Class<? extends VimObject>) clazz)
                            .getEntityType();
            // The filter is cast without a check, so it must already be written against the entity
            // type that the binding returns.
            @SuppressWarnings("unchecked")
            ManagedEntity result =
                    inventoryService.find(scope, managedEntityClass,
                            (DomainObjectFilter<? extends ManagedEntity>) filter,
                            hidesystemresourcesforui);
            if (result == null) {
                return null;
            }

            return result.getDomainObject();
        }
        return null;
    }

    @Override
    public Relationship getCriteriaMemberRelationship(DynamicCriteria criteria) {
        // Every criterion maps to the same relationship constant, whatever its contents.
        return Relationship.DYNAMIC_CRITERIA_DOMAIN_OBJECT_BINDING;
    }
}
