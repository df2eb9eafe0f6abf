/*
 * Proceeds into update_aroundBody32 with a String and a Service, taking both from the captured
 * array, and yields null.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.Service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure33
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure33(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The order is fixed: 0 the target, 1 the String, 2 the Service, 3 the join point.
    ServiceInsertionServiceImpl.update_aroundBody32((ServiceInsertionServiceImpl)state[0], (String)state[1], (Service)state[2], (JoinPoint)state[3]);
    return null;
  }
}
