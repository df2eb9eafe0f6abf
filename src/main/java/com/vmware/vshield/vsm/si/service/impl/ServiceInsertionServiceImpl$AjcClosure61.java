/*
 * Proceeds into delete_aroundBody60 with a String and yields null.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure61
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure61(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The target is taken from run's args, while the String and join point keep their captured
    // values.
    ServiceInsertionServiceImpl.delete_aroundBody60((ServiceInsertionServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
