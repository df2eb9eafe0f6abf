/*
 * Deferred call for listing all capture sessions: run reads the controller and join point that
 * queryAllRequests stored and calls queryAllRequestsBody.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PktCapCLIController$QueryAllRequestsClosure extends AroundClosure
{
  public PktCapCLIController$QueryAllRequestsClosure(Object[] state) {
	super(state);
  }

  public Object run(Object[] args)
  {
	Object[] state = this.state;
    return PktCapCLIController.queryAllRequestsBody((PktCapCLIController)state[0], (JoinPoint)state[1]);
  }
}
