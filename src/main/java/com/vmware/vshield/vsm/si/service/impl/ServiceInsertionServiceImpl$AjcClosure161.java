/*
 * Carries the arguments of a removeServiceInstanceTemplate call. When around advice proceeds, run
 * executes removeServiceInstanceTemplate_aroundBody160 with them.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure161 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure161(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) state[0];
    String scopeType = (String) state[1];
    // The id is held boxed in the Object array, so Conversions.longValue turns it back into the
    // primitive long that the body method takes.
    long serviceInstanceTemplateId = Conversions.longValue(state[2]);
    JoinPoint joinPoint = (JoinPoint) state[3];
    ServiceInsertionServiceImpl.removeServiceInstanceTemplate_aroundBody160(instance, scopeType, serviceInstanceTemplateId, joinPoint);
    // The removal has no result, so run returns null to satisfy its Object return type.
    return null;
  }
}
