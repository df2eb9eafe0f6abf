/*
 * Replays the single-target addRelationship variant with two DomainObject instances, a
 * RelationshipType, a map and two flags, then returns null because the body yields nothing.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around-advice closure that runs the woven body of addRelationship.
public class RelationshipManagerImpl$AjcClosure149 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure149(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The slot layout matches the addRelationships replay: references in slots 1 to 4, unboxed
    // flags in slots 5 and 6, and the receiver from args[0].
    RelationshipManagerImpl.addRelationship_aroundBody148((RelationshipManagerImpl)args[0], (DomainObject)savedState[1], (DomainObject)savedState[2], (RelationshipType)savedState[3], (Map)savedState[4], Conversions.booleanValue(savedState[5]), Conversions.booleanValue(savedState[6]));
    return null;
  }
}
