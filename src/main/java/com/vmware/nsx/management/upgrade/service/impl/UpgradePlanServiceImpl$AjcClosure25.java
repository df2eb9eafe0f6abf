/*
 * Replays updateUpgradePlanSettings for around advice, unpacking the service, a string and an
 * UpgradePlanSettings object from the state stored at construction.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import com.vmware.nsx.management.upgrade.model.UpgradePlanSettings;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradePlanServiceImpl$AjcClosure25 extends AroundClosure {
  public UpgradePlanServiceImpl$AjcClosure25(Object[] _aroundClosureState) {
    super(_aroundClosureState);
  }

  public Object run(Object[] _state) {
    Object _ret = null;
    Object[] _args = this.state;
    // The casts follow the capture order exactly, so a state built with a different layout throws
    // ClassCastException here; the void body leaves the result null.
    UpgradePlanServiceImpl.updateUpgradePlanSettings_aroundBody24((UpgradePlanServiceImpl) _args[0], (String) _args[1], (UpgradePlanSettings) _args[2], (JoinPoint) _args[3]);
    return _ret;
  }
}
