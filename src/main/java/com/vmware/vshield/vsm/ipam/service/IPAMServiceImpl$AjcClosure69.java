/*
 * An AroundClosure whose run calls IPAMServiceImpl.allocateIpAddressFromSubnet_aroundBody68 using
 * saved Strings and the JoinPoint.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure69
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure69(Object[] args)
  {
    super(args);
  }
  
  /**
   * The receiver comes from args[0], while slots 1 to 3 of the saved state supply the remaining
   * parameters.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return IPAMServiceImpl.allocateIpAddressFromSubnet_aroundBody68((IPAMServiceImpl)args[0], (String)savedState[1], (String)savedState[2], (JoinPoint)savedState[3]);
  }
}
