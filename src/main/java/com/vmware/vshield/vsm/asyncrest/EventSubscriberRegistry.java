package com.vmware.vshield.vsm.asyncrest;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.eventing.exceptions.InvalidExpressionException;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.servlet.AsyncContext;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.integration.core.MessageSelector;
import org.springframework.integration.core.SubscribableChannel;
import org.springframework.stereotype.Component;

/**
 * The singleton instance responsible to keep track of all the active subscribers
 * for events/ dcns that connected via the HTTP channel.
 */
@Component
public class EventSubscriberRegistry {
	/**
	 * The registry stores the subscribers against their original http requests.
	 */
	private final Map<HttpServletRequest, HttpMessageChannel> registry;

	/**
	 * The logger instance to write diagnostic logs.
	 */
	private static final Logger logger = Logger.getLogger();

	public EventSubscriberRegistry() {
		// This is a plain HashMap. Every method of this class that touches it is synchronized.
		registry = new HashMap<HttpServletRequest, HttpMessageChannel>();
	}

	@Value("#{configProperties['eventing.max.concurrent.subscriber.count']}")
	private int maxConcurrentSubscribers;

	/**
	 * Adds a new subscriber wrapping the specified HTTP request.
	 *
	 * @param channelName the logical name of the channel to register with.
	 * @param payloadType the type of payload that the subscriber is interested
	 *            in.
	 * @param selector a SpEL expression that could be used to select specific
	 *            messages.
	 * @param asyncContext the async context that serves as the event feed stream.
	 * @return the subscriber registered for the request.
	 * @throws IOException
	 */
	synchronized public HttpMessageChannel addSubscriber(String channelName, Class<?> payloadType,
			MessageSelector selector, AsyncContext asyncContext) throws IOException {

		SubscribableChannel channel = (SubscribableChannel) ApplicationContextProvider
		.getApplicationContext().getBean(channelName);

		if (channel == null) {
			throw new IllegalArgumentException("Could not find the Spring integration channel "
					+ channelName);
		}
		// Subscribers are keyed by request. A repeated call for the same request returns the
		// existing subscriber and skips validation of the new selector.
		HttpMessageChannel subscriber = registry.get(asyncContext.getRequest());
		if (subscriber == null) {
			subscriber = new HttpMessageChannel(channelName, asyncContext);
			// Validation happens before subscribing, so an invalid expression leaves neither a
			// channel subscription nor a registry entry.
			if (selector != null
					&& !EventTypeRegistry.validateExpression(payloadType, selector)) {
				logger.info("Adding a HTTP subscriber failed. Specified expression is invalid.");
				throw new InvalidExpressionException();
			}
			// The selector and payload type are not stored on the subscriber here; they are only
			// set through its setters.
			channel.subscribe(subscriber);
			registry.put((HttpServletRequest) asyncContext.getRequest(), subscriber);
			logger.info("Added a HTTP subscriber.");
		}
		return subscriber;
	}

	/**
	 * Remove a subscriber identified by its originating HTTP request.
	 *
	 * @param channelName the logical name of the channel to unregister from.
	 * @param request
	 */
	synchronized public void removeSubscriber(String channelName, HttpServletRequest request) {
		SubscribableChannel channel = (SubscribableChannel) ApplicationContextProvider
		.getApplicationContext().getBean(channelName);

		// An unknown request is a no-op, so a second removal for the same request does nothing.
		if (registry.containsKey(request)) {
			HttpMessageChannel handle = registry.get(request);
			channel.unsubscribe(handle);
			// Marking the stream closed makes in-flight handleMessage and writePayload calls
			// return without writing.
			handle.markStreamAsClosed();
			registry.remove(request);
			logger.info("Removed a HTTP subscriber.");
		}
	}

	public synchronized Collection<HttpMessageChannel> getActiveSubscriptions() {
		// This returns a copy, so callers can iterate while detach removes entries.
		return new HashSet<HttpMessageChannel>(registry.values());
	}

	/**
	 * This only reports the configured value. addSubscriber never compares the registry size with
	 * it.
	 */
	public int getConcurrentSubscriptionsCount() {
		return maxConcurrentSubscribers;
	}
}
