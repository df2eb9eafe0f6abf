/*
 * AspectJ AroundClosure whose run calls VdnDtoConverter.toVdnScopeDtoBody and returns the built
 * DTO. It passes args[0] as the owning converter, state slot 1 as the VdnScope and state slot 2 as
 * the InventoryFacade.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.vmware.vshield.vsm.inventory.facade.InventoryFacade;
import com.vmware.vshield.vsm.vdn.model.VdnScope;

import org.aspectj.runtime.internal.AroundClosure;

public class ToVdnScopeDtoClosure extends AroundClosure {
    public ToVdnScopeDtoClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        return  VdnDtoConverter.toVdnScopeDtoBody((VdnDtoConverter) args[0],
                (VdnScope) state[1],(InventoryFacade) state[2]);
    }
}
