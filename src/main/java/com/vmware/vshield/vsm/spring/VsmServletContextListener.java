/*
 * Records the web app's lifecycle in a status properties file under WEB-INF: STARTING when the
 * servlet context starts, RUNNING on each Spring context refresh, and STOPPED on shutdown.
 * contextInitialized must run first, because it stores the servlet context and loads the existing
 * properties. Each later status is written together with those properties. Both the properties and
 * the context are static, so every instance writes the same file.
 */
package com.vmware.vshield.vsm.spring;

import com.vmware.nsx.logging.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;

/**
 * Invoked when the web app context is started and stopped. We also implement
 * ApplicationListener to be notified of the ContextRefreshed event, which is
 * used to update the status to RUNNING.
 */
public class VsmServletContextListener implements ServletContextListener,
		ApplicationListener<ContextRefreshedEvent> {
	private static final Logger logger = Logger.getLogger();
	private static final String statusFile = "/WEB-INF/classes/VsmStatus.properties";
	private static Properties statusFileProperties = null;
	/**
	 * This is static so that the listener instance handling Spring refresh events sees the context
	 * stored by the servlet listener.
	 */
	private static ServletContext sc = null;
	
	private void init() {
		statusFileProperties = new Properties();
		InputStream is = null;
		try {
			is = sc.getResourceAsStream(statusFile);		
			// Load errors, including a missing resource, are only printed, which leaves the
			// property set empty.
			statusFileProperties.load(is);
		} catch (Throwable t) {
			t.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Throwable closeError) {
				}
			}
		}
	}

	public void onApplicationEvent(ContextRefreshedEvent event) {
		writeStatus("RUNNING");
	}

	public void contextInitialized(ServletContextEvent sce) {
		sc = sce.getServletContext();
		init();
		writeStatus("STARTING");
	}

	public void contextDestroyed(ServletContextEvent sce) {
		writeStatus("STOPPED");
	}
	
	private void writeStatus(String status) {
		// Before contextInitialized no context is known, so the status is dropped silently.
		if (sc == null) return;
		FileOutputStream fos= null;
		try {
			// The whole file is rewritten at its real path, with the loaded properties plus the
			// new vsm.status value.
			fos = new FileOutputStream(new File(sc.getRealPath(statusFile)));
			statusFileProperties.put("vsm.status", status);
			statusFileProperties.store(fos, null);
			logger.info("NSX Status : {}", new Object[] {status});
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fos !=null ) {
				try {
					fos.close();
				} catch (Throwable t) {
				}
			}
		}
	}
}
