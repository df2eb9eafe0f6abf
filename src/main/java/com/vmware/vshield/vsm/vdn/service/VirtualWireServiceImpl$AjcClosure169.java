/*
 * Resumes reconfigureVmVnic_aroundBody168 for around advice, handing over two Strings and the
 * captured JoinPoint.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure169 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure169(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike most closures here, the receiver is read from state[0] rather than args, so run
        // ignores its args array and always targets the instance captured with the call.
        return VirtualWireServiceImpl.reconfigureVmVnic_aroundBody168(
                (VirtualWireServiceImpl) state[0],
                (String) state[1],
                (String) state[2],
                (JoinPoint) state[3]);
    }
}
