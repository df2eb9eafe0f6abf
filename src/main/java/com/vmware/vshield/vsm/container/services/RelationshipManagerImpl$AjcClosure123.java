/*
 * Replays a getChildrenByClassAndName call with an id, a class and a name, passing the body's
 * result back to the advice.
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of getChildrenByClassAndName.
public class RelationshipManagerImpl$AjcClosure123 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure123(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The two strings come from slots 1 and 3, the class from slot 2; a wrong string order would
    // not be caught by a cast.
    return RelationshipManagerImpl.getChildrenByClassAndName_aroundBody122((RelationshipManagerImpl)args[0], (String)savedState[1], (Class)savedState[2], (String)savedState[3]);
  }
}
