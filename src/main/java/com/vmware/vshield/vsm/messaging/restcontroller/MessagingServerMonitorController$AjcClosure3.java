/*
 * Wraps the body of the PUT handler in MessagingServerMonitorController as an around closure. run
 * casts the five state slots, passes them to handleClientRestRequestPutBody and returns null
 * because the handler is void.
 */
package com.vmware.vshield.vsm.messaging.restcontroller;

import org.aspectj.runtime.internal.AroundClosure;

public class MessagingServerMonitorController$AjcClosure3 extends
    AroundClosure {

  public MessagingServerMonitorController$AjcClosure3(Object[] state) {
    super(state);
  }

  @Override public Object run(Object[] inargs) {
    Object[] state = super.state;
    // The indices must match the PUT handler's state order: controller, input, DTO, request, join
    // point.
    MessagingServerMonitorController.handleClientRestRequestPutBody(
      (com.vmware.vshield.vsm.messaging.restcontroller.MessagingServerMonitorController) 
        state[0],
      (java.lang.String) 
        state[1],
      (com.vmware.vshield.vsm.messaging.dto.MessagingServerMonitorDto) 
        state[2],
      (javax.servlet.http.HttpServletRequest) 
        state[3],
      (org.aspectj.lang.JoinPoint) 
        state[4]);
    return null;
  }
}
