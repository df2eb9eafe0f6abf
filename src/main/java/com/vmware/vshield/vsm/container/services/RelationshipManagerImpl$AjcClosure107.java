package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of findAll.
public class RelationshipManagerImpl$AjcClosure107 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure107(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The result is returned unchanged. The class is read from saved state, not from the proceed
    // arguments.
    return RelationshipManagerImpl.findAll_aroundBody106((RelationshipManagerImpl)args[0], (Class)savedState[1]);
  }
}
