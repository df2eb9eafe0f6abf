/*
 * Gives the four user-management event codes to the event-code registration mechanism as a list.
 */
package com.vmware.vshield.vsm.usermgmt.utils;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RegisterUserMgmtEventCodes {

    @EventCodeRegistration
    public List<? extends IEventCode> registerEventCodes(){

        // Arrays.asList returns a fixed-size view over a fresh values() array, so codes cannot be
        // added or removed through it.
        return Arrays.asList(UserMgmtEventCodes.values());
    }
}
