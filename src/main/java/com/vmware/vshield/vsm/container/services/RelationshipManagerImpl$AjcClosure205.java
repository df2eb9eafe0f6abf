/*
 * Defers isUniversal_aroundBody204 for one object id and adapts its boolean result to the Object
 * return type of run.
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RelationshipManagerImpl$AjcClosure205
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure205(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Conversions.booleanObject boxes the primitive into a Boolean, since run cannot return a
    // primitive.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];return Conversions.booleanObject(RelationshipManagerImpl.isUniversal_aroundBody204(manager, objectId));
  }
}
