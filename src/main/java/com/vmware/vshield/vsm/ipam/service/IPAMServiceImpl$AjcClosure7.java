/*
 * An AroundClosure whose run calls IPAMServiceImpl.createSubnet_aroundBody6 with a String and a
 * Subnet from the saved state array.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.ipam.model.Subnet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure7
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure7(Object[] args)
  {
    super(args);
  }
  
  /**
   * The receiver is args[0] rather than savedState[0]; the Subnet must sit at index 2 and the
   * JoinPoint at index 3.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return IPAMServiceImpl.createSubnet_aroundBody6((IPAMServiceImpl)args[0], (String)savedState[1], (Subnet)savedState[2], (JoinPoint)savedState[3]);
  }
}
