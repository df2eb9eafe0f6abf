/*
 * Runs isServiceInSync_aroundBody0 with the controller, service id, generation number and join
 * point that isServiceInSync stores in slots 0 to 3, and boxes its boolean result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionStatusController$AjcClosure1 extends AroundClosure {
    public ServiceInsertionStatusController$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ServiceInsertionStatusController aroundInvokingObject = (ServiceInsertionStatusController) state[0];
        String serviceId = (String) state[1];
        // The generation number stays a boxed Long, so a null value passes to the body unchanged.
        Long generationNumber = (Long) state[2];
        JoinPoint thisJoinPoint = (JoinPoint) state[3];
        // booleanObject boxes the result because run must return an Object, and isServiceInSync
        // unboxes it again with booleanValue.
        return Conversions.booleanObject(ServiceInsertionStatusController.isServiceInSync_aroundBody0(aroundInvokingObject, serviceId, generationNumber, thisJoinPoint));
    }
}
