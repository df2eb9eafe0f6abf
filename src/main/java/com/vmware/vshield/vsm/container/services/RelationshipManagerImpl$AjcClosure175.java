/*
 * Replays getRelatedObjects_aroundBody174 with four arguments taken from the AroundClosure state
 * plus the manager from run's parameters.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure175
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure175(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The Class sits at state[3], ahead of the relationship type at state[4]. A state array that
    // swaps those two causes a ClassCastException.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];Collection relatedObjectIds = (Collection)state[2];Class clazz = (Class)state[3];RelationshipType relationshipType = (RelationshipType)state[4];return RelationshipManagerImpl.getRelatedObjects_aroundBody174(manager, objectId, relatedObjectIds, clazz, relationshipType);
  }
}
