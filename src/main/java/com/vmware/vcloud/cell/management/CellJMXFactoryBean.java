/*
 * Builds a new, unconnected CellJMXConnection on each request, pointed at the cell address taken
 * from local configuration.
 */
package com.vmware.vcloud.cell.management;

import org.apache.commons.configuration.AbstractConfiguration;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.annotation.Autowired;

public class CellJMXFactoryBean implements FactoryBean<CellJMXConnection> {

   @Autowired
   private AbstractConfiguration localConfiguration;

   public CellJMXFactoryBean() {
   }

   @Override
   public CellJMXConnection getObject() throws Exception {
      String defaultValue = localConfiguration.getString("vcloud.cell.ip.primary");
      // The management address wins; when its key is unset the primary address is used, and when
      // both are unset the result is null.
      String cellAddressFromConfig = localConfiguration.getString("vcloud.cell.ip.management", defaultValue);
      String cellAddress = (cellAddressFromConfig == null) ? "localhost" : cellAddressFromConfig;
      return new CellJMXConnection(cellAddress);
   }

   @Override
   public Class<CellJMXConnection> getObjectType() {
      return CellJMXConnection.class;
   }

   @Override
   public boolean isSingleton() {
      // Each lookup gets its own instance, so the connection state of one caller is never shared
      // with another.
      return false;
   }
}
