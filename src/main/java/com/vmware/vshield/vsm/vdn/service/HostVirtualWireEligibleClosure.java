/*
 * Resumes hostVirtualWireEligible for AspectJ around advice, using two captured id strings.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HostVirtualWireEligibleClosure extends AroundClosure {

    public HostVirtualWireEligibleClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        // The boolean result is boxed through Conversions.booleanObject because run returns an
        // Object.
        return Conversions.booleanObject(VdnInventoryServiceImpl.hostVirtualWireEligible_aroundBody20((VdnInventoryServiceImpl) state[0], (String) args[1], (String) args[2]));
    }
}
