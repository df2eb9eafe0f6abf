package com.vmware.vshield.vsm.asyncrest;

import com.vmware.nsx.logging.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.AsyncContext;
import javax.servlet.AsyncEvent;
import javax.servlet.AsyncListener;
import javax.servlet.http.HttpServletRequest;

/**
 * @summary This class is for Managing the Async Servlet context , i.e: Connection Failures, Timeouts
 *          Errors. Completions etc.
 * 
 *          Key: channelName --> Value: VsmAsyncContextListener
 * 
 * 
 */
public class VsmAsyncContextListener implements AsyncListener {

	private static Logger log = Logger.getLogger();
	private final String channelName;

	/**
	 * One listener is shared per channel name across all requests. The shown code never removes
	 * entries.
	 */
	private static final Map<String, AsyncListener> channelListseners = new HashMap<String, AsyncListener>();

	/**
	 * Instances are created only through getInstance.
	 */
	private VsmAsyncContextListener(final String channelName) {
		this.channelName = channelName;
	}

	/**
	 * Completion, timeout and error all unregister this request's subscriber, so the registry
	 * drops connections that have ended.
	 */
	@Override
	public void onComplete(AsyncEvent event) throws IOException {
		log.info("Async Context Completed for channel :" + channelName);
		HttpServletRequest request = getHttpServletRequest(event);
		if (request != null) {
			VsmAsyncRestController.removeSubscriber(channelName, request);
		}
	}

	@Override
	public void onTimeout(AsyncEvent event) throws IOException {
		log.warn("Async Context timeout for chananel :" + channelName);
		HttpServletRequest request = getHttpServletRequest(event);
		if (request != null) {
			VsmAsyncRestController.removeSubscriber(channelName, request);
		}
	}

	/* (non-Javadoc)
	 * @see javax.servlet.AsyncListener#onError(javax.servlet.AsyncEvent)
	 */
	@Override
	public void onError(AsyncEvent event) throws IOException {
		Throwable throwable = event.getThrowable();
		log.warn("Async Context Error for channel :" + channelName);
		log.debug(throwable, "Async Context Error for channel :" + channelName);
		HttpServletRequest request = getHttpServletRequest(event);
		if (request != null) {
			VsmAsyncRestController.removeSubscriber(channelName, request);
		}
	}

	/* (non-Javadoc)
	 * @see javax.servlet.AsyncListener#onStartAsync(javax.servlet.AsyncEvent)
	 */
	@Override
	public void onStartAsync(AsyncEvent event) throws IOException {
		log.info("Async Context Started for channel :" + channelName);
	}

	/**
	 * Returns null when the context holds no request; callers then skip removal.
	 */
	private HttpServletRequest getHttpServletRequest(AsyncEvent event) {
		AsyncContext ctx = event.getAsyncContext();
		HttpServletRequest request = null;
		if (ctx.getRequest() != null) {
			request = (HttpServletRequest) ctx.getRequest();
		}
		return request;
	}

	/**
	 * @param channelName
	 * @param if a listener exists , return it,otherwise initialize a new instance and return
	 * @return AsyncListener
	 */
	public static AsyncListener getInstance(String channelName) {
		// A null channelName returns null and creates nothing.
		AsyncListener listener = channelListseners.get(channelName);

		/**
		 * synchronize on the listener map, and perform a null check again,
		 * only once will an instance be created , so afterwards - the if loop will not execute
		 * further
		 */
		if (channelName != null && listener == null) {
			synchronized (channelListseners) {
				// The map is read again under the lock, so two racing callers still create only
				// one listener per channel.
				listener = channelListseners.get(channelName);
				if (listener == null) {
					listener = new VsmAsyncContextListener(channelName);
					channelListseners.put(channelName, listener);
				}
			}
		}
		return listener;
	}

}
