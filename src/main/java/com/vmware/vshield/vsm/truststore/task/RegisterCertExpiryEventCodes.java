/*
 * Exposes both certificate expiry event codes through a method marked @EventCodeRegistration so
 * that they can be registered as system events.
 */
package com.vmware.vshield.vsm.truststore.task;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registering all the certificate expiry system events.
 * 
 * 
 */
@Component
public class RegisterCertExpiryEventCodes {

    @EventCodeRegistration
    public List<? extends IEventCode> registerEventCodes() {
        // values() returns the two constants in declaration order, CERTIFICATE_EXPIRED then
        // CERTIFICATE_TO_EXPIRE.
        return Arrays.asList(CertificateExpiryNotificationEvents.values());
    }
}
