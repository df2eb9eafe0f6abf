/*
 * Wraps the body of the GET handler in MessagingServerMonitorController as an AspectJ around
 * closure. run unpacks the captured state, casts each slot and returns the body's ResponseEntity
 * to the advice.
 */
package com.vmware.vshield.vsm.messaging.restcontroller;

import org.aspectj.runtime.internal.AroundClosure;
import org.springframework.http.ResponseEntity;

public class MessagingServerMonitorController$AjcClosure1 extends
    AroundClosure {

  public MessagingServerMonitorController$AjcClosure1(Object[] state) {
    super(state);
  }

  @Override public Object run(Object[] inargs) {
    Object[] state = super.state;
    // The indices must follow the order in which the GET handler fills the array: controller,
    // input, request, join point.
    ResponseEntity<String> result = MessagingServerMonitorController.handleClientRestRequestGetBody(
      (com.vmware.vshield.vsm.messaging.restcontroller.MessagingServerMonitorController) 
        state[0],
      (java.lang.String) 
        state[1],
      (javax.servlet.http.HttpServletRequest) 
        state[2],
      (org.aspectj.lang.JoinPoint) 
        state[3]);
    return result;
  }
}
