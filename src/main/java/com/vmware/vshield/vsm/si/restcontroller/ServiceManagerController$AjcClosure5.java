/*
 * Holds the arguments of the create request and, when run, passes them to
 * ServiceManagerController.createBody, so the aspect wrapping the endpoint decides when the body
 * runs and receives the facade's string result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.ServiceManagerDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceManagerController$AjcClosure5
  extends AroundClosure
{
  public ServiceManagerController$AjcClosure5(Object[] initialState)
  {
    super(initialState);
  }
  
  public Object run(Object[] args)
  {
    Object[] closureState = this.state;
    // Slots are controller, DTO, request, join point; args is ignored.
    return ServiceManagerController.createBody((ServiceManagerController)closureState[0], (ServiceManagerDto)closureState[1], (HttpServletRequest)closureState[2], (JoinPoint)closureState[3]);
  }
}
