/*
 * Holds the arguments of the list-all request and, when run, passes them to
 * ServiceManagerController.getServiceManagersBody, so the aspect wrapping the endpoint decides
 * when the body runs.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceManagerController$AjcClosure1
  extends AroundClosure
{
  public ServiceManagerController$AjcClosure1(Object[] initialState)
  {
    super(initialState);
  }
  
  public Object run(Object[] args)
  {
    Object[] closureState = this.state;
    // Slots must be controller, request, join point, the order getServiceManagers packs them; args
    // is ignored.
    return ServiceManagerController.getServiceManagersBody((ServiceManagerController)closureState[0], (HttpServletRequest)closureState[1], (JoinPoint)closureState[2]);
  }
}
