/*
 * Closure for the scoped createIpPool: run takes the facade from its run arguments, the DTO from
 * stored slot 1 and the scope from slot 2, and returns createIpPoolBody's pool id.
 */
package com.vmware.vshield.vsm.ipam.facade;

import com.vmware.vshield.vsm.ipam.dto.IpAddressPoolUIDto;

import org.aspectj.runtime.internal.AroundClosure;

public class IPAMUIFacadeImpl$CreateIpPoolScopeClosure extends AroundClosure {

    public IPAMUIFacadeImpl$CreateIpPoolScopeClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] runArgs) {
        Object[] state = this.state;
        return IPAMUIFacadeImpl.createIpPoolBody((IPAMUIFacadeImpl)runArgs[0], (IpAddressPoolUIDto)state[1], (String)state[2]);
    }
}
