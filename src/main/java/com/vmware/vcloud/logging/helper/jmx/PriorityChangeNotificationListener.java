/*
 * Writes the current log4j configuration to a custom properties file whenever a priority change
 * notification arrives. One object acts as both filter and listener, so the filter passes only
 * PriorityChangeNotification instances and every delivered notification causes a full rewrite. The
 * content of the notification is ignored; the file is always rebuilt from the live log4j state.
 */
package com.vmware.vcloud.logging.helper.jmx;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

import javax.management.Notification;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;

import org.apache.log4j.config.PropertyPrinter;

/**
 *
 * Implementation of the NotificationListener and NotificationFilter interfaces.
 *
 */
public class PriorityChangeNotificationListener implements NotificationListener,
NotificationFilter {
	private static final Logger log = LoggerHelper
	.getLogger(PriorityChangeNotificationListener.class.getName());

	private static final long serialVersionUID = 1L;
	/**
	 * Static so that every listener instance in the process shares it; JmxHelper creates several
	 * instances that write to the same file.
	 */
	private static final Object fileWriterLock = new Object();

	private final String customizedConfigurationFile;

	public PriorityChangeNotificationListener(final String configFile) {
		customizedConfigurationFile = configFile;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * javax.management.NotificationListener#handleNotification(javax.management
	 * .Notification, java.lang.Object)
	 */
	@Override
	public void handleNotification(final Notification notification, final Object handback) {
		// Holding the lock for the whole write keeps two concurrent notifications from writing
		// into the same file at once.
		synchronized (fileWriterLock) {
			log.trace("Saving custom log4j configuration to file {0}",
				customizedConfigurationFile);
			final File f = new File(customizedConfigurationFile);
			OutputStream out = null;
			try {
				// Returns true only when the file did not exist yet; an existing file is reused
				// without error.
				if (f.createNewFile()) {
					log.trace("Successfully created custom log4j configuration file: {0}",
						customizedConfigurationFile);
				}
				// Opened without append, so each notification replaces the whole file rather than
				// adding to it.
				out = new FileOutputStream(f);
				// The printer is kept only for its construction; in log4j, building a
				// PropertyPrinter on a writer prints the current configuration to it.
				@SuppressWarnings("unused")
				final PropertyPrinter printer = new PropertyPrinter(new PrintWriter(out));
			} catch (final FileNotFoundException e) {
				log.warn(e, "Unable to find custom configuration file: {0}",
					customizedConfigurationFile);
			} catch (final IOException e) {
				log.warn(e, "Unable to persist custom log4j configuration changes to file: {0}",
					customizedConfigurationFile);
			} finally {
				if (out != null) {
					try {
						out.close();
					} catch (final IOException e) {
					}
				}
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * javax.management.NotificationFilter#isNotificationEnabled(javax.management
	 * .Notification)
	 */
	@Override
	public boolean isNotificationEnabled(final Notification notification) {
		// isAssignableFrom also accepts subclasses of PriorityChangeNotification, while plain
		// attribute change notifications are rejected.
		return PriorityChangeNotification.class.isAssignableFrom(notification.getClass());
	}
}
