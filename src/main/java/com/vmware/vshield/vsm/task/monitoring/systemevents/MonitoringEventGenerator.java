/*
 * Turns a MonitoringEventCode and its message parameters into one EventService.addEvent call, and
 * fills the reporter, source and component arguments with fixed monitoring values.
 */
package com.vmware.vshield.vsm.task.monitoring.systemevents;

import com.vmware.vshield.vsm.eventing.service.EventService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MonitoringEventGenerator {

    @Autowired
    private EventService eventService;
    private final String REPORTER_NAME = "VSM";
    private final int REPORTER_TYPE = 1;
    private final String EVENT_SRC = "Monitoring Service";
    private final int EVENT_SRC_TYPE = 1;
    private final String EVENT_COMPONENT = "Monitoring Service";

    public void generateSystemEvent(MonitoringEventCode event,
            List<String> params) {
        // The timestamp is taken at the moment of the call and the severity is the code's default,
        // so callers cannot set either; params is passed on as given, and null fills the other
        // optional arguments.
        eventService.addEvent(event.getEventId(), REPORTER_NAME, REPORTER_TYPE,
                EVENT_SRC, EVENT_SRC_TYPE, new Date(), event
                        .getEventCodeInformation().getDefaultSeverity(),
                EVENT_COMPONENT, null, null, params, null);
    }
}
