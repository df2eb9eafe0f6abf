/*
 * Holds the arguments of the status-update request and, when run, passes them to
 * ServiceManagerController.setStatusBody, so the aspect wrapping the endpoint decides when the
 * body runs.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.ServiceManagerStatusDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceManagerController$AjcClosure11
  extends AroundClosure
{
  public ServiceManagerController$AjcClosure11(Object[] initialState)
  {
    super(initialState);
  }
  
  public Object run(Object[] args)
  {
    Object[] closureState = this.state;
    // Slots are controller, id, status DTO, request, join point, the order setStatus packs them.
    ServiceManagerController.setStatusBody((ServiceManagerController)closureState[0], (String)closureState[1], (ServiceManagerStatusDto)closureState[2], (HttpServletRequest)closureState[3], (JoinPoint)closureState[4]);
    // setStatusBody has no result, so null is handed back to the aspect.
    return null;
  }
}
