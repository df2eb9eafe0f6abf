/*
 * Replays the two-argument getInverseRelatedObjectsByClass_aroundBody180 overload, which takes no
 * relationship type.
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure181
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure181(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Here the Class is at state[2], not at state[3] as in the three-argument overload, because
    // there is no relationship type slot.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];Class clazz = (Class)state[2];return RelationshipManagerImpl.getInverseRelatedObjectsByClass_aroundBody180(manager, objectId, clazz);
  }
}
