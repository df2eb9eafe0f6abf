/*
 * Proceeds with a getOperationTemplates call for AspectJ around advice. run passes the saved scope
 * type and join point to getOperationTemplates_aroundBody166 and returns its object result as is.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure167 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure167(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    // the target comes from the proceed arguments
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) args[0];
    String scopeType = (String) state[1];
    // The call takes one argument, so the join point is the third entry of the state array.
    JoinPoint joinPoint = (JoinPoint) state[2];
    return ServiceInsertionServiceImpl.getOperationTemplates_aroundBody166(instance, scopeType, joinPoint);
  }
}
