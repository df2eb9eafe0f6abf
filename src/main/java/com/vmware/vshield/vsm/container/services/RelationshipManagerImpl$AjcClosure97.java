/*
 * Around-closure that resumes the _delete body. It takes the target from the first run argument
 * and the domain object and unboxed flag from saved state slots 1 and 2, and always returns null.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RelationshipManagerImpl$AjcClosure97 extends AroundClosure {
  public RelationshipManagerImpl$AjcClosure97(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = getState();
    RelationshipManagerImpl
        ._delete_aroundBody96(
            (RelationshipManagerImpl) args[0], (DomainObject) state[1],
            Conversions.booleanValue(state[2]));
    return null;
  }
}
