/*
 * Stores the target, scope type, template id and join point of a getOperationTemplate call. When
 * around advice proceeds, run returns the result of getOperationTemplate_aroundBody168.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure169 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure169(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) state[0];
    String scopeType = (String) state[1];
    // The template id travels boxed inside the Object array, so Conversions.longValue restores the
    // primitive long that the body method's signature needs.
    long operationTemplateId = Conversions.longValue(state[2]);
    JoinPoint joinPoint = (JoinPoint) state[3];
    return ServiceInsertionServiceImpl.getOperationTemplate_aroundBody168(instance, scopeType, operationTemplateId, joinPoint);
  }
}
