package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of getChildrenIds.
public class RelationshipManagerImpl$AjcClosure111 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure111(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver comes from the proceed arguments and the id from saved state slot 1; the result
    // passes through unchanged.
    return RelationshipManagerImpl.getChildrenIds_aroundBody110((RelationshipManagerImpl)args[0], (String)savedState[1]);
  }
}
