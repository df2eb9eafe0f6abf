/*
 * Replays the getInverseRelatedObjects variant that takes a collection instead of a single id.
 */
package com.vmware.vshield.vsm.container.services;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of getInverseRelatedObjects.
public class RelationshipManagerImpl$AjcClosure155 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure155(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The collection in slot 1 is cast as a raw Collection, so its element type is not checked at
    // this point.
    return RelationshipManagerImpl.getInverseRelatedObjects_aroundBody154((RelationshipManagerImpl)args[0], (Collection)savedState[1]);
  }
}
