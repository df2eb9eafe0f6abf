/*
 * Captures an addDependent call that takes two ids and one flag, and replays it through the static
 * body when run is invoked.
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around-advice closure that runs the woven body of addDependent.
public class RelationshipManagerImpl$AjcClosure11 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure11(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The boxed flag in slot 3 is unboxed before the call; the body returns nothing, so run
    // returns null.
    RelationshipManagerImpl.addDependent_aroundBody10((RelationshipManagerImpl)args[0], (String)savedState[1], (String)savedState[2], Conversions.booleanValue(savedState[3]));
    return null;
  }
}
