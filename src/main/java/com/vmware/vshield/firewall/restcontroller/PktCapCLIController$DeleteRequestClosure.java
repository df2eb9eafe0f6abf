/*
 * Deferred call for deleting one capture session: run unpacks the controller, session id and join
 * point, in the order deleteRequest stored them, and calls deleteRequestBody.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PktCapCLIController$DeleteRequestClosure extends AroundClosure
{
  public PktCapCLIController$DeleteRequestClosure(Object[] state) {
	super(state);
  }

  public Object run(Object[] args)
  {
	Object[] state = this.state;
    return PktCapCLIController.deleteRequestBody((PktCapCLIController)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
