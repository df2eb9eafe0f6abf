/*
 * An AroundClosure whose run calls IPAMServiceImpl.reserveIpAddress_aroundBody76 with two saved
 * Strings and the JoinPoint.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure77
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure77(Object[] args)
  {
    super(args);
  }
  
  /**
   * The receiver comes from args[0]; the remaining three arguments are read from saved state at
   * fixed indexes.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return IPAMServiceImpl.reserveIpAddress_aroundBody76((IPAMServiceImpl)args[0], (String)savedState[1], (String)savedState[2], (JoinPoint)savedState[3]);
  }
}
