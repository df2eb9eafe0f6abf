/*
 * Holds the target, scope type and join point of a getOperationTemplates call. On run it returns
 * the result of getOperationTemplates_aroundBody164 unchanged, because that result is already an
 * object.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure165 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure165(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) state[0];
    String scopeType = (String) state[1];
    // With only one call argument, the join point sits at index 2 rather than 3.
    JoinPoint joinPoint = (JoinPoint) state[2];
    return ServiceInsertionServiceImpl.getOperationTemplates_aroundBody164(instance, scopeType, joinPoint);
  }
}
