/*
 * Exposes one log4j appender's threshold over JMX as a text attribute. Reads turn a missing
 * threshold into an empty string, and each write changes the wrapped appender first and then sends
 * a priority change notification to the registered listeners.
 */
package com.vmware.vcloud.logging.helper.jmx;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Priority;

/**
 *
 * Implementation of the AppenderJmxMBean interface.
 *
 */
public class AppenderJmx extends AbstractNotificationAwareMBean implements AppenderJmxMBean {
	private final AppenderSkeleton appender;

	public AppenderJmx(final AppenderSkeleton appender) {
		this.appender = appender;
	}

	/*
	 * (non-Javadoc)
	 * @see com.vmware.vcloud.logging.helper.jmx.AppenderJmxMBean#getThreshold()
	 */
	@Override
	public String getThreshold() {
		final Priority threshold = appender.getThreshold();

		if (threshold == null) {
			return "";
		}

		return threshold.toString();
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.vmware.vcloud.logging.helper.jmx.AppenderJmxMBean#setThreshold(java
	 * .lang.String)
	 */
	@Override
	public void setThreshold(final String threshold) {
		Priority newValue;
		if (threshold == null || "".equals(threshold)) {
			newValue = null;
		} else {
			// Level names are matched without regard to case, so "warn" gives WARN, but an unknown
			// name such as "verbose" silently becomes DEBUG instead of failing.
			final Level level = Level.toLevel(threshold, Level.DEBUG);
			newValue = level;
		}

		final Priority oldValue = appender.getThreshold();
		appender.setThreshold(newValue);

		// The notification goes out even when the old and new thresholds are equal.
		sendPriorityChangeNotification(oldValue, newValue, "threshold", appender);
	}
}
