/*
 * Defers an updateRelationship_aroundBody184 call, carrying both the current and the replacement
 * relationship type in the AroundClosure state.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure185
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure185(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // state[3] is the current type and state[4] the new one. Both casts accept either value, so a
    // swapped order goes unnoticed here. The call is void, hence null.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String sourceId = (String)state[1];String targetId = (String)state[2];RelationshipType relationshipType = (RelationshipType)state[3];RelationshipType newRelationshipType = (RelationshipType)state[4];RelationshipManagerImpl.updateRelationship_aroundBody184(manager, sourceId, targetId, relationshipType, newRelationshipType);return null;
  }
}
