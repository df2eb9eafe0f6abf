/*
 * Replays a removeOperationTemplate call for AspectJ around advice. run passes the saved scope
 * type, template id and join point to removeOperationTemplate_aroundBody180.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure181 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure181(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    // the target comes from the proceed arguments
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) args[0];
    String scopeType = (String) state[1];
    // Conversions.longValue unboxes the stored id, since the body method's parameter is a
    // primitive long.
    long operationTemplateId = Conversions.longValue(state[2]);
    JoinPoint joinPoint = (JoinPoint) state[3];
    ServiceInsertionServiceImpl.removeOperationTemplate_aroundBody180(instance, scopeType, operationTemplateId, joinPoint);
    // The body method has no result, so null goes back to the advice.
    return null;
  }
}
