/*
 * Proceeds into delete_aroundBody58 with a String and yields null, as that body returns nothing.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure59
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure59(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // All three arguments come from the state array built at construction.
    ServiceInsertionServiceImpl.delete_aroundBody58((ServiceInsertionServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
