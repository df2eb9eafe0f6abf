/*
 * Closure for getIpPool: run passes the facade from its run arguments and the pool id from stored
 * slot 1 to getIpPoolBody, returning the pool DTO.
 */
package com.vmware.vshield.vsm.ipam.facade;

import org.aspectj.runtime.internal.AroundClosure;

public class IPAMUIFacadeImpl$GetIpPoolClosure extends AroundClosure {

    public IPAMUIFacadeImpl$GetIpPoolClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] runArgs) {
        Object[] state = this.state;
        return IPAMUIFacadeImpl.getIpPoolBody((IPAMUIFacadeImpl)runArgs[0], (String)state[1]);
    }
}
