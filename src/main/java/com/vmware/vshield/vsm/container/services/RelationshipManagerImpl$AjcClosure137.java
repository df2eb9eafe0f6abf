package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of findClassById.
public class RelationshipManagerImpl$AjcClosure137 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure137(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The id in slot 1 is the only argument. The result passes through as a plain Object.
    return RelationshipManagerImpl.findClassById_aroundBody136((RelationshipManagerImpl)args[0], (String)savedState[1]);
  }
}
