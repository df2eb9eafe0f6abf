/*
 * Replays getRelatedObjects_aroundBody192, whose arguments end in a List, from the state captured
 * in the AroundClosure.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure193
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure193(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The List at state[4] is passed without a copy or an element-type check, because a raw cast
    // checks only that the object is a List.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];RelationshipType relationshipType = (RelationshipType)state[2];Class clazz = (Class)state[3];List list = (List)state[4];return RelationshipManagerImpl.getRelatedObjects_aroundBody192(manager, objectId, relationshipType, clazz, list);
  }
}
