/*
 * Closure for the unforced deleteIpPool: run passes the facade and the pool id from stored slot 1
 * to deleteIpPoolDefaultForceBody and returns null, since deletion yields nothing.
 */
package com.vmware.vshield.vsm.ipam.facade;

import org.aspectj.runtime.internal.AroundClosure;

public class IPAMUIFacadeImpl$DeleteIpPoolClosure extends AroundClosure {

    public IPAMUIFacadeImpl$DeleteIpPoolClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] runArgs) {
        Object[] state = this.state;
        IPAMUIFacadeImpl.deleteIpPoolDefaultForceBody((IPAMUIFacadeImpl)runArgs[0], (String)state[1]);
        return null;
    }
}
