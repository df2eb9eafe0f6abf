/*
 * Proceeds with createGroup for around advice, passing the captured service, Group and string to
 * the static body and returning its result unchanged.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import com.vmware.nsx.management.upgrade.model.Group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradePlanServiceImpl$AjcClosure3 extends AroundClosure {
  public UpgradePlanServiceImpl$AjcClosure3(Object[] _aroundClosureState) {
    super(_aroundClosureState);
  }

  public Object run(Object[] _state) {
    Object[] _args = this.state;
    // The join point is the last slot, at index 3.
    return UpgradePlanServiceImpl.createGroup_aroundBody2((UpgradePlanServiceImpl) _args[0], (Group) _args[1], (String) _args[2], (JoinPoint) _args[3]);
  }
}
