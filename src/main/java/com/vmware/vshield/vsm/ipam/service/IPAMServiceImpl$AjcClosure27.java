/*
 * Resumes the updateSubnet body for a Subnet, then returns null.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.ipam.model.Subnet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure27 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver from run's args rather than state[0]; subnet and join point from slots 1 and 2.
        IPAMServiceImpl.updateSubnet_aroundBody26((IPAMServiceImpl) args[0], (Subnet) state[1], (JoinPoint) state[2]);
        return null;
    }
}
