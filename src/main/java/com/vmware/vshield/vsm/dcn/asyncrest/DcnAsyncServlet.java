/*
 * Serves DCN notifications to clients that poll over async REST, by filling in the hooks of
 * VsmAsyncRestController. The payload type is DataChangeNotification and the module name is "DCN".
 * No message selector is supplied and no past events are replayed.
 */
package com.vmware.vshield.vsm.dcn.asyncrest;

import com.vmware.vshield.vsm.asyncrest.VsmAsyncRestController;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;

import java.util.Collection;
import java.util.Collections;

import javax.servlet.http.HttpServletRequest;

import org.springframework.integration.core.MessageSelector;

/**
 * Implementation of the VsmAsyncRestController specifically for polling DCN notifications.
 *
 */

public class DcnAsyncServlet extends VsmAsyncRestController {

    private static final String MODULE_DCN = "DCN";

    public DcnAsyncServlet() {

    }

    @Override
    protected Class<?> getPayloadType() {
        return DataChangeNotification.class;
    }

    @Override
    protected MessageSelector getMessageSelector(HttpServletRequest httpRequest) {
        // No selector is built from the request, so nothing here narrows messages per caller.
        return null;
    }

    @Override
    protected Collection<?> getHistoricalEvents(HttpServletRequest httpRequest) {
        // Returns an empty list, so a client that connects is given no backlog and sees only
        // notifications that arrive later.
        return Collections.emptyList();
    }
    
    @Override
    protected String getModuleName() {
        return MODULE_DCN;
    }
}
