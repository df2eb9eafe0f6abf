/*
 * Callback contract for code that reacts to one data change notification at a time.
 */
package com.vmware.vshield.vsm.dcn.handlers;

import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;

public interface DataChangeNotificationHandler {
    void handleChange(DataChangeNotification change);
}
