/*
 * Wraps a two-argument getRelatedObjectsIds_aroundBody164 call so it can be resumed with the
 * manager supplied in run's args.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure165
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure165(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The receiver is read from run's args[0] rather than from state. The result is returned
    // without conversion because it is already an object.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];RelationshipType relationshipType = (RelationshipType)state[2];return RelationshipManagerImpl.getRelatedObjectsIds_aroundBody164(manager, objectId, relationshipType);
  }
}
