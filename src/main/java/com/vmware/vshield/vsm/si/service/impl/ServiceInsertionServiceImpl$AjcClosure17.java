/*
 * Carries the arguments of a setStatus call. When around advice proceeds, run applies
 * setStatus_aroundBody16 to the saved id and ServiceRuntimeStatus.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure17 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure17(Object[] args) {
    // The array kept as state must hold the target, id, status and join point at indexes 0 to 3,
    // in that order.
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) state[0];
    String id = (String) state[1];
    ServiceRuntimeStatus status = (ServiceRuntimeStatus) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];
    ServiceInsertionServiceImpl.setStatus_aroundBody16(instance, id, status, joinPoint);
    // setStatus has no result, so run returns null to fit its Object return type.
    return null;
  }
}
