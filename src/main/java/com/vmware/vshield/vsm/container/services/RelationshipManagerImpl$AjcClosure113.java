/*
 * Replays a getChildrenByClass call for an id and a class, returning the body's result as is.
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of getChildrenByClass.
public class RelationshipManagerImpl$AjcClosure113 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure113(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The arguments sit at slots 1 and 2; the receiver is taken from args.
    return RelationshipManagerImpl.getChildrenByClass_aroundBody112((RelationshipManagerImpl)args[0], (String)savedState[1], (Class)savedState[2]);
  }
}
