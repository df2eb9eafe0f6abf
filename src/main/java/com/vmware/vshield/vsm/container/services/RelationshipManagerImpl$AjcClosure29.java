package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for getAncestorByClass.
 */
public class RelationshipManagerImpl$AjcClosure29
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure29(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The id is at slot 1 and the class at slot 2; the result passes through unchanged.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];Class clazz = (Class)state[2];return RelationshipManagerImpl.getAncestorByClass_aroundBody28(manager, objectId, clazz);
  }
}
