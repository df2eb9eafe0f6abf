/*
 * Proceeds into removeDefaultServiceProfile_aroundBody80 with a String, taking every argument from
 * the captured array, and yields null.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure81
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure81(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Unlike the form in AjcClosure75, only one instance precedes the String here, so the join
    // point is in slot 2.
    ServiceInsertionServiceImpl.removeDefaultServiceProfile_aroundBody80((ServiceInsertionServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
