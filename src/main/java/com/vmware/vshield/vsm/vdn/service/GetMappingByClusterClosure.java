/*
 * Lets AspectJ around advice resume getMappingByCluster; run reads the target, the cluster id and
 * the JoinPoint all from the captured array and ignores its own parameter.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetMappingByClusterClosure extends AroundClosure {

    public GetMappingByClusterClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        return VdnInventoryServiceImpl.getMappingByCluster_aroundBody10((VdnInventoryServiceImpl) args[0], (String) args[1], (JoinPoint) args[2]);
    }
}
