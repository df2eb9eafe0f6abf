/*
 * Closure for the scoped getIpPools: run passes the facade from its run arguments and the scope
 * from stored slot 1 to getIpPoolsBody.
 */
package com.vmware.vshield.vsm.ipam.facade;

import org.aspectj.runtime.internal.AroundClosure;

public class IPAMUIFacadeImpl$GetIpPoolsScopeClosure extends AroundClosure {

    public IPAMUIFacadeImpl$GetIpPoolsScopeClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] runArgs) {
        Object[] state = this.state;
        return IPAMUIFacadeImpl.getIpPoolsBody((IPAMUIFacadeImpl)runArgs[0], (String)state[1]);
    }
}
