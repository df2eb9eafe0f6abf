/*
 * Holds the arguments of a deleteDhcpRelay call so that an around advice can proceed with it
 * later.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class VdrManagerServiceImpl$AjcClosure69 extends AroundClosure {
    public VdrManagerServiceImpl$AjcClosure69(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VdrManagerServiceImpl.deleteDhcpRelay_aroundBody68((VdrManagerServiceImpl) args[0], (String) state[1]);
        // The body method returns nothing, so run always returns null.
        return null;
    }
}
