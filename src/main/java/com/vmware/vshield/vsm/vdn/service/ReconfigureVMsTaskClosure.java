/*
 * Resumes reconfigureVMsTask through reconfigureVMsTask_aroundBody14, reading the target, the VM
 * list and the JoinPoint from the captured array rather than from run's parameter.
 */
package com.vmware.vshield.vsm.vdn.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReconfigureVMsTaskClosure extends AroundClosure {

    public ReconfigureVMsTaskClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        return VdnInventoryServiceImpl.reconfigureVMsTask_aroundBody14((VdnInventoryServiceImpl) args[0], (List) args[1], (JoinPoint) args[2]);
    }
}
