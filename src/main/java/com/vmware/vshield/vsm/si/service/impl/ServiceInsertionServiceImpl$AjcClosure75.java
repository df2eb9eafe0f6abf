/*
 * Proceeds into removeDefaultServiceProfile_aroundBody74 with a String and yields null, as that
 * body returns nothing.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure75
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure75(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // state[0] and state[1] are both cast to ServiceInsertionServiceImpl, so the String sits in
    // slot 2 and the join point in slot 3.
    ServiceInsertionServiceImpl.removeDefaultServiceProfile_aroundBody74((ServiceInsertionServiceImpl)state[0], (ServiceInsertionServiceImpl)state[1], (String)state[2], (JoinPoint)state[3]);
    return null;
  }
}
