/*
 * AspectJ around closure for addPtepCluster. Its run casts argument 0 to the DAO and saved state
 * slot 1 to the cluster, then persists that cluster.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.vshield.vsm.vdn.model.PtepCluster;

import org.aspectj.runtime.internal.AroundClosure;

public class PtepClusterDao$AjcClosure1 extends AroundClosure {
    public PtepClusterDao$AjcClosure1(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = super.state;
        PtepClusterDao.addPtepCluster_aroundBody0((PtepClusterDao) os[0], (PtepCluster) state[1]);
        // The wrapped body is void, so the closure hands null back.
        return null;
    }
}
