/*
 * Proceeds into createDefaultServiceProfileForVendorTemplate_aroundBody44 for a Service and a
 * VendorTemplate, yielding null since that body returns nothing.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.VendorTemplate;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure45
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure45(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // No join point is passed; the target is read from run's args and the two model objects from
    // state slots 1 and 2.
    ServiceInsertionServiceImpl.createDefaultServiceProfileForVendorTemplate_aroundBody44((ServiceInsertionServiceImpl)args[0], (Service)state[1], (VendorTemplate)state[2]);
    return null;
  }
}
