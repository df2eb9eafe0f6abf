/*
 * Deferred call for the delete-all handler: deleteAllRequests stores the controller and join
 * point, and run passes them to deleteAllRequestsBody.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PktCapCLIController$DeleteAllRequestsClosure extends AroundClosure
{
  public PktCapCLIController$DeleteAllRequestsClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return PktCapCLIController.deleteAllRequestsBody((PktCapCLIController)state[0], (JoinPoint)state[1]);
  }
}
