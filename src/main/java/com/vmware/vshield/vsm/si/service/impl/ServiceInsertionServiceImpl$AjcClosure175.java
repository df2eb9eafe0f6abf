/*
 * Lets AspectJ around advice proceed with an addOperationTemplate call. run forwards the saved
 * scope type, template and join point to addOperationTemplate_aroundBody174 and boxes the long it
 * returns.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.OperationTemplate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure175 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure175(Object[] args) {
    // run reads indexes 0 to 3 of this array, so it must contain at least four entries in the
    // order the casts expect.
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) state[0];
    String scopeType = (String) state[1];
    OperationTemplate operationTemplate = (OperationTemplate) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];
    // The body method yields a primitive long, which Conversions.longObject wraps as a Long.
    return Conversions.longObject(ServiceInsertionServiceImpl.addOperationTemplate_aroundBody174(instance, scopeType, operationTemplate, joinPoint));
  }
}
