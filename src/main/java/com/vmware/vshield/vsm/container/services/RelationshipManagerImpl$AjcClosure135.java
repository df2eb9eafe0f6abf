/*
 * Replays a getAllDependenciesByClass call with an id and a class, handing back the body's result.
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of getAllDependenciesByClass.
public class RelationshipManagerImpl$AjcClosure135 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure135(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The cast order mirrors the body's parameters; a String and a Class in the wrong slots would
    // fail with ClassCastException at run time.
    return RelationshipManagerImpl.getAllDependenciesByClass_aroundBody134((RelationshipManagerImpl)args[0], (String)savedState[1], (Class)savedState[2]);
  }
}
