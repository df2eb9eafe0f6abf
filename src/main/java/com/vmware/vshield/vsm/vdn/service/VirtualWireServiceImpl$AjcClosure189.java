/*
 * Resumes getVWireCountByVdnScope_aroundBody188 for around advice with the receiver from args[0]
 * and the String at state[1].
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VirtualWireServiceImpl$AjcClosure189 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure189(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's primitive int is boxed with Conversions.intObject so it fits run's Object
        // return type.
        return Conversions.intObject(VirtualWireServiceImpl
                .getVWireCountByVdnScope_aroundBody188(
                (VirtualWireServiceImpl) args[0], (String)state[1]));
    }
}
