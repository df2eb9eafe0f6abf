package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of getChildren.
public class RelationshipManagerImpl$AjcClosure109 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure109(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The id is taken from saved state, so proceed arguments other than the receiver are ignored.
    return RelationshipManagerImpl.getChildren_aroundBody108((RelationshipManagerImpl)args[0], (String)savedState[1]);
  }
}
