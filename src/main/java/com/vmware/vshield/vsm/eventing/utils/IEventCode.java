/*
 * Contract the scanner and post-processor use to obtain registry information.
 */
package com.vmware.vshield.vsm.eventing.utils;

import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;

public interface IEventCode {
    public CommonEventCodeInformation getEventCodeInformation();

    public int getEventId();
}
