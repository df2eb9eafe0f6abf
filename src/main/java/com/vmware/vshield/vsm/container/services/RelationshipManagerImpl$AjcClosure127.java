/*
 * Replays a filterIdsByClass call on a list of ids and a class, returning the body's result.
 */
package com.vmware.vshield.vsm.container.services;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of filterIdsByClass.
public class RelationshipManagerImpl$AjcClosure127 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure127(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The list in slot 1 is cast as a raw List, so its element type is not checked here.
    return RelationshipManagerImpl.filterIdsByClass_aroundBody126((RelationshipManagerImpl)args[0], (List)savedState[1], (Class)savedState[2]);
  }
}
