/*
 * Calls triggerReplicator_aroundBody66 with the instance from run's first argument and an int id,
 * a String and a ReplicationEventType from state slots 1 to 3. The body is void, so run returns
 * null.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.replicator.events.ReplicationEventType;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure67 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure67(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)args[0];
      int id = Conversions.intValue(state[1]);
      String stringArg = (String)state[2];
      // If state slot 3 holds anything other than a ReplicationEventType, this cast throws
      // ClassCastException before the body runs.
      ReplicationEventType eventType = (ReplicationEventType)state[3];
      VdnIdManagerImpl.triggerReplicator_aroundBody66(target, id, stringArg, eventType);
      return null;
   }
}
