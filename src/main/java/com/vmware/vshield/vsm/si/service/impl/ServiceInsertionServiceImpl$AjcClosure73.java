/*
 * Proceeds into addVendorTemplate_aroundBody72 and returns its long result boxed to fit run's
 * Object return type.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.VendorTemplate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure73
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure73(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The target is args[0] from proceed, while the String, VendorTemplate and join point come
    // from state slots 1 to 3.
    return Conversions.longObject(ServiceInsertionServiceImpl.addVendorTemplate_aroundBody72((ServiceInsertionServiceImpl)args[0], (String)state[1], (VendorTemplate)state[2], (JoinPoint)state[3]));
  }
}
