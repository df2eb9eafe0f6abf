/*
 * Replays the getInverseRelatedObjects variant that also takes a RelationshipType, passing the
 * body's result straight back.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of getInverseRelatedObjects.
public class RelationshipManagerImpl$AjcClosure157 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure157(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // Slot 1 is the id and slot 2 the RelationshipType; a wrong slot order fails here with
    // ClassCastException.
    return RelationshipManagerImpl.getInverseRelatedObjects_aroundBody156((RelationshipManagerImpl)args[0], (String)savedState[1], (RelationshipType)savedState[2]);
  }
}
