/*
 * Closure for getAllocatedIpAddresses: run passes the facade from its run arguments and the pool
 * id from stored slot 1 to getAllocatedIpAddressesBody and returns its DTO.
 */
package com.vmware.vshield.vsm.ipam.facade;

import org.aspectj.runtime.internal.AroundClosure;

public class IPAMUIFacadeImpl$GetAllocatedIpAddressesClosure extends AroundClosure {

    public IPAMUIFacadeImpl$GetAllocatedIpAddressesClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] runArgs) {
        Object[] state = this.state;
        return IPAMUIFacadeImpl.getAllocatedIpAddressesBody((IPAMUIFacadeImpl)runArgs[0], (String)state[1]);
    }
}
