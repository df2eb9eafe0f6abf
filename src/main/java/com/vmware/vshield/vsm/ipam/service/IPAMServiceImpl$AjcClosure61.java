/*
 * An AroundClosure whose run calls IPAMServiceImpl.allocateIpAddressForOwner_aroundBody60 with the
 * IpStackMode and two Strings held in saved state.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.utils.IpStackMode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure61
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure61(Object[] args)
  {
    super(args);
  }
  
  /**
   * The receiver is args[0], while the IpStackMode stays at savedState[3] and the JoinPoint at
   * savedState[4]; changing either index breaks the casts.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return IPAMServiceImpl.allocateIpAddressForOwner_aroundBody60((IPAMServiceImpl)args[0], (String)savedState[1], (String)savedState[2], (IpStackMode)savedState[3], (JoinPoint)savedState[4]);
  }
}
