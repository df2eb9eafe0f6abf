/*
 * AspectJ AroundClosure whose run calls VdnDtoConverter.toVdnScopeBody, passing args[0] as the
 * owning converter and state slot 1 as the VdnScopeDto.
 */
package com.vmware.vshield.vsm.vdn.dto;

import org.aspectj.runtime.internal.AroundClosure;

public class ToVdnScopeClosure extends AroundClosure {
    public ToVdnScopeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        return VdnDtoConverter.toVdnScopeBody((VdnDtoConverter) args[0],
                (VdnScopeDto) state[1]);
    }
}
