/*
 * Lets AspectJ around advice resume getNonVxlanDvPortgroupsWithinVirtualwireScope, passing the
 * captured scope id string and run's target to its aroundBody38 method.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class GetNonVxlanDvPortgroupsWithinVirtualwireScopeClosure extends AroundClosure {

    public GetNonVxlanDvPortgroupsWithinVirtualwireScopeClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        return VdnInventoryServiceImpl.getNonVxlanDvPortgroupsWithinVirtualwireScope_aroundBody38((VdnInventoryServiceImpl) state[0], (String) args[1]);
    }
}
