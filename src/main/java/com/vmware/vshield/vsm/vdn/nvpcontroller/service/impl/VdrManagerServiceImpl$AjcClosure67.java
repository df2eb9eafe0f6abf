/*
 * Holds the arguments of a getHostIdList call so that an around advice can proceed with it later.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class VdrManagerServiceImpl$AjcClosure67 extends AroundClosure {
    public VdrManagerServiceImpl$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Passes the body method's return value back through run unchanged.
        return VdrManagerServiceImpl.getHostIdList_aroundBody66((VdrManagerServiceImpl) args[0], (String) state[1]);
    }
}
