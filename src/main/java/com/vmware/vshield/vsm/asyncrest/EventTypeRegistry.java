package com.vmware.vshield.vsm.asyncrest;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmUuid;

import java.util.Arrays;
import java.util.Date;

import org.springframework.integration.Message;
import org.springframework.integration.core.MessageSelector;
import org.springframework.integration.message.GenericMessage;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * The singleton responsible to keep track of all event types that could be
 * published to subscribers over the HTTP channel.
 */
public class EventTypeRegistry {
	/**
	 * The logger instance to write diagnostics information.
	 */
	private static final Logger logger = Logger.getLogger();

	/**
	 * Only SystemEvent payloads can be validated. Any other type, including DataChangeNotification
	 * or null, yields false.
	 */
	public final static boolean validateExpression(Class payloadType,
			MessageSelector expression) {
		if (SystemEvent.class.equals(payloadType)) {
			// The payload type validate a SystemEvent requiring a specific test
			// sequence.
			// 1. Save the current security context.
			// 2. Build a keepalive SystemEvent.
			// 3. Use it to evaluate the expression.
			// 4. Restore the security context that was saved in step 1.
			SecurityContext context = SecurityContextHolder.getContext();
			// A dummy system event to use with the selector.
			SystemEvent event = (SystemEvent) getKeepAliveObject(payloadType);
			try {
				// The result of accept is ignored. The expression counts as valid if it evaluates
				// without throwing, even when it rejects the keep-alive event.
				expression.accept((Message) new GenericMessage<Object>(event));
			} catch (Throwable e) {
				// The expression didn't work out.
				logger.warn(e, "Invalid expression specified.");
				return false;
			} finally {
				// The context is restored in finally, so it is reset whether evaluation succeeds
				// or throws.
				SecurityContextHolder.setContext(context);
			}
			return true;
		}
		return false;
	}

	/**
	 * Returns a new SystemEvent on every call, the shared DCN_KEEP_ALIVE_OBJECT for
	 * DataChangeNotification, and null for any other type, including null.
	 */
	public final static Object getKeepAliveObject(Class payloadType) {
		if (SystemEvent.class.equals(payloadType)) {
			SystemEvent event = new SystemEvent();
			event.setComponent("vShield Manager");
			event.setDisplayName("Keep Alive");
			event.setEventCode(AsyncRestEventCodes.KEEP_ALIVE_EVENT
					.getEventId());
			event.setId(-1L);
			event.setObjectId("");
			event.setReporterName("vShield Manager");
			event.setSeverity(EventSeverity.INFORMATIONAL.getSeverity());
			event.setSourceName("vShield Manager");
			event.setSourceType(0);
			event.setTimeOfOccurrence(new Date());
			event.setEventSourceInfo(Arrays
					.asList(new EventSourceInfo[] { new EventSourceInfo(
							VsmUuid.getNodeId(), EventSourceType.NSX_MANAGER,
							Utils.getUrlReadySystemIpAddress()) }));
			return event;
		} else if (DataChangeNotification.class.equals(payloadType)) {
			return DCN_KEEP_ALIVE_OBJECT;
		}
		return null;
	}

	/**
	 * One instance is shared by every DataChangeNotification keep-alive and is created when the
	 * class loads.
	 */
	private static final DataChangeNotification DCN_KEEP_ALIVE_OBJECT = new DataChangeNotification(
			Identifier.getInstance("domainobject-keepalive-1",
					ObjectType.getType(DomainObject.class)),
			DataChangeNotificationType.MODIFY);

}
