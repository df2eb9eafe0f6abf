/*
 * Carries the arguments of an update call for AspectJ around advice. run passes the saved target,
 * Service and join point to update_aroundBody24.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.Service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure25 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure25(Object[] args) {
    // run casts indexes 0 to 2 of this array in a fixed order: target, Service, join point.
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) state[0];
    Service service = (Service) state[1];
    JoinPoint joinPoint = (JoinPoint) state[2];
    ServiceInsertionServiceImpl.update_aroundBody24(instance, service, joinPoint);
    // The body method is void, so run returns null.
    return null;
  }
}
