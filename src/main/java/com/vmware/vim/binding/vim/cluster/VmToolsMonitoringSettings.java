package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Virtual Machines Tools monitoring settings.
 * <p>
 * Parameters specify whether or not Virtual
 * Machines should be restarted if their VMware Tools heartbeat has stopped
 * and whether the status of
 * other Virtual Machines should be considered when deciding to restart a Virtual
 * Machine.
 */
@versionClass(version5.class)
@wsdlName("ClusterVmToolsMonitoringSettings")
@data
@propertyOrder({
    "enabled",
    "vmMonitoring",
    "clusterSettings",
    "failureInterval",
    "minUpTime",
    "maxFailures",
    "maxFailureWindow"
})
public interface VmToolsMonitoringSettings
      extends DynamicData
{
   /**
    * Enables VM monitoring for the cluster.
    *
    * @deprecated use {@link #getVmMonitoring()} instead.
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean isEnabled();

   /**
    * Enables VM monitoring for the cluster.
    *
    * @deprecated use {@link #getVmMonitoring()} instead.
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean getEnabled();

   /**
    * Enables VM monitoring for the cluster.
    *
    * @param enabled the new value.
    * @deprecated use {@link #setVmMonitoring(String)} instead.
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public void setEnabled(Boolean enabled);

   /**
    * VM Monitoring Status.
    */
   @optional
   @versionClass(version6.class)
   public String getVmMonitoring();

   /**
    * VM Monitoring Status.
    */
   @optional
   @versionClass(version6.class)
   public void setVmMonitoring(String vmMonitoring);

   /**
    * Whether the cluster VmTools setting is active.
    *
    * @deprecated use {@link #getClusterSettings()} instead.
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean isClusterSettings();

   /**
    * Whether the cluster VmTools setting is active.
    */
   @optional
   @versionClass(version5.class)
   public Boolean getClusterSettings();

   /**
    * Whether the cluster VmTools setting is active.
    *
    * @param clusterSettings the new value.
    */
   @optional
   @versionClass(version5.class)
   public void setClusterSettings(Boolean clusterSettings);

   /**
    * Time, in seconds, during which heartbeats need to be seen.
    */
   @optional
   @versionClass(version5.class)
   public Integer getFailureInterval();

   /**
    * Time, in seconds, during which heartbeats need to be seen.
    *
    * @param failureInterval the new value.
    */
   @optional
   @versionClass(version5.class)
   public void setFailureInterval(Integer failureInterval);

   /**
    * Do not consider Virtual Machines that have not been online for at
    * least this interval.
    */
   @optional
   @versionClass(version5.class)
   public Integer getMinUpTime();

   /**
    * Do not consider Virtual Machines that have not been online for at
    * least this interval.
    *
    * @param minUpTime the new value.
    */
   @optional
   @versionClass(version5.class)
   public void setMinUpTime(Integer minUpTime);

   /**
    * Restart Virtual Machines up to the preset number of times.
    */
   @optional
   @versionClass(version5.class)
   public Integer getMaxFailures();

   /**
    * Restart Virtual Machines up to the preset number of times.
    *
    * @param maxFailures the new value.
    */
   @optional
   @versionClass(version5.class)
   public void setMaxFailures(Integer maxFailures);

   /**
    * Seconds to attempt resetting before giving up.
    */
   @optional
   @versionClass(version5.class)
   public Integer getMaxFailureWindow();

   /**
    * Seconds to attempt resetting before giving up.
    *
    * @param maxFailureWindow the new value.
    */
   @optional
   @versionClass(version5.class)
   public void setMaxFailureWindow(Integer maxFailureWindow);
}
