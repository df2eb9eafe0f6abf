/*
 * Replays a getDependencyIdsByClass call with an id and a class; the body's result is returned
 * unchanged.
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of getDependencyIdsByClass.
public class RelationshipManagerImpl$AjcClosure133 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure133(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // Slot 1 is the id, slot 2 the class, and args[0] the receiver.
    return RelationshipManagerImpl.getDependencyIdsByClass_aroundBody132((RelationshipManagerImpl)args[0], (String)savedState[1], (Class)savedState[2]);
  }
}
