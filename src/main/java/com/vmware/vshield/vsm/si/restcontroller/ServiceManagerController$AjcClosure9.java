/*
 * Holds the arguments of the update request and, when run, passes them to
 * ServiceManagerController.updateBody, so the aspect wrapping the endpoint decides when the body
 * runs and gets its fixed reply string.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.ServiceManagerDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceManagerController$AjcClosure9
  extends AroundClosure
{
  public ServiceManagerController$AjcClosure9(Object[] initialState)
  {
    super(initialState);
  }
  
  public Object run(Object[] args)
  {
    Object[] closureState = this.state;
    // Slots are controller, id, DTO, request, join point, matching the array update builds.
    return ServiceManagerController.updateBody((ServiceManagerController)closureState[0], (String)closureState[1], (ServiceManagerDto)closureState[2], (HttpServletRequest)closureState[3], (JoinPoint)closureState[4]);
  }
}
