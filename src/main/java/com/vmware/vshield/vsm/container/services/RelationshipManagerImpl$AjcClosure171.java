package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for getIdentifierFromObjectId.
 */
public class RelationshipManagerImpl$AjcClosure171
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure171(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The result is returned as is, so a null from the body passes straight through.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];return RelationshipManagerImpl.getIdentifierFromObjectId_aroundBody170(manager, objectId);
  }
}
