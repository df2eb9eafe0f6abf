/*
 * Replays getRelationships_aroundBody202 for one object id and relationship type stored in the
 * AroundClosure state.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure203
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure203(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The manager is read from run's args[0], not from state, so each call uses whatever receiver
    // is passed to run.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];RelationshipType relationshipType = (RelationshipType)state[2];return RelationshipManagerImpl.getRelationships_aroundBody202(manager, objectId, relationshipType);
  }
}
