/*
 * Lets AspectJ around advice resume reconfigureVMVnic; run ignores its parameter and takes the
 * target, VM id, vnic id and JoinPoint from captured slots zero through three.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReconfigureVMVnicClosure extends AroundClosure {

    public ReconfigureVMVnicClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        return VdnInventoryServiceImpl.reconfigureVMVnic_aroundBody18((VdnInventoryServiceImpl) args[0], (String) args[1], (String) args[2], (JoinPoint) args[3]);
    }
}
