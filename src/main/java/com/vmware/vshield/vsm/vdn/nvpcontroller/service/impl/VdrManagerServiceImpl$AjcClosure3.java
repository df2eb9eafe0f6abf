/*
 * Lets an AspectJ around advice proceed into syncVdrInstanceInfo_aroundBody2 with a raw List of
 * router ids and a force flag from closure state.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdrManagerServiceImpl$AjcClosure3 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure3(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      List logicalRouterIdlist = (List) state[1];
      boolean forceSync = Conversions.booleanValue(state[2]);
    // The body gives a primitive boolean, which is boxed here to fit run's Object return type.
    return Conversions.booleanObject(VdrManagerServiceImpl.syncVdrInstanceInfo_aroundBody2(ajc$this, logicalRouterIdlist, forceSync));
  }
}
