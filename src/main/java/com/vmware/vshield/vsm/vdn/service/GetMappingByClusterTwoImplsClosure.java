/*
 * Resumes getMappingByCluster through getMappingByCluster_aroundBody4, which takes two
 * VdnInventoryServiceImpl references, a cluster id and a JoinPoint, all read from captured slots
 * zero to three.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetMappingByClusterTwoImplsClosure extends AroundClosure {

    public GetMappingByClusterTwoImplsClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        return VdnInventoryServiceImpl.getMappingByCluster_aroundBody4((VdnInventoryServiceImpl) args[0], (VdnInventoryServiceImpl) args[1], (String) args[2], (JoinPoint) args[3]);
    }
}
