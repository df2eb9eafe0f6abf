/*
 * Wraps the getDescendentsByClass_aroundBody22 overload that takes a properties Map and a
 * QueryOperator, keeping its arguments in the AroundClosure state.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.dto.QueryOperator;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure23
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure23(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The object id, Class, properties and operator are read from slots 1 to 4. The result is
    // returned unconverted as the Object that run yields.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];Class clazz = (Class)state[2];Map properties = (Map)state[3];QueryOperator operator = (QueryOperator)state[4];return RelationshipManagerImpl.getDescendentsByClass_aroundBody22(manager, objectId, clazz, properties, operator);
  }
}
