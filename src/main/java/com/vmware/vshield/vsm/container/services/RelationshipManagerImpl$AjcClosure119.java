/*
 * Replays a getChildrenIdsByClass call with an id and a class, and returns the body's result.
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of getChildrenIdsByClass.
public class RelationshipManagerImpl$AjcClosure119 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure119(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // Slot 1 is the id string and slot 2 the class; args[0] supplies the receiver.
    return RelationshipManagerImpl.getChildrenIdsByClass_aroundBody118((RelationshipManagerImpl)args[0], (String)savedState[1], (Class)savedState[2]);
  }
}
