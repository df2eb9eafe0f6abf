/*
 * Turns a system event into a vCenter EventEx when its event code is registered and marked for
 * propagation, and otherwise returns null. The code is looked up in the event registry. Plain
 * EventCodeInformation entries are used directly, while other entry types are first handed to the
 * plugin utilities, which may map them or return null. The built event carries the type id, object
 * id and type, the connection user name, the occurrence time and the message parameters as
 * numbered arguments.
 */
package com.vmware.vshield.vsm.eventing.service.impl;

import com.vmware.vim.binding.impl.vmodl.KeyAnyValueImpl;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;
import com.vmware.vshield.vsm.eventing.model.EventCodeInformation;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.eventing.utils.EventRegistry;
import com.vmware.vshield.vsm.eventing.utils.ViPluginUtils;
import com.vmware.vshield.vsm.vcserver.VcConnectionManager;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
class VcEventConverter {

    @Autowired
    private EventRegistry eventRegistry;

    @Autowired
    private VcConnectionManager vcConnectionManager;

    @Autowired
    private ViPluginUtils pluginUtils;

    private VcEventConverter() {
    }

    EventEx convert(SystemEvent event) {

        EventEx eventEx = null;
        // Null when the code was never registered, in which case the method falls through and
        // returns null.
        CommonEventCodeInformation codeInformation = eventRegistry.getEventCode(event.getEventCode());

        EventCodeInformation eventCodeInformation = null;
        if (codeInformation != null) {

            if (codeInformation instanceof EventCodeInformation) {
                eventCodeInformation = (EventCodeInformation) codeInformation;
            } else {
                // Entries of any other type need this extra mapping, and a null result means the
                // event is not sent.
                eventCodeInformation = pluginUtils.processAdditionalEvents(codeInformation);
                if (eventCodeInformation == null) {
                    return eventEx;
                }
            }

            // Events not flagged for propagation leave eventEx null, so callers treat them the
            // same as unknown codes.
            if (eventCodeInformation.isPropogateToVc()) {
                eventEx = new com.vmware.vim.binding.impl.vim.event.EventExImpl();

                eventEx.setEventTypeId(eventCodeInformation.getEventTypeId());
                eventEx.setObjectId(event.getObjectId());
                if (event.getObjectId() != null && eventCodeInformation.getVimObjectTypeBinding() != null) {
                    eventEx.setObjectType(new TypeNameImpl(eventCodeInformation.getVimObjectTypeBinding()
                            .getMorTypeName()));
                }
                // The user name comes from the connection manager, not from the system event.
                eventEx.setUserName(vcConnectionManager.getUsername());
                Calendar eventCal = new GregorianCalendar();
                eventCal.setTime(event.getTimeOfOccurrence());
                eventEx.setCreatedTime(eventCal);

                // chain id links dependent events; none are linked here
                eventEx.setChainId(0);

                // event key is left at 0
                eventEx.setKey(0);

                // Setup message arguments only if they exist
                List<String> messageParams = event.getMessageParams();
                if (messageParams != null && !messageParams.isEmpty()) {
                    // Arguments are keyed by position, so parameters [a, b] become key "0" with
                    // value a and key "1" with value b.
                    KeyAnyValue[] kvs = new KeyAnyValue[messageParams.size()];

                    for (int i = 0; i < messageParams.size(); i++) {
                        kvs[i] = new KeyAnyValueImpl();
                        kvs[i].setKey(String.valueOf(i));
                        kvs[i].setValue(messageParams.get(i));
                    }
                    eventEx.setArguments(kvs);
                }

                // This runs after the earlier object type assignment, so whenever a binding
                // exists, the name taken from its object type class is the value left on the
                // event, even when the object id is null.
                if (eventCodeInformation.getVimObjectTypeBinding() != null) {
                    eventEx.setObjectType(new TypeNameImpl(eventCodeInformation.getVimObjectTypeBinding()
                            .getObjectType().getName()));
                }


            }

        }

        return eventEx;
    }

}
