/*
 * Runs getPartnerServiceProfileStatus_aroundBody2 with the controller and join point that
 * getPartnerServiceProfileStatus places in slots 0 and 1, and returns the DTO it produces.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionStatusController$AjcClosure3 extends AroundClosure {
    public ServiceInsertionStatusController$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // run's own args parameter is unused, and only the two slots stored at construction are
        // read.
        Object[] state = this.state;
        ServiceInsertionStatusController aroundInvokingObject = (ServiceInsertionStatusController) state[0];
        JoinPoint thisJoinPoint = (JoinPoint) state[1];
        return ServiceInsertionStatusController.getPartnerServiceProfileStatus_aroundBody2(aroundInvokingObject, thisJoinPoint);
    }
}
