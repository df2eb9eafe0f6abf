/*
 * An AroundClosure whose run calls IPAMServiceImpl.getAllocatedIpAdressesForSubnet_aroundBody88
 * with a saved String and JoinPoint.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure89
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure89(Object[] args)
  {
    super(args);
  }
  
  /**
   * The receiver is args[0] rather than savedState[0]; the String is read from slot 1.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return IPAMServiceImpl.getAllocatedIpAdressesForSubnet_aroundBody88((IPAMServiceImpl)args[0], (String)savedState[1], (JoinPoint)savedState[2]);
  }
}
