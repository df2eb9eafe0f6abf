/*
 * Around-closure for the three-flag _delete body. run passes its first argument as the target, the
 * domain object from state slot 1 and three booleans unboxed from slots 2 to 4, then returns null.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RelationshipManagerImpl$AjcClosure99 extends AroundClosure {
  public RelationshipManagerImpl$AjcClosure99(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = getState();
    RelationshipManagerImpl
        ._delete_aroundBody98(
            (RelationshipManagerImpl) args[0], (DomainObject) state[1],
            Conversions.booleanValue(state[2]),
            Conversions.booleanValue(state[3]),
            Conversions.booleanValue(state[4]));
    return null;
  }
}
