/*
 * Wraps the body of the DELETE handler as an around closure. run casts the controller, input,
 * request and join point from state and returns null because the handler is void.
 */
package com.vmware.vshield.vsm.messaging.restcontroller;

import org.aspectj.runtime.internal.AroundClosure;

public class MessagingServerMonitorController$AjcClosure5 extends
    AroundClosure {

  public MessagingServerMonitorController$AjcClosure5(Object[] state) {
    super(state);
  }

  @Override public Object run(Object[] inargs) {
    Object[] state = super.state;
    MessagingServerMonitorController.handleClientRestRequestDeleteBody(
      (com.vmware.vshield.vsm.messaging.restcontroller.MessagingServerMonitorController) 
        state[0],
      (java.lang.String) 
        state[1],
      (javax.servlet.http.HttpServletRequest) 
        state[2],
      (org.aspectj.lang.JoinPoint) 
        state[3]);
    return null;
  }
}
