/*
 * Carries the arguments of a removeOperationTemplate call. When around advice proceeds, run
 * executes removeOperationTemplate_aroundBody178 with them.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure179 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure179(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) state[0];
    String scopeType = (String) state[1];
    // The id is stored boxed in the Object array, and Conversions.longValue converts it back to
    // the primitive long that the body method takes.
    long operationTemplateId = Conversions.longValue(state[2]);
    JoinPoint joinPoint = (JoinPoint) state[3];
    ServiceInsertionServiceImpl.removeOperationTemplate_aroundBody178(instance, scopeType, operationTemplateId, joinPoint);
    // The removal returns nothing, so run yields null.
    return null;
  }
}
