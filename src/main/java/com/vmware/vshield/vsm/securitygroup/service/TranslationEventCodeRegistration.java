/*
 * Exposes every TranslationEventCode constant through a method marked for event code registration,
 * so all four codes are registered together.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class TranslationEventCodeRegistration {

    @EventCodeRegistration
    public List<? extends IEventCode> registerEventCodes() {
        return Arrays.asList(TranslationEventCode.values());
    }
}
