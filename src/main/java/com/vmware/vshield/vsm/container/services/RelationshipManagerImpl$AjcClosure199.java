/*
 * Replays getInverseRelatedObjects_aroundBody198 with a Class and a trailing List, mirroring the
 * forward variant in Closure193.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure199
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure199(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slots 1 to 4 hold the object id, relationship type, Class and List. The List is handed on
    // uncopied and the result is returned as is.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];RelationshipType relationshipType = (RelationshipType)state[2];Class clazz = (Class)state[3];List list = (List)state[4];return RelationshipManagerImpl.getInverseRelatedObjects_aroundBody198(manager, objectId, relationshipType, clazz, list);
  }
}
