/*
 * Holds the captured arguments of an addParentChild call so AspectJ advice can resume it; run
 * unboxes the saved values and calls the static body.
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around-advice closure that runs the woven body of addParentChild.
public class RelationshipManagerImpl$AjcClosure1 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure1(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver comes from run's own args, but the two ids and two flags come from saved slots
    // 1 to 4. Only the receiver can differ from what was captured at construction.
    RelationshipManagerImpl.addParentChild_aroundBody0((RelationshipManagerImpl)args[0], (String)savedState[1], (String)savedState[2], Conversions.booleanValue(savedState[3]), Conversions.booleanValue(savedState[4]));
    return null;
  }
}
