/*
 * Replays a removeDependent call for two ids; run casts both from saved state and calls the static
 * body.
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of removeDependent.
public class RelationshipManagerImpl$AjcClosure15 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure15(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The first id is in slot 1 and the second in slot 2; both are strings, so a swap would go
    // unnoticed.
    RelationshipManagerImpl.removeDependent_aroundBody14((RelationshipManagerImpl)args[0], (String)savedState[1], (String)savedState[2]);
    return null;
  }
}
