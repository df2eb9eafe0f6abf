/*
 * Lets around advice proceed into the filter-based getRelatedManagedEntities body, passing the
 * receiver from args[0], then the String, RelationshipType and DomainObjectFilter from state slots
 * 1 to 3.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure81 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure81(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Unlike the other two overloads, the last argument is a DomainObjectFilter rather than a
        // Class, so state[3] must carry a filter instance.
        return InventoryServiceImpl
            .getRelatedManagedEntities_aroundBody80(
                (InventoryServiceImpl) args[0], (String) state[1],
                (RelationshipType) state[2],
                (DomainObjectFilter) state[3]);
    }
}
