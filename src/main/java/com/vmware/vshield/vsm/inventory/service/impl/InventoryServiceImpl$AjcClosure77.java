/*
 * Lets around advice proceed into the String-keyed getRelatedManagedEntities body, passing the
 * receiver from args[0], then the String, RelationshipType and Class from state slots 1 to 3.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure77 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure77(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body number selects this overload; the DomainObject- and filter-based overloads have
        // their own closures, so changing the state types here would raise a ClassCastException.
        return InventoryServiceImpl
            .getRelatedManagedEntities_aroundBody76((InventoryServiceImpl) args[0],
                (String) state[1], (RelationshipType) state[2],
                (Class) state[3]);
    }
}
