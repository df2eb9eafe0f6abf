/*
 * Holds the target, scope type, OperationTemplate and join point of an addOperationTemplate call.
 * On run it calls addOperationTemplate_aroundBody172 and returns the resulting long as a Long.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.OperationTemplate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure173 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure173(Object[] args) {
    // The array passed in becomes state, and the casts in run rely on its order: target, scope
    // type, template, join point.
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) state[0];
    String scopeType = (String) state[1];
    OperationTemplate operationTemplate = (OperationTemplate) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];
    // Conversions.longObject boxes the primitive long so that it can travel back through the
    // Object return type.
    return Conversions.longObject(ServiceInsertionServiceImpl.addOperationTemplate_aroundBody172(instance, scopeType, operationTemplate, joinPoint));
  }
}
