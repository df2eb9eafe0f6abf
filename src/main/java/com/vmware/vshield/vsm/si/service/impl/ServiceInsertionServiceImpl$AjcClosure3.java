/*
 * Runs findByName_aroundBody2 when around advice proceeds and passes its result back as the
 * proceed value.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure3
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure3(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The name comes from state[1]; a non-String there fails with ClassCastException.
    return ServiceInsertionServiceImpl.findByName_aroundBody2((ServiceInsertionServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
