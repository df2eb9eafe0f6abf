/*
 * AspectJ around closure for updatePtepCluster. Its run casts argument 0 to the DAO and saved
 * state slot 1 to the cluster, then merges it.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.vshield.vsm.vdn.model.PtepCluster;

import org.aspectj.runtime.internal.AroundClosure;

public class PtepClusterDao$AjcClosure5 extends AroundClosure {
    public PtepClusterDao$AjcClosure5(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = super.state;
        PtepClusterDao.updatePtepCluster_aroundBody4((PtepClusterDao) os[0], (PtepCluster) state[1]);
        // The wrapped body is void, so the closure hands null back.
        return null;
    }
}
