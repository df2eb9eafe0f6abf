/*
 * An AspectJ AroundClosure whose run forwards to SIProtobufConverter.getVnicUuids_aroundBody0.
 */
package com.vmware.vshield.vsm.si.messaging.convertor;

import com.vmware.vshield.vsm.si.event.SIEventHelper;
import com.vmware.vshield.vsm.si.messaging.service.SITranslatedObjects;

import org.aspectj.runtime.internal.AroundClosure;

public class SIProtobufConverterVnicUuidsClosure extends AroundClosure {
   public SIProtobufConverterVnicUuidsClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      // args[0] is the converter to run on; the four remaining arguments come from state slots 1
      // to 4.
      return SIProtobufConverter.getVnicUuids_aroundBody0((SIProtobufConverter)args[0], (String)state[1], (SITranslatedObjects)state[2], (SIEventHelper)state[3], (String)state[4]);
   }
}
