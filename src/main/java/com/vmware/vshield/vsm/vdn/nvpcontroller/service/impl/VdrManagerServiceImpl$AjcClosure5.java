/*
 * Carries an AspectJ around advice into getAllClusterToDvsMapping_aroundBody4, which takes only
 * the receiver from _args[0], and returns its result unchanged.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class VdrManagerServiceImpl$AjcClosure5 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure5(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
    return VdrManagerServiceImpl.getAllClusterToDvsMapping_aroundBody4(ajc$this);
  }
}
