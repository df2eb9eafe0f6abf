/*
 * Deferred call for reading one capture session: run casts the stored controller, session id and
 * join point and calls queryRequestBody, so queryRequest must fill its state array in that order.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PktCapCLIController$QueryRequestClosure extends AroundClosure
{
  public PktCapCLIController$QueryRequestClosure(Object[] state) {
	super(state);
  }

  public Object run(Object[] args)
  {
	Object[] state = this.state;
    PktCapCLIController controller = (PktCapCLIController)state[0];
    String sessionId = (String)state[1];
    JoinPoint point = (JoinPoint)state[2];
    return PktCapCLIController.queryRequestBody(controller, sessionId, point);
  }
}
