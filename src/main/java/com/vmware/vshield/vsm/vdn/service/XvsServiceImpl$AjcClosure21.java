/*
 * AspectJ around closure that proceeds into the static prepareCluster body and returns its result.
 * Unlike the lookup closures, it reads the target, string, ClusterMappingSpec and join point all
 * from the captured state.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.ClusterMappingSpec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class XvsServiceImpl$AjcClosure21 extends AroundClosure {

    public XvsServiceImpl$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return XvsServiceImpl.prepareCluster_aroundBody20(
                (XvsServiceImpl) state[0], (String) state[1],
                (ClusterMappingSpec) state[2], (JoinPoint) state[3]);
    }
}
