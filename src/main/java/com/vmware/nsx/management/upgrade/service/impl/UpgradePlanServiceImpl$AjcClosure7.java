/*
 * Proceeds with updateGroup for around advice, casting slot 1 to Group and returning whatever the
 * static body produces.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import com.vmware.nsx.management.upgrade.model.Group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradePlanServiceImpl$AjcClosure7 extends AroundClosure {
  public UpgradePlanServiceImpl$AjcClosure7(Object[] _aroundClosureState) {
    super(_aroundClosureState);
  }

  public Object run(Object[] _state) {
    // The arguments come from this.state, set by the constructor, not from the run parameter.
    Object[] _args = this.state;
    return UpgradePlanServiceImpl.updateGroup_aroundBody6((UpgradePlanServiceImpl) _args[0], (Group) _args[1], (JoinPoint) _args[2]);
  }
}
