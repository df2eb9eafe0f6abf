/*
 * Closure that unpacks the controller, message DTO, useBson flag and join point stored by
 * publishMessage and runs publishMessageBody. run returns null because the handler is void.
 */
package com.vmware.vshield.vsm.messaging.restcontroller;

import org.aspectj.runtime.internal.AroundClosure;

public class PublisherController$AjcClosure1 extends
    AroundClosure {

  public PublisherController$AjcClosure1(Object[] state) {
    super(state);
  }

  @Override public Object run(Object[] inargs) {
    Object[] state = super.state;
    PublisherController.publishMessageBody(
      (com.vmware.vshield.vsm.messaging.restcontroller.PublisherController) 
        state[0],
      (com.vmware.vshield.vsm.messaging.dto.MessageDto) 
        state[1],
      (java.lang.Boolean) 
        state[2],
      (org.aspectj.lang.JoinPoint) 
        state[3]);
    return null;
  }
}
