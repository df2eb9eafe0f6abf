package com.vmware.vcloud.common.cell.jms;

/**
 * Helpers for the messages that the cell publishes to its extensions.
 */
public class JmsPublisherTools {

   /**
    * @return the id of an extension as messages name it: "&lt;vendor&gt;/&lt;name&gt;/&lt;version&gt;"
    */
   public String getExtensionTriplet(String vendor, String name, String version) {
      return vendor + "/" + name + "/" + version;
   }
}
