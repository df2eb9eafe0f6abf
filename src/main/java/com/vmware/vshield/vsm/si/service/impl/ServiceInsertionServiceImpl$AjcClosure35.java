/*
 * Proceeds into update_aroundBody34 with a String and a Service and yields null, as that body
 * returns nothing.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.Service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure35
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure35(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Only the target is read from run's args; the String, Service and join point still come from
    // the captured state.
    ServiceInsertionServiceImpl.update_aroundBody34((ServiceInsertionServiceImpl)args[0], (String)state[1], (Service)state[2], (JoinPoint)state[3]);
    return null;
  }
}
