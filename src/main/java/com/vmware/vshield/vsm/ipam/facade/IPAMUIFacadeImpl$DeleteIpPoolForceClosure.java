/*
 * Closure for deleteIpPool with a force flag: stored slot 2 holds the boxed flag, which
 * Conversions unboxes before deleteIpPoolBody runs; run returns null because deletion yields
 * nothing.
 */
package com.vmware.vshield.vsm.ipam.facade;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IPAMUIFacadeImpl$DeleteIpPoolForceClosure extends AroundClosure {

    public IPAMUIFacadeImpl$DeleteIpPoolForceClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] runArgs) {
        Object[] state = this.state;
        IPAMUIFacadeImpl.deleteIpPoolBody((IPAMUIFacadeImpl)runArgs[0], (String)state[1], Conversions.booleanValue(state[2]));
        return null;
    }
}
