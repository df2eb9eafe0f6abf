/*
 * Exposes the log4j repository-wide threshold over JMX as a text attribute. Writes replace the
 * repository threshold and then send a priority change notification, in the same way as the
 * appender and logger MBeans.
 */
package com.vmware.vcloud.logging.helper.jmx;

import org.apache.log4j.Level;
import org.apache.log4j.spi.LoggerRepository;

/**
 *
 * Implementation of the LoggerRepositoryJmxMBean interface.
 *
 */
public class LoggerRepositoryJmx extends AbstractNotificationAwareMBean implements LoggerRepositoryJmxMBean {
	private final LoggerRepository repository;

	public LoggerRepositoryJmx(final LoggerRepository repository) {
		this.repository = repository;
	}

	/*
	 * (non-Javadoc)
	 * @see com.vmware.vcloud.logging.helper.jmx.LoggerRepositoryJmxMBean#getThreshold()
	 */
	@Override
	public String getThreshold() {
		final Level threshold = repository.getThreshold();

		if (threshold == null) {
			return "";
		}

		return threshold.toString();
	}

	/*
	 * (non-Javadoc)
	 * @see com.vmware.vcloud.logging.helper.jmx.LoggerRepositoryJmxMBean#setThreshold(java.lang.String)
	 */
	@Override
	public void setThreshold(final String threshold) {
		Level newValue;
		if (threshold == null || "".equals(threshold)) {
			newValue = null;
		} else {
			// Unlike the appender and logger MBeans, an unknown name here falls back to ALL, which
			// lets every level through rather than narrowing to DEBUG.
			newValue = Level.toLevel(threshold, Level.ALL);
		}

		final Level oldValue = repository.getThreshold();
		repository.setThreshold(newValue);

		// Sent with the repository as its source, even when the value did not change.
		sendPriorityChangeNotification(oldValue, newValue, "threshold", repository);
	}
}
