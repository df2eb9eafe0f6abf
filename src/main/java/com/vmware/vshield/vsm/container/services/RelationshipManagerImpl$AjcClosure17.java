package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for getDescendants with a single object id.
 */
public class RelationshipManagerImpl$AjcClosure17
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure17(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Only state[1] is read; the target comes from args[0].
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];return RelationshipManagerImpl.getDescendants_aroundBody16(manager, objectId);
  }
}
