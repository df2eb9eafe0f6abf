/*
 * An AroundClosure whose run calls IPAMServiceImpl.releaseIpAddress_aroundBody78 with two saved
 * Strings and returns its boolean result.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IPAMServiceImpl$AjcClosure79
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure79(Object[] args)
  {
    super(args);
  }
  
  /**
   * run must return Object, so Conversions.booleanObject boxes the primitive result; the target
   * comes from savedState[0].
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return Conversions.booleanObject(IPAMServiceImpl.releaseIpAddress_aroundBody78((IPAMServiceImpl)savedState[0], (String)savedState[1], (String)savedState[2], (JoinPoint)savedState[3]));
  }
}
