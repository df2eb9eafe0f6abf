/*
 * Replays the getChildrenByClass variant that also takes a map and a QueryOperator; run returns
 * the body's result unchanged.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.dto.QueryOperator;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of getChildrenByClass.
public class RelationshipManagerImpl$AjcClosure115 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure115(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The slot order is id, class, map, operator, matching the body's parameters that follow the
    // receiver in args[0].
    return RelationshipManagerImpl.getChildrenByClass_aroundBody114((RelationshipManagerImpl)args[0], (String)savedState[1], (Class)savedState[2], (Map)savedState[3], (QueryOperator)savedState[4]);
  }
}
