/*
 * Replays a getDependentIdsByClass call with an id and a class, and returns what the body returns.
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of getDependentIdsByClass.
public class RelationshipManagerImpl$AjcClosure129 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure129(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver comes from args[0]; the id and class come from saved slots 1 and 2.
    return RelationshipManagerImpl.getDependentIdsByClass_aroundBody128((RelationshipManagerImpl)args[0], (String)savedState[1], (Class)savedState[2]);
  }
}
