/*
 * Lets around advice proceed into the DomainObject-based getRelatedManagedEntities body, passing
 * the receiver from args[0], then the DomainObject, RelationshipType and Class from state slots 1
 * to 3.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure79 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure79(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[1] must hold a DomainObject here, not a String as in the sibling overload, or the
        // cast throws ClassCastException.
        return InventoryServiceImpl
            .getRelatedManagedEntities_aroundBody78(
                (InventoryServiceImpl) args[0], (DomainObject) state[1],
                (RelationshipType) state[2], (Class) state[3]);
    }
}
