/*
 * Resumes the getIpPoolForSubnet body with one string and returns its result; no join point is
 * passed.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure125 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure125(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver from run's args, the string from state[1].
        return IPAMServiceImpl.getIpPoolForSubnet_aroundBody124((IPAMServiceImpl) args[0], (String) state[1]);
    }
}
