/*
 * Wraps a list of NodeSyslogProperties under the JSON key syslog_servers. Unknown keys are ignored
 * on reading, and a null list is left out when writing because of the NON_NULL rule.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NodeSyslogPropertiesList {
   /**
    * This field is package-private. The getter returns this same list reference, so a caller that
    * changes the returned list changes this object.
    */
   List<NodeSyslogProperties> syslogServers;

   @JsonProperty("syslog_servers")
   public List<NodeSyslogProperties> getSyslogServers() {
      return syslogServers;
   }

   @JsonProperty("syslog_servers")
   public void setSyslogServers(List<NodeSyslogProperties> syslogServers) {
      this.syslogServers = syslogServers;
   }

}
