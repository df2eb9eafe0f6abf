/*
 * Replays the addRelationship variant that works on two DomainObject instances instead of ids,
 * plus a RelationshipType and a map.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of addRelationship.
public class RelationshipManagerImpl$AjcClosure145 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure145(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // Slots 1 and 2 hold the two objects in call order, slot 3 the type and slot 4 the map; the
    // receiver comes from args.
    RelationshipManagerImpl.addRelationship_aroundBody144((RelationshipManagerImpl)args[0], (DomainObject)savedState[1], (DomainObject)savedState[2], (RelationshipType)savedState[3], (Map)savedState[4]);
    return null;
  }
}
