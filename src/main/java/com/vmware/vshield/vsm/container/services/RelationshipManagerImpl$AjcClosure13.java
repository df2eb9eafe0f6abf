/*
 * Replays the addDependent variant with two ids and two flags; run unboxes both flags and calls
 * the static body.
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around-advice closure that runs the woven body of addDependent.
public class RelationshipManagerImpl$AjcClosure13 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure13(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The flags sit in slots 3 and 4; both are plain booleans, so a swap of their order would pass
    // every cast unnoticed.
    RelationshipManagerImpl.addDependent_aroundBody12((RelationshipManagerImpl)args[0], (String)savedState[1], (String)savedState[2], Conversions.booleanValue(savedState[3]), Conversions.booleanValue(savedState[4]));
    return null;
  }
}
