package com.vmware.vshield.vsm.eventing.asyncrest;

import com.vmware.vshield.vsm.asyncrest.VsmAsyncRestController;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;

import java.util.Collection;
import java.util.Collections;

import javax.servlet.http.HttpServletRequest;

import org.springframework.integration.core.MessageSelector;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Extend the generic functionality provided by VsmAsyncRestController.java to
 * provide an API for streaming SystemEvents.
 */
public class RestEventing extends VsmAsyncRestController {

    @Override
    protected Class getPayloadType() {
        return SystemEvent.class;
    }

    /**
     * Returns the feature name by which this rest service is associated in meta
     * data.
     */
    @Override
    protected String getModuleName() {
        return MODULE_SYSTEM_EVENTS;
    }

    /**
     * Return a selector expression as given by the client, if any.
     */
    @Override
    protected MessageSelector getMessageSelector(HttpServletRequest request) {
        assert(request != null);
        SecurityContext context = SecurityContextHolder.getContext();
        String expression = request.getParameter("expression");
        MessageSelector ms = null;
        if (expression != null) {
            ms = new EventSelector(expression, context);
        }
        return ms;
    }

    /**
     * Provides historical events for replay if needed.
     */
    @Override
    protected Collection<?> getHistoricalEvents(HttpServletRequest request) {
        assert(request != null);
        Collection<?> events = Collections.emptyList();
        String lastEventIdStr = request.getParameter("lastEventId");
        logger.debug("getHistoricalEvents => lastEventId is {}", lastEventIdStr);

        Long id;
        try {
            id = Long.parseLong(lastEventIdStr);
        } catch (NumberFormatException nfe) {
            return events;
        }

        EventService svc = ApplicationContextProvider.getApplicationContext().getBean(
                        EventService.class);
        if (svc == null) {
            return events;
        }

        events = svc.getAllEventsAfter(id.longValue());
        return events;
    }

    private static final String MODULE_SYSTEM_EVENTS = "SystemEvents";

}
