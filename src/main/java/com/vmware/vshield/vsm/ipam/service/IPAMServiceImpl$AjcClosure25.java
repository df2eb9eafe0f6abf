/*
 * Resumes the updateSubnet body for a Subnet; run returns null after the call.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.ipam.model.Subnet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure25 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver, subnet and join point come from state slots 0 to 2.
        IPAMServiceImpl.updateSubnet_aroundBody24((IPAMServiceImpl) state[0], (Subnet) state[1], (JoinPoint) state[2]);
        return null;
    }
}
