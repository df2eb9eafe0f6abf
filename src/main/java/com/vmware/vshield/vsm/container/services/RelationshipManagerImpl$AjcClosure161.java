/*
 * Replays a captured call to isInverseRelated_aroundBody160 through AspectJ's AroundClosure, whose
 * run must return Object.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RelationshipManagerImpl$AjcClosure161
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure161(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The boolean result is boxed with Conversions.booleanObject. The manager comes from run's
    // args[0], and the other three values come from state slots 1 to 3.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];String relatedObjectId = (String)state[2];RelationshipType relationshipType = (RelationshipType)state[3];return Conversions.booleanObject(RelationshipManagerImpl.isInverseRelated_aroundBody160(manager, objectId, relatedObjectId, relationshipType));
  }
}
