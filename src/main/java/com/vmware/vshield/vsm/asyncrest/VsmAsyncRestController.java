/*
 * Abstract servlet that turns each GET into a long-lived asynchronous subscription on the channel
 * named by the eventChannel init parameter. init reads that parameter and starts a KeepAliveTimer
 * for the module, and destroy stops it. doGet puts the request in async mode with no timeout and
 * adds the channel's shared listener, which removes the subscriber on complete, timeout or error.
 * It then registers the request with the EventSubscriberRegistry, which it looks up from the
 * Spring context. Subclasses supply the payload type, selector, history and module name through
 * the abstract hooks.
 */
package com.vmware.vshield.vsm.asyncrest;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.eventing.exceptions.EventingInitializationException;
import com.vmware.vshield.vsm.eventing.exceptions.MaximumConcurrentSubscriptionsExceededException;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;

import java.io.IOException;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.AsyncContext;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.context.ApplicationContext;
import org.springframework.integration.core.MessageSelector;
import org.springframework.transaction.annotation.Transactional;

/**
 * This is an abstract class used for creating Async Rest Controller objects
 *
 */
public abstract class VsmAsyncRestController extends HttpServlet {

	protected static final Logger logger = Logger.getLogger();

	private static final String EVENT_CHANNEL_NAME_PARAM = "eventChannel";

	protected static final String EXPRESSION_PARAM_NAME = "expression";
	protected static final String HISTORICAL_EVENTS_PARAM_NAME = "lastEventId";

	private String channelName;
	private KeepAliveTimer timer;
	private final AtomicInteger subscriptionCounter = new AtomicInteger();

	@Override
	public void init(ServletConfig cfg) throws ServletException {
		super.init(cfg);

		channelName = getServletConfig().getInitParameter(EVENT_CHANNEL_NAME_PARAM);

		if (channelName == null) {
			throw new ServletException("The initialization paramter " + EVENT_CHANNEL_NAME_PARAM
					+ "  is not specified...");
		}

		try {
			// getModuleName is a subclass hook, and it runs during init, before any request is
			// served.
			timer = new KeepAliveTimer(getModuleName());
			timer.startTimer();
		} catch (Throwable e) {
			logger.error(e, "Failed to start KeepAlive timer.");
			// Wrapping the failure in ServletException makes the container keep this servlet out
			// of service.
			throw new ServletException(e);
		}
		logger.info("The RestEventing servlet is initialized successfully...");
	}

	@Override
	public void destroy() {
		super.destroy();

		// timer is set only by a successful init.
		timer.stopTimer();
	}

	@Override
	public void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException,
			IOException {

		final AsyncContext event = req.startAsync();
		// A timeout of 0 means no timeout. The connection stays open until it is completed or
		// fails.
		event.setTimeout(0);
		// add a listener to monitor the end of the request
		event.addListener(VsmAsyncContextListener.getInstance(channelName));
		boolean success = false;
		// BaseException keeps this 400. EventingInitializationException and any other Throwable
		// switch it to 500.
		int errCode = HttpServletResponse.SC_BAD_REQUEST;
		String errMsg = null;

		try {
			addSubscriber(event);
			success = true;
		} catch (EventingInitializationException e) {
			logger.fatal(ErrorCode.EVENTING_INITIALZATION_FAILED.getId(), e,
					"Exception while processing subscribe request.");
			errCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
			errMsg = e.getMessage();
		} catch (BaseException e) {
			logger.warn(e, "Exception while processing subscribe request.");
			errMsg = e.getMessage();
		} catch (Throwable ex) {
			logger.error(ex, "Exception while processing subscribe request.");
			errCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
			errMsg = ex.getMessage();
		} finally {
			// On success the async context is left open for the channel to write to. Only a failed
			// subscribe is answered with an error and completed.
			if (!success) {
				resp.sendError(errCode, errMsg);
				closeEvent(event);
			}
		}
	}

	private void closeEvent(AsyncContext event) throws IOException {
		synchronized (event) {
			event.complete();
		}
	}
	
	/**
	 * The listener callbacks call this static form, since they know only the channel name.
	 */
	public static void removeSubscriber(String channelName, HttpServletRequest req) {
		EventSubscriberRegistry registry = getEventRegistry();
		if (registry != null) {
			registry.removeSubscriber(channelName, req); 
		}
	}

	public void removeSubscriber(HttpServletRequest req) {
		EventSubscriberRegistry registry = getEventRegistry();
		if (registry != null) {
			registry.removeSubscriber(channelName, req);
		}
	}
	
	@Transactional(readOnly = true)
	private void addSubscriber(final AsyncContext event) throws IOException {
		EventSubscriberRegistry registry = getEventRegistry();
		if (registry == null) {
			throw new EventingInitializationException("Could not find event subscription registry.");
		}
		// counts the subscribe requests currently being processed
		int count = subscriptionCounter.getAndIncrement();
		if (count > registry.getConcurrentSubscriptionsCount()) {
			subscriptionCounter.decrementAndGet();
			throw new MaximumConcurrentSubscriptionsExceededException();
		}
		try {
			MessageSelector selector = getMessageSelector((HttpServletRequest)event.getRequest());
			HttpMessageChannel eventChannel = registry.addSubscriber(channelName, getPayloadType(), selector, event);
			// A null channel skips the selector setup and history replay, yet doGet still treats
			// the call as a success.
			if (eventChannel != null) {
				eventChannel.setExpression(selector);
				eventChannel.setPayloadType(getPayloadType());
				final Collection<?> historicalEvents = getHistoricalEvents((HttpServletRequest)event.getRequest());
				// History is replayed only after the selector and payload type are set, so the
				// replayed events go through them.
				eventChannel.consumeHistory(historicalEvents);
			}
		} finally {
			// Decrementing in finally frees the slot even when the selector or the registration
			// throws.
			subscriptionCounter.decrementAndGet();
		}
	}

	private static EventSubscriberRegistry getEventRegistry() {
		final ApplicationContext springCtx = ApplicationContextProvider
				.getLifecycleAwareContext();
		EventSubscriberRegistry registry = null;
		if (springCtx != null) {
			registry = springCtx.getBean(EventSubscriberRegistry.class);
		} else {
			// In doGet this exception leads to a 500, while from the static removeSubscriber it
			// goes up to the listener callback.
			throw new EventingInitializationException(
					"Spring container is not yet ready.");
		}
		return registry;
	}

	protected abstract Class<?> getPayloadType();
	protected abstract MessageSelector getMessageSelector(HttpServletRequest req);
	protected abstract Collection<?> getHistoricalEvents(HttpServletRequest req);
	protected abstract String getModuleName();
}
