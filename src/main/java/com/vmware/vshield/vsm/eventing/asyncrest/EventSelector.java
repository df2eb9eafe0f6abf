package com.vmware.vshield.vsm.eventing.asyncrest;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.asyncrest.converter.DTOTranslator;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.expression.Expression;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.SimpleEvaluationContext;
import org.springframework.integration.Message;
import org.springframework.integration.core.MessageSelector;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Used as a filter for asynchronous push of events to REST clients.
 */
@Configurable
public class EventSelector implements MessageSelector {

    private static final Logger logger = Logger.getLogger();

    private final Expression expression;

    private final SecurityContext context;

    private final DTOTranslator translator;

    @Autowired
    EventService eventSvc;

    /**
     * Parses the subscriber's conditional expression and keeps the
     * subscriber's security context for evaluating events.
     */
    public EventSelector(String SpE, SecurityContext context) {
        this.expression = new SpelExpressionParser().parseExpression(SpE);
        this.context = context;
        this.translator = new DTOTranslator();
    }

    /**
     * Determines if the passed event message should be streamed to the
     * subscriber: checks read permission for system events, the access scope
     * of the subscriber and the subscriber's conditional expression.
     */
    @Override
    public boolean accept(Message<?> message) {
        try {
            SecurityContextHolder.setContext(context);
            Object payload = message.getPayload();
            if (!(payload instanceof SystemEvent)) {
                return false;
            }

            if(!evaluator.hasFeaturePermission("administration.system_events",Permission.READ)) {
                logger.debug("Subscriber not authorized to receive system events.");
                return false;
            }

            if(!eventSvc.validateAccessScope((SystemEvent)payload)) {
                logger.debug("the event {} is not in the access scope of the subscriber.", payload);
                return false;
            }

            payload = translator.translateToDTO(payload);
            // Client-supplied expressions may only read the event's properties: no type
            // references, method calls or assignments
            SimpleEvaluationContext context = SimpleEvaluationContext.forReadOnlyDataBinding()
                    .withRootObject(payload).build();
            Object result = expression.getValue(context);
            return Boolean.TRUE.equals(result);
        } finally {
            SecurityContextHolder.clearContext();
        }
    }

    @Autowired
    VsmPermissionEvaluator evaluator;

}
