/*
 * Replays the collection-based getRelatedObjectsIds_aroundBody166 overload from the arguments
 * captured in the AroundClosure state.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure167
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure167(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The Collection in state[1] is handed on as is, with no copy and no element check. A null
    // there reaches the callee unchanged, since casting null succeeds.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];Collection objectIds = (Collection)state[1];RelationshipType relationshipType = (RelationshipType)state[2];return RelationshipManagerImpl.getRelatedObjectsIds_aroundBody166(manager, objectIds, relationshipType);
  }
}
