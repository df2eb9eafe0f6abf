/*
 * Holds the arguments of an updateLrouterId call so that an around advice can proceed with it
 * later.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicalRouterConfig;

import org.aspectj.runtime.internal.AroundClosure;

public class VdrManagerServiceImpl$AjcClosure71 extends AroundClosure {
    public VdrManagerServiceImpl$AjcClosure71(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VdrManagerServiceImpl.updateLrouterId_aroundBody70((VdrManagerServiceImpl) args[0], (String) state[1], (String) state[2], (LogicalRouterConfig) state[3]);
        // The body method returns nothing, so run always returns null.
        return null;
    }
}
