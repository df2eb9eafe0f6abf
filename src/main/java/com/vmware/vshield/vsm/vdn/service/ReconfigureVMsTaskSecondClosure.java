/*
 * Lets AspectJ around advice resume reconfigureVMsTask through reconfigureVMsTask_aroundBody16,
 * reading the target, the VM list and the JoinPoint from captured slots zero to two and ignoring
 * run's parameter.
 */
package com.vmware.vshield.vsm.vdn.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReconfigureVMsTaskSecondClosure extends AroundClosure {

    public ReconfigureVMsTaskSecondClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        return VdnInventoryServiceImpl.reconfigureVMsTask_aroundBody16((VdnInventoryServiceImpl) args[0], (List) args[1], (JoinPoint) args[2]);
    }
}
