/*
 * Replays a getRelatedObjects call for an id and a RelationshipType, returning whatever the body
 * returns.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of getRelatedObjects.
public class RelationshipManagerImpl$AjcClosure151 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure151(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // Slot 1 is the id and slot 2 the type; the receiver is args[0], not a saved slot.
    return RelationshipManagerImpl.getRelatedObjects_aroundBody150((RelationshipManagerImpl)args[0], (String)savedState[1], (RelationshipType)savedState[2]);
  }
}
