package com.vmware.vcloud.common.main.bootstrap;

import org.osgi.service.application.ApplicationException;

/**
 * Starts and stops the cell's applications by id; published over JMX as
 * "com.vmware.vcloud.cell.runtime:name=applicationSelector".
 */
public interface ApplicationSelectorMBean {

   void start(String applicationId) throws ApplicationException;

   void stop(String applicationId) throws ApplicationException;
}
