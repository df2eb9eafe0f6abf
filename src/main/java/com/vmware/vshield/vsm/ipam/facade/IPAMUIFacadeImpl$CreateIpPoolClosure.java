/*
 * Closure for the unscoped createIpPool: run takes the facade from its run arguments and the DTO
 * from stored slot 1, then returns createIpPoolDefaultScopeBody's pool id.
 */
package com.vmware.vshield.vsm.ipam.facade;

import com.vmware.vshield.vsm.ipam.dto.IpAddressPoolUIDto;

import org.aspectj.runtime.internal.AroundClosure;

public class IPAMUIFacadeImpl$CreateIpPoolClosure extends AroundClosure {

    public IPAMUIFacadeImpl$CreateIpPoolClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] runArgs) {
        Object[] state = this.state;
        return IPAMUIFacadeImpl.createIpPoolDefaultScopeBody((IPAMUIFacadeImpl)runArgs[0], (IpAddressPoolUIDto)state[1]);
    }
}
