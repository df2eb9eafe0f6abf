/*
 * Starts the EAM keepalive thread through Spring's SmartLifecycle: isAutoStartup returns true, so
 * the context calls start during refresh in phase 0, and start calls init on the injected
 * EamConnectionKeepaliveThread.
 */
package com.vmware.vshield.vsm.vcserver;

import com.vmware.nsx.logging.Logger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;

@Component
public class EamConnectionKeepAliveThreadInvoker implements SmartLifecycle {

	@Autowired
	private EamConnectionKeepaliveThread eamKeepAliveThread;
	
	private static final Logger logger = Logger.getLogger();

	public int getPhase() {
		return 0;
	}

	public boolean isRunning() {
		return false;
	}

	@Override
	public boolean isAutoStartup() {
		return true;
	}

	public void stop(Runnable callback) {
		return;
	}

	/**
	 * Start the EAM connection keepalive thread
	 */
	@Override
	public void start() {
		logger.info("Initiating EamConnectionKeepAliveThread");
		eamKeepAliveThread.init();
	}

	public void stop() {
		return;
	}
}
