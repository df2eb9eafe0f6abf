/*
 * An AroundClosure whose run calls IPAMServiceImpl.releaseIpAddress_aroundBody80 and boxes the
 * boolean it returns.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IPAMServiceImpl$AjcClosure81
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure81(Object[] args)
  {
    super(args);
  }
  
  /**
   * The receiver is args[0], and Conversions.booleanObject turns the primitive result into an
   * Object for the advice chain.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return Conversions.booleanObject(IPAMServiceImpl.releaseIpAddress_aroundBody80((IPAMServiceImpl)args[0], (String)savedState[1], (String)savedState[2], (JoinPoint)savedState[3]));
  }
}
