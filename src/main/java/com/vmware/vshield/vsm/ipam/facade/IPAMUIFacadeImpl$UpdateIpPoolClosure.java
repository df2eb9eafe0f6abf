/*
 * Closure for updateIpPool: run passes the facade from its run arguments and the DTO from stored
 * slot 1 to updateIpPoolBody and returns the DTO it rebuilds.
 */
package com.vmware.vshield.vsm.ipam.facade;

import com.vmware.vshield.vsm.ipam.dto.IpAddressPoolUIDto;

import org.aspectj.runtime.internal.AroundClosure;

public class IPAMUIFacadeImpl$UpdateIpPoolClosure extends AroundClosure {

    public IPAMUIFacadeImpl$UpdateIpPoolClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] runArgs) {
        Object[] state = this.state;
        return IPAMUIFacadeImpl.updateIpPoolBody((IPAMUIFacadeImpl)runArgs[0], (IpAddressPoolUIDto)state[1]);
    }
}
