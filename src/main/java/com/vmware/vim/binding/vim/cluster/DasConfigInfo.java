/*
 * Defines the data type for Das settings: Boolean on/off flags, monitoring and protection mode
 * strings, a failover level, an admission control policy, default per-VM settings, an OptionValue
 * array and heartbeat datastore choices. All eleven properties are optional and exposed as get/set
 * pairs. Three nested enums list named values for service state, VM monitoring and heartbeat
 * datastore candidates. ConfigSpecEx carries one of these as its dasConfig.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("ClusterDasConfigInfo")
@data
@propertyOrder({
    "enabled",
    "vmMonitoring",
    "hostMonitoring",
    "vmComponentProtecting",
    "failoverLevel",
    "admissionControlPolicy",
    "admissionControlEnabled",
    "defaultVmSettings",
    "option",
    "heartbeatDatastore",
    "hBDatastoreCandidatePolicy",
})
public
interface DasConfigInfo extends DynamicData {
   // enabled and admissionControlEnabled each have a deprecated is-form and a plain get-form with
   // the same Boolean type. Both flags are boxed, so null is possible besides true and false.
   @optional
   @versionClass(version1.class)
   @Deprecated
   Boolean isEnabled();

   @optional
   @versionClass(version1.class)
   Boolean getEnabled();

   @optional
   @versionClass(version1.class)
   void setEnabled(Boolean enabled);

   // vmMonitoring, hostMonitoring and vmComponentProtecting are plain Strings, so the Java type
   // does not restrict them to the enum constants declared at the end of this interface.
   @optional
   @versionClass(version5.class)
   String getVmMonitoring();

   @optional
   @versionClass(version5.class)
   void setVmMonitoring(String vmMonitoring);

   @optional
   @versionClass(version5.class)
   String getHostMonitoring();

   @optional
   @versionClass(version5.class)
   void setHostMonitoring(String hostMonitoring);

   @optional
   @versionClass(version10.class)
   String getVmComponentProtecting();

   @optional
   @versionClass(version10.class)
   void setVmComponentProtecting(String vmComponentProtecting);

   // failoverLevel is deprecated on both accessors. admissionControlPolicy, declared next, is
   // typed as the DasAdmissionControlPolicy base, so any subtype can be set there.
   @optional
   @versionClass(version1.class)
   @Deprecated
   Integer getFailoverLevel();

   @optional
   @versionClass(version1.class)
   @Deprecated
   void setFailoverLevel(Integer failoverLevel);

   @optional
   @versionClass(version5.class)
   DasAdmissionControlPolicy getAdmissionControlPolicy();

   @optional
   @versionClass(version5.class)
   void setAdmissionControlPolicy(DasAdmissionControlPolicy admissionControlPolicy);

   @optional
   @versionClass(version1.class)
   @Deprecated
   Boolean isAdmissionControlEnabled();

   @optional
   @versionClass(version1.class)
   Boolean getAdmissionControlEnabled();

   @optional
   @versionClass(version1.class)
   void setAdmissionControlEnabled(Boolean admissionControlEnabled);

   @optional
   @versionClass(version2.class)
   DasVmSettings getDefaultVmSettings();

   @optional
   @versionClass(version2.class)
   void setDefaultVmSettings(DasVmSettings defaultVmSettings);

   // option is an OptionValue array tagged @map, so its entries are exposed as an array, not as a
   // java.util.Map.
   @map
   @optional
   @versionClass(version1.class)
   OptionValue[] getOption();

   @map
   @optional
   @versionClass(version1.class)
   void setOption(OptionValue[] option);

   // heartbeatDatastore holds references that the tag marks as Datastore objects.
   // hBDatastoreCandidatePolicy, declared after it, is a plain String; the HBDatastoreCandidate
   // enum is not used as the type of any accessor here.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version7.class)
   ManagedObjectReference[] getHeartbeatDatastore();

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version7.class)
   void setHeartbeatDatastore(ManagedObjectReference[] heartbeatDatastore);

   @optional
   @versionClass(version7.class)
   String getHBDatastoreCandidatePolicy();

   @optional
   @versionClass(version7.class)
   void setHBDatastoreCandidatePolicy(String hBDatastoreCandidatePolicy);


public
   @versionClass(version5.class)
   @wsdlName("ClusterDasConfigInfoServiceState")
   enum ServiceState {
      disabled,
      enabled;
   }

public
   @versionClass(version6.class)
   @wsdlName("ClusterDasConfigInfoVmMonitoringState")
   enum VmMonitoringState {
      vmMonitoringDisabled,
      vmMonitoringOnly,
      vmAndAppMonitoring;
   }

public
   @versionClass(version7.class)
   @wsdlName("ClusterDasConfigInfoHBDatastoreCandidate")
   enum HBDatastoreCandidate {
      userSelectedDs,
      allFeasibleDs,
      allFeasibleDsWithUserPreference;
   }
}
