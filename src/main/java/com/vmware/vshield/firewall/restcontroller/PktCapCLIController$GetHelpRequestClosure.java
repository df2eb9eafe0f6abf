/*
 * Deferred call for the help lookup: run casts the stored controller, host id and join point, in
 * the order getHelpRequest stored them, and passes them to getHelpRequestBody.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PktCapCLIController$GetHelpRequestClosure extends AroundClosure
{
  public PktCapCLIController$GetHelpRequestClosure(Object[] state) {
	super(state);
  }

  public Object run(Object[] args)
  {
	Object[] state = this.state;
    PktCapCLIController controller = (PktCapCLIController)state[0];
    String hostId = (String)state[1];
    JoinPoint point = (JoinPoint)state[2];
    return PktCapCLIController.getHelpRequestBody(controller, hostId, point);
  }
}
