/*
 * Holds the arguments of the single-manager lookup and, when run, passes them to
 * ServiceManagerController.getServiceManagerBody, so the aspect wrapping the endpoint decides when
 * the body runs.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceManagerController$AjcClosure3
  extends AroundClosure
{
  public ServiceManagerController$AjcClosure3(Object[] initialState)
  {
    super(initialState);
  }
  
  public Object run(Object[] args)
  {
    Object[] closureState = this.state;
    // Slots are controller, id, request, join point; args is ignored.
    return ServiceManagerController.getServiceManagerBody((ServiceManagerController)closureState[0], (String)closureState[1], (HttpServletRequest)closureState[2], (JoinPoint)closureState[3]);
  }
}
