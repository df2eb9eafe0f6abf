/*
 * Builds EventSelector instances with an empty security context and with proxy services that
 * return true from boolean methods and null from everything else, so that only the filter
 * expression decides. Each test wraps a SystemEvent with code 230000 and display name "Cluster A"
 * in a message and calls accept.
 */
package com.vmware.vshield.vsm.eventing.asyncrest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;

import java.lang.reflect.Proxy;
import java.util.Date;

import org.junit.Test;
import org.springframework.expression.spel.SpelEvaluationException;
import org.springframework.integration.message.GenericMessage;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * A subscriber's filter is evaluated against the event as the REST API shows it.
 */
public class EventSelectorTest {

    @Test
    public void aFilterOnTheEventsPropertiesSelectsEvents() {
        // Both clauses hold for the sample event, so it is accepted; a filter on code 230001
        // matches nothing and the event is refused.
        assertTrue(selector("eventCode == 230000 and displayName == 'Cluster A'").accept(message()));
        assertFalse(selector("eventCode == 230001").accept(message()));
    }

    /**
     * A method call in the filter makes evaluation throw SpelEvaluationException, and the
     * exception propagates out of accept.
     */
    @Test(expected = SpelEvaluationException.class)
    public void aFilterMayNotCallMethods() {
        selector("displayName.toUpperCase() == 'CLUSTER A'").accept(message());
    }

    private EventSelector selector(String expression) {
        EventSelector selector = new EventSelector(expression, SecurityContextHolder.createEmptyContext());
        // The service fields are assigned directly after construction, so they are not in place
        // while the constructor runs.
        selector.eventSvc = allowing(EventService.class);
        selector.evaluator = allowing(VsmPermissionEvaluator.class);
        return selector;
    }

    private static <T> T allowing(Class<T> type) {
        // Boolean methods answer true, so checks made through these services pass; other methods
        // answer null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
                (proxy, method, args) -> method.getReturnType() == boolean.class ? true : null));
    }

    private GenericMessage<Object> message() {
        SystemEvent event = new SystemEvent();
        event.setEventCode(230000);
        event.setDisplayName("Cluster A");
        // Every accepted or refused message carries a time of occurrence along with its code and
        // display name.
        event.setTimeOfOccurrence(new Date());
        return new GenericMessage<Object>(event);
    }
}
