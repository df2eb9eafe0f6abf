/*
 * Proceeds into findByNameNoException_aroundBody4 with a String and returns whatever that body
 * returns, null included.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure5
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure5(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The slots are: 0 the instance, 1 the String, 2 the join point.
    return ServiceInsertionServiceImpl.findByNameNoException_aroundBody4((ServiceInsertionServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
