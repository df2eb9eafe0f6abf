package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of findByIdentifier.
public class RelationshipManagerImpl$AjcClosure105 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure105(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // Only the receiver is taken from the proceed arguments; the identifier comes from saved state
    // slot 1.
    return RelationshipManagerImpl.findByIdentifier_aroundBody104((RelationshipManagerImpl)args[0], (String)savedState[1]);
  }
}
