/*
 * Around-closure through which the transaction advice runs the cascade calculation. run passes its
 * first argument as the handler and state slots 1 to 4 as unit of work, revisions, identifiers and
 * simulated unit of work.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.UnitOfWork;

import java.util.Map;
import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerNotificationHandler$AjcClosure1 extends AroundClosure {
  public RelationshipManagerNotificationHandler$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = getState();
    RelationshipManagerNotificationHandler.calculateCascadedDCNs_aroundBody0(
      (RelationshipManagerNotificationHandler)args[0], (UnitOfWork)state[1], (Map) state[2], (Set)state[3], (UnitOfWork)state[4]);
    return null;
  }
}
