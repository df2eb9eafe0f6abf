/*
 * Replays a getOperationTemplate call for AspectJ around advice. run passes the saved scope type,
 * template id and join point to getOperationTemplate_aroundBody170 and returns its result.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure171 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure171(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    // Only indexes 1 to 3 of this array are read; the target is not taken from index 0.
    Object[] state = (Object[]) this.state;
    // the target comes from the proceed arguments
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) args[0];
    String scopeType = (String) state[1];
    // Conversions.longValue unboxes the stored id to the primitive long that the body method
    // takes.
    long operationTemplateId = Conversions.longValue(state[2]);
    JoinPoint joinPoint = (JoinPoint) state[3];
    return ServiceInsertionServiceImpl.getOperationTemplate_aroundBody170(instance, scopeType, operationTemplateId, joinPoint);
  }
}
