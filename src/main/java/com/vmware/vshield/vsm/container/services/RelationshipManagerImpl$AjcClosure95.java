/*
 * Around-closure that lets an advice proceed into the deleteWithoutRelationships body. run takes
 * the target from its first argument and the object, flag and join point from the saved state, and
 * returns null.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RelationshipManagerImpl$AjcClosure95 extends AroundClosure {
  public RelationshipManagerImpl$AjcClosure95(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = getState();
    RelationshipManagerImpl.deleteWithoutRelationships_aroundBody94(
      (RelationshipManagerImpl)args[0], (DomainObject)state[1], Conversions.booleanValue(state[2]),(JoinPoint) state[3]);
    return null;
  }
}
