package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of getOrphansByClass.
public class RelationshipManagerImpl$AjcClosure121 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure121(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The only argument is the class in slot 1. The receiver still comes from the proceed
    // arguments.
    return RelationshipManagerImpl.getOrphansByClass_aroundBody120((RelationshipManagerImpl)args[0], (Class)savedState[1]);
  }
}
