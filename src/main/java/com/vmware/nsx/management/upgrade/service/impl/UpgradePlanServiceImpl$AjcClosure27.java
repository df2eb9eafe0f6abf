/*
 * Replays an upgrade call for around advice, using the service and a raw List taken from the
 * captured state.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradePlanServiceImpl$AjcClosure27 extends AroundClosure {
  public UpgradePlanServiceImpl$AjcClosure27(Object[] _aroundClosureState) {
    super(_aroundClosureState);
  }

  /**
   * The incoming array is ignored; only this.state, fixed when the closure was built, feeds the
   * call.
   */
  public Object run(Object[] _state) {
    Object _ret = null;
    Object[] _args = this.state;
    UpgradePlanServiceImpl.upgrade_aroundBody26((UpgradePlanServiceImpl) _args[0], (List) _args[1], (JoinPoint) _args[2]);
    return _ret;
  }
}
