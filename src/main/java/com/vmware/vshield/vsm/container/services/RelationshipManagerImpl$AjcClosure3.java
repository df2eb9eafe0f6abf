/*
 * Replays addParentChild_aroundBody2, a void call with two ids and three boolean flags captured in
 * the AroundClosure state.
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RelationshipManagerImpl$AjcClosure3
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure3(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The flags are held as Objects in state slots 3 to 5 and are unboxed with
    // Conversions.booleanValue. run returns null because the call is void.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String parentId = (String)state[1];String childId = (String)state[2];boolean firstFlag = Conversions.booleanValue(state[3]);boolean secondFlag = Conversions.booleanValue(state[4]);boolean thirdFlag = Conversions.booleanValue(state[5]);RelationshipManagerImpl.addParentChild_aroundBody2(manager, parentId, childId, firstFlag, secondFlag, thirdFlag);return null;
  }
}
