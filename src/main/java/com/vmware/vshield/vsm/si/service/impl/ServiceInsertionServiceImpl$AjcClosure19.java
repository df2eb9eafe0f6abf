/*
 * Carries the arguments of a setStatus call. When around advice proceeds, run applies
 * setStatus_aroundBody18 to the saved id, ServiceRuntimeStatus and join point.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure19 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure19(Object[] args) {
    // run casts indexes 0 to 3 of this array as target, id, status and join point, so the layout
    // must keep that order.
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) state[0];
    String id = (String) state[1];
    ServiceRuntimeStatus status = (ServiceRuntimeStatus) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];
    ServiceInsertionServiceImpl.setStatus_aroundBody18(instance, id, status, joinPoint);
    // setStatus returns nothing, so run gives back null to satisfy its Object return type.
    return null;
  }
}
