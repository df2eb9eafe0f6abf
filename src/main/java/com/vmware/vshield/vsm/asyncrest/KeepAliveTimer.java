/*
 * Sends a keep-alive on every active subscription channel held by the registry, on a timer thread
 * named after the owner. startTimer schedules this task on its own timer at a fixed rate, and
 * stopTimer cancels that timer. A failure on one channel is logged and the loop moves on to the
 * next channel.
 */
package com.vmware.vshield.vsm.asyncrest;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.eventing.service.EventService;

import java.util.Collection;
import java.util.Timer;
import java.util.TimerTask;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * This class provides interface to periodically check the validity of the HTTP connection.
 */
@Configurable
public class KeepAliveTimer extends TimerTask {

	private static final Logger logger = Logger.getLogger();
	
	@Autowired
	private EventService eventSvc;
	
	@Autowired
	private EventSubscriberRegistry registry;

	private final Timer scheduler;
	
	private String owner;

	public KeepAliveTimer(String owner) {
		
		this.owner = owner;
		// The second argument makes the thread a daemon, so it does not keep the JVM alive on its
		// own.
		scheduler = new Timer("KeepAliveTimer-" + owner, true);
	}
	
	@SetSecurityContext(role = "system_write")
	public void startTimer() {
		logger.info("Starting KeepAlive timer for owner {}..." + owner);
		// A delay of 0 runs the first check at once. A TimerTask can be scheduled only once, so a
		// second call throws IllegalStateException.
		scheduler.scheduleAtFixedRate(this, 0, eventSvc.getKeepAliveTimeoutInterval());
	}
	
	public void stopTimer() {
		// A cancelled Timer cannot be scheduled again, so this instance cannot be restarted.
		scheduler.cancel();
	}

	public void run() {

		try {
			final Collection<HttpMessageChannel> activeSubscribers = registry.getActiveSubscriptions();

			logger.debug("KeepAliveTimer.run() Total active subscriptions => {}", new Object[] {activeSubscribers.size()});

			for (HttpMessageChannel activeSubscriber : activeSubscribers) {
				try {
					activeSubscriber.keepAlive();
				} catch (Throwable e) {
					logger.warn(
							e,
							"Failed to send keep-alive event for owner {}.", new Object[] {owner});
				}
			}

		} catch (Throwable e) {
			// An exception that escaped run would end the Timer thread and stop all later runs.
			logger.warn(e, "Failure in Keep alive timer for owner {}", new Object[] {owner});
		}
	}

	/**
	 * @return the owner
	 */
	public String getOwner() {
		return owner;
	}
}
