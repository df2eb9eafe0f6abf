package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for getDescendentsByClass with just an id and a class.
 */
public class RelationshipManagerImpl$AjcClosure19
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure19(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slot 1 is the id and slot 2 the class.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];Class clazz = (Class)state[2];return RelationshipManagerImpl.getDescendentsByClass_aroundBody18(manager, objectId, clazz);
  }
}
