/*
 * Proceeds with an addOperationTemplate call for AspectJ around advice. run hands the scope type,
 * OperationTemplate and join point to addOperationTemplate_aroundBody176 and returns the long
 * result boxed.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.OperationTemplate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure177 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure177(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    // Indexes 1 to 3 hold the call's arguments and join point; index 0 is left unread here.
    Object[] state = (Object[]) this.state;
    // the target comes from the proceed arguments
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) args[0];
    String scopeType = (String) state[1];
    OperationTemplate operationTemplate = (OperationTemplate) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];
    // Conversions.longObject turns the primitive long into a Long because run must return an
    // Object.
    return Conversions.longObject(ServiceInsertionServiceImpl.addOperationTemplate_aroundBody176(instance, scopeType, operationTemplate, joinPoint));
  }
}
