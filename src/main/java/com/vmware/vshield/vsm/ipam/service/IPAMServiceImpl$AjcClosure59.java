/*
 * An AroundClosure whose run calls IPAMServiceImpl.allocateIpAddressForOwner_aroundBody58,
 * unpacking two Strings and an IpStackMode from the saved state array.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.utils.IpStackMode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure59
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure59(Object[] args)
  {
    super(args);
  }
  
  /**
   * The saved state has five slots (target, String, String, IpStackMode, JoinPoint); the args
   * passed to run are not read.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return IPAMServiceImpl.allocateIpAddressForOwner_aroundBody58((IPAMServiceImpl)savedState[0], (String)savedState[1], (String)savedState[2], (IpStackMode)savedState[3], (JoinPoint)savedState[4]);
  }
}
