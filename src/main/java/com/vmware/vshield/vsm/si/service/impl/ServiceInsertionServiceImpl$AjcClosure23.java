/*
 * Holds the target, Service and join point of an update call. When around advice proceeds, run
 * applies update_aroundBody22 to them.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.Service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure23 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure23(Object[] args) {
    // The kept array must put the target at index 0, the Service at 1 and the join point at 2.
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) state[0];
    Service service = (Service) state[1];
    JoinPoint joinPoint = (JoinPoint) state[2];
    ServiceInsertionServiceImpl.update_aroundBody22(instance, service, joinPoint);
    // update returns nothing, so null stands in as run's Object result.
    return null;
  }
}
