/*
 * Describes the remote management interface for I/O filters together with the data records its
 * operations carry. Filters are installed from a VIB URL onto a compute resource, then named by
 * filter id to uninstall, upgrade or resolve errors on a host or cluster, to query issues, or to
 * find disks using the filter. The install, uninstall, upgrade and both resolve operations are
 * marked @task and hand back a Task reference. The queries return data directly:
 * ClusterIoFilterInfo arrays, a QueryIssueResult of per-host issues, or VirtualDiskId arrays.
 * @versionClass sets the API version of each member, and @propertyOrder sets the order of a
 * record's properties.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.FilterInUse;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vm.device.VirtualDiskId;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedVmodlName("vim.IoFilterManager")
@managed
@versionClass(version10.class)
@wsdlName("IoFilterManager")
public interface IoFilterManager extends ManagedObject {

   @versionClass(version10.class)
   @wsdlName("IoFilterInfo")
   @data
   @propertyOrder({"id", "name", "vendor", "version", "type", "summary", "releaseDate"})
   public interface IoFilterInfo extends DynamicData {

      @versionClass(version10.class)
      String getId();

      @versionClass(version10.class)
      void setId(String id);

      @versionClass(version10.class)
      String getName();

      @versionClass(version10.class)
      void setName(String name);

      @versionClass(version10.class)
      String getVendor();

      @versionClass(version10.class)
      void setVendor(String vendor);

      @versionClass(version10.class)
      String getVersion();

      @versionClass(version10.class)
      void setVersion(String version);

      // The type arrives in version11, later than the other properties, and is a plain String
      // rather than the IoFilterType enum declared below.
      @optional
      @versionClass(version11.class)
      String getType();

      @optional
      @versionClass(version11.class)
      void setType(String type);

      @optional
      @versionClass(version10.class)
      String getSummary();

      @optional
      @versionClass(version10.class)
      void setSummary(String summary);

      @optional
      @versionClass(version10.class)
      String getReleaseDate();

      @optional
      @versionClass(version10.class)
      void setReleaseDate(String releaseDate);
   }

   @versionClass(version10.class)
   @wsdlName("HostIoFilterInfo")
   @data
   @propertyOrder("available")
   public interface HostIoFilterInfo extends IoFilterManager.IoFilterInfo {

      /**
       * This is a primitive boolean, so unlike the optional String properties it can never be
       * null.
       */
      @versionClass(version10.class)
      boolean isAvailable();

      @versionClass(version10.class)
      void setAvailable(boolean available);
   }

   /**
    * Cluster-level view of a filter, and the element type that queryIoFilterInfo returns.
    */
   @versionClass(version10.class)
   @wsdlName("ClusterIoFilterInfo")
   @data
   @propertyOrder({"opType", "vibUrl"})
   public interface ClusterIoFilterInfo extends IoFilterManager.IoFilterInfo {

      // The opType is a required String, not the OperationType enum, so any value it holds is not
      // checked against install, uninstall or upgrade here.
      @versionClass(version10.class)
      String getOpType();

      @versionClass(version10.class)
      void setOpType(String opType);

      // This is optional and from version11 only; it carries the same kind of value as the vibUrl
      // parameter of installIoFilter and upgradeIoFilter.
      @optional
      @versionClass(version11.class)
      String getVibUrl();

      @optional
      @versionClass(version11.class)
      void setVibUrl(String vibUrl);
   }

   /**
    * Result of queryIssue: one operation type plus zero or more HostIssue entries, each naming a
    * host and its faults.
    */
   @versionClass(version10.class)
   @wsdlName("IoFilterQueryIssueResult")
   @data
   @propertyOrder({"opType", "hostIssue"})
   public interface QueryIssueResult extends DynamicData {

      @versionClass(version10.class)
      String getOpType();

      @versionClass(version10.class)
      void setOpType(String opType);

      // Being @optional, this array may be null or empty when no host reports an issue.
      @list
      @optional
      @versionClass(version10.class)
      IoFilterManager.QueryIssueResult.HostIssue[] getHostIssue();

      @list
      @optional
      @versionClass(version10.class)
      void setHostIssue(IoFilterManager.QueryIssueResult.HostIssue[] hostIssue);

      // Pairs one host with the list of faults raised for that host.
      @versionClass(version10.class)
      @wsdlName("IoFilterHostIssue")
      @data
      @propertyOrder({"host", "issue"})
      public interface HostIssue extends DynamicData {

         // The Java type is a generic ManagedObjectReference, and @managedObjectType is the only
         // thing that narrows it to a HostSystem.
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @versionClass(version10.class)
         ManagedObjectReference getHost();

         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @versionClass(version10.class)
         void setHost(ManagedObjectReference host);

         // Unlike hostIssue above, this array has no @optional, so each HostIssue must carry its
         // issue list.
         @list
         @versionClass(version10.class)
         Exception[] getIssue();

         @list
         @versionClass(version10.class)
         void setIssue(Exception[] issue);
      }
   }

   /**
    * Internal record, used in this interface only as the element of updateIoFilterPolicy's
    * ioFilter array; both id and type are required Strings.
    */
   @internal
   @versionClass(version10.class)
   @wsdlName("SpbmIoFilterInfo")
   @data
   @propertyOrder({"id", "type"})
   public interface SpbmIoFilterInfo extends DynamicData {

      @versionClass(version10.class)
      String getId();

      @versionClass(version10.class)
      void setId(String id);

      @versionClass(version10.class)
      String getType();

      @versionClass(version10.class)
      void setType(String type);
   }

   /**
    * The eight filter categories, available from version11 only, while most of this interface
    * dates from version10.
    */
   @versionClass(version11.class)
   @wsdlName("IoFilterType")
   public enum IoFilterType {

      cache,
      replication,
      encryption,
      compression,
      inspection,
      datastoreIoControl,
      dataProvider,
      dataCapture;
   }

   /**
    * The three kinds of filter change, matching the install, uninstall and upgrade task
    * operations.
    */
   @versionClass(version10.class)
   @wsdlName("IoFilterOperation")
   public enum OperationType {

      install,
      uninstall,
      upgrade;
   }

   /**
    * Asynchronous install: the Future yields a Task reference rather than a value, and an
    * AlreadyExists fault can be raised.
    */
   @versionClass(version10.class)
   @wsdlName("InstallIoFilter_Task")
   @privilege("dynamic")
   @task
   @faults("AlreadyExists")
   void installIoFilter(@name("vibUrl") @versionClass(version10.class) String vibUrl,
         @name("compRes") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference compRes,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @wsdlName("InstallIoFilter_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference installIoFilter(String vibUrl, ManagedObjectReference compRes) throws AlreadyExists;

   /**
    * Uninstall names the filter by filterId rather than by vibUrl, and it can fail with NotFound,
    * FilterInUse or InvalidState.
    */
   @versionClass(version10.class)
   @wsdlName("UninstallIoFilter_Task")
   @privilege("dynamic")
   @task
   @faults({"NotFound", "FilterInUse", "InvalidState"})
   void uninstallIoFilter(@name("filterId") @versionClass(version10.class) String filterId,
         @name("compRes") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference compRes,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @wsdlName("UninstallIoFilter_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference uninstallIoFilter(String filterId, ManagedObjectReference compRes) throws NotFound, FilterInUse, InvalidState;

   /**
    * The parameter order here is filterId, compRes, vibUrl, so the vibUrl comes last, unlike
    * installIoFilter, which takes vibUrl first.
    */
   @versionClass(version10.class)
   @wsdlName("UpgradeIoFilter_Task")
   @privilege("dynamic")
   @task
   @faults({"NotFound", "InvalidState"})
   void upgradeIoFilter(@name("filterId") @versionClass(version10.class) String filterId,
         @name("compRes") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference compRes,
         @name("vibUrl") @versionClass(version10.class) String vibUrl,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @wsdlName("UpgradeIoFilter_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference upgradeIoFilter(String filterId, ManagedObjectReference compRes, String vibUrl) throws NotFound, InvalidState;

   @versionClass(version10.class)
   @wsdlName("QueryIoFilterIssues")
   @privilege("System.View")
   @faults("NotFound")
   void queryIssue(@name("filterId") @versionClass(version10.class) String filterId,
         @name("compRes") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference compRes,
         Future<IoFilterManager.QueryIssueResult> result);

   @wsdlName("QueryIoFilterIssues")
   IoFilterManager.QueryIssueResult queryIssue(String filterId, ManagedObjectReference compRes) throws NotFound;

   @versionClass(version10.class)
   @wsdlName("QueryIoFilterInfo")
   @privilege("System.View")
   @list
   void queryIoFilterInfo(@name("compRes") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference compRes,
         @optional @list Future<ClusterIoFilterInfo[]> result);

   /**
    * Callers must handle a null array as well as an empty one.
    */
   @wsdlName("QueryIoFilterInfo")
   @optional
   ClusterIoFilterInfo[] queryIoFilterInfo(ManagedObjectReference compRes);

   /**
    * This targets a single HostSystem, whereas the other filter operations take a ComputeResource.
    */
   @versionClass(version10.class)
   @wsdlName("ResolveInstallationErrorsOnHost_Task")
   @privilege("dynamic")
   @task
   @faults("NotFound")
   void resolveInstallationErrorsOnHost(@name("filterId") @versionClass(version10.class) String filterId,
         @name("host") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @wsdlName("ResolveInstallationErrorsOnHost_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference resolveInstallationErrorsOnHost(String filterId, ManagedObjectReference host) throws NotFound;

   /**
    * This targets a ClusterComputeResource, the cluster-wide counterpart of
    * resolveInstallationErrorsOnHost.
    */
   @versionClass(version10.class)
   @wsdlName("ResolveInstallationErrorsOnCluster_Task")
   @privilege("dynamic")
   @task
   @faults("NotFound")
   void resolveInstallationErrorsOnCluster(@name("filterId") @versionClass(version10.class) String filterId,
         @name("cluster") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @wsdlName("ResolveInstallationErrorsOnCluster_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference resolveInstallationErrorsOnCluster(String filterId, ManagedObjectReference cluster) throws NotFound;

   @versionClass(version10.class)
   @wsdlName("QueryDisksUsingFilter")
   @privilege("System.View")
   @list
   @faults("NotFound")
   void queryDisksUsingFilter(@name("filterId") @versionClass(version10.class) String filterId,
         @name("compRes") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference compRes,
         @list Future<VirtualDiskId[]> result);

   @wsdlName("QueryDisksUsingFilter")
   VirtualDiskId[] queryDisksUsingFilter(String filterId, ManagedObjectReference compRes) throws NotFound;

   /**
    * Internal operation with no return value (Future<Void>); it needs the Global.VCServer
    * privilege, and its ioFilter array is optional.
    */
   @versionClass(version10.class)
   @wsdlName("UpdateIoFilterPolicy")
   @privilege("Global.VCServer")
   @internal
   void updateIoFilterPolicy(@name("policyId") @versionClass(version10.class) String policyId,
         @name("ioFilter") @versionClass(version10.class) @optional @list SpbmIoFilterInfo[] ioFilter, Future<Void> result);

   @wsdlName("UpdateIoFilterPolicy")
   void updateIoFilterPolicy(String policyId, SpbmIoFilterInfo[] ioFilter);
}
