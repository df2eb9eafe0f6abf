/*
 * Holds a getInverseRelatedObjectIds_aroundBody168 invocation in an AroundClosure so it can be run
 * when around advice proceeds.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure169
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure169(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Argument order is fixed, with the object id at state[1] and the relationship type at
    // state[2]. Whoever builds the state array must follow that order.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];RelationshipType relationshipType = (RelationshipType)state[2];return RelationshipManagerImpl.getInverseRelatedObjectIds_aroundBody168(manager, objectId, relationshipType);
  }
}
