package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for getAncestors.
 */
public class RelationshipManagerImpl$AjcClosure27
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure27(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Only the id at slot 1 is read; the result is returned without conversion.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];return RelationshipManagerImpl.getAncestors_aroundBody26(manager, objectId);
  }
}
