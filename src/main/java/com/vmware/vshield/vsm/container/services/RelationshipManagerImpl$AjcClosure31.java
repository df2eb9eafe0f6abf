package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for getDependents.
 */
public class RelationshipManagerImpl$AjcClosure31
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure31(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Only the id at slot 1 is read; the target comes from args[0].
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];return RelationshipManagerImpl.getDependents_aroundBody30(manager, objectId);
  }
}
