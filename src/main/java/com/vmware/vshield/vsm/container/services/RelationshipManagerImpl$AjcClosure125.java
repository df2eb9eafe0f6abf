package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of getDependentIds.
public class RelationshipManagerImpl$AjcClosure125 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure125(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver comes from proceed and the id from saved state slot 1; the result passes back
    // without change.
    return RelationshipManagerImpl.getDependentIds_aroundBody124((RelationshipManagerImpl)args[0], (String)savedState[1]);
  }
}
