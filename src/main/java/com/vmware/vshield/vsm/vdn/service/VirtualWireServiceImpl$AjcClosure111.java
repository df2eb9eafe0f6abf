/*
 * Runs the markVirtualWireAsDirty body with one String argument when advice proceeds, and returns
 * null because the body is void.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure111 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure111(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The String is read from state[1]; the object acted on is run's args[0].
        VirtualWireServiceImpl.markVirtualWireAsDirty_aroundBody110((VirtualWireServiceImpl) args[0], (java.lang.String) state[1]);
        return null;
    }
}
