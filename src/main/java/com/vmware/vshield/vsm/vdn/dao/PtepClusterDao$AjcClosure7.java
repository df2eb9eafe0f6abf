/*
 * AspectJ around closure for deletePtepClusterHost. Its run casts argument 0 to the DAO and saved
 * state slot 1 to the host, then removes it.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.vshield.vsm.vdn.model.PtepClusterHost;

import org.aspectj.runtime.internal.AroundClosure;

public class PtepClusterDao$AjcClosure7 extends AroundClosure {
    public PtepClusterDao$AjcClosure7(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = super.state;
        PtepClusterDao.deletePtepClusterHost_aroundBody6((PtepClusterDao) os[0], (PtepClusterHost) state[1]);
        // The wrapped body is void, so the closure hands null back.
        return null;
    }
}
