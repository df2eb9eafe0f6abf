/*
 * Proceeds into get_aroundBody6 with a String and returns that body's result.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure7
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure7(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The slots are: 0 the instance, 1 the String, 2 the join point; all are read from the
    // captured state.
    return ServiceInsertionServiceImpl.get_aroundBody6((ServiceInsertionServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
