/*
 * AspectJ around closure for deletePtepCluster. Its run casts argument 0 to the DAO and saved
 * state slot 1 to the cluster, then removes it.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.vshield.vsm.vdn.model.PtepCluster;

import org.aspectj.runtime.internal.AroundClosure;

public class PtepClusterDao$AjcClosure9 extends AroundClosure {
    public PtepClusterDao$AjcClosure9(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = super.state;
        PtepClusterDao.deletePtepCluster_aroundBody8((PtepClusterDao) os[0], (PtepCluster) state[1]);
        // The wrapped body is void, so the closure hands null back.
        return null;
    }
}
