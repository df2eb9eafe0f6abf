/*
 * Replays a getInverseRelatedObjects call for a single id and returns the body's result unchanged.
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of getInverseRelatedObjects.
public class RelationshipManagerImpl$AjcClosure153 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure153(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // Only slot 1 is read from saved state; the receiver comes from args.
    return RelationshipManagerImpl.getInverseRelatedObjects_aroundBody152((RelationshipManagerImpl)args[0], (String)savedState[1]);
  }
}
