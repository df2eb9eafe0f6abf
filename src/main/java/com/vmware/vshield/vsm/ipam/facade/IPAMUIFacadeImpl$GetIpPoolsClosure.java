/*
 * Closure for the unscoped getIpPools: it reads no stored state, only the facade from its run
 * arguments, and returns getIpPoolsDefaultScopeBody's result.
 */
package com.vmware.vshield.vsm.ipam.facade;

import org.aspectj.runtime.internal.AroundClosure;

public class IPAMUIFacadeImpl$GetIpPoolsClosure extends AroundClosure {

    public IPAMUIFacadeImpl$GetIpPoolsClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] runArgs) {
        return IPAMUIFacadeImpl.getIpPoolsDefaultScopeBody((IPAMUIFacadeImpl)runArgs[0]);
    }
}
