/*
 * An AroundClosure whose run calls IPAMServiceImpl.reserveIpAddress_aroundBody74 with two Strings
 * unpacked from saved state.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure75
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure75(Object[] args)
  {
    super(args);
  }
  
  /**
   * All four values, including the target at index 0, are read from state, and args is unused.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return IPAMServiceImpl.reserveIpAddress_aroundBody74((IPAMServiceImpl)savedState[0], (String)savedState[1], (String)savedState[2], (JoinPoint)savedState[3]);
  }
}
