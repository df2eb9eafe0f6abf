/*
 * Resumes createTORBindingAndAttach_aroundBody176 for around advice, passing a TorBinding and two
 * Strings taken from state indices 1 to 3.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.TorBinding;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure177 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure177(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver comes from args[0], letting the advice choose the target; state[0] is not
        // read.
        return VirtualWireServiceImpl.createTORBindingAndAttach_aroundBody176(
                (VirtualWireServiceImpl) args[0],
                (TorBinding) state[1],
                (String) state[2],
                (String) state[3]);
    }
}
