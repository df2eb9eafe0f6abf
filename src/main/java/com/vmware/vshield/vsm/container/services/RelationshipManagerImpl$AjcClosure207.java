package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for getRelationshipsByType, keyed by a type name string.
 */
public class RelationshipManagerImpl$AjcClosure207
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure207(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The type name at slot 1 is a String, not a RelationshipType.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String typeName = (String)state[1];return RelationshipManagerImpl.getRelationshipsByType_aroundBody206(manager, typeName);
  }
}
