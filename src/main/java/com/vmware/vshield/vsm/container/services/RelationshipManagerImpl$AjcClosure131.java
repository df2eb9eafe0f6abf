package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of getDependencyIds.
public class RelationshipManagerImpl$AjcClosure131 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure131(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver comes from proceed and the id from saved state slot 1; the result is returned
    // as is.
    return RelationshipManagerImpl.getDependencyIds_aroundBody130((RelationshipManagerImpl)args[0], (String)savedState[1]);
  }
}
