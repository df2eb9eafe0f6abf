package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.link;
import com.vmware.vim.binding.vmodl.linkType;
import com.vmware.vim.binding.vmodl.linkable;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Describes the active paths of a SCSI LUN.
 */
@versionClass(version1.class)
@wsdlName("HostMultipathInfo")
@data
@propertyOrder({"lun"})
public interface MultipathInfo extends DynamicData {
   /**
    * The set of multipath LUNs that are active on this host.
    */
   @linkable
   @map
   @optional
   @versionClass(version1.class)
   LogicalUnit[] getLun();
   
   // @linkable: these LogicalUnit entries are the targets that Path.getLun refers to through their
   // key.
   @linkable
   @map
   @optional
   @versionClass(version1.class)
   void setLun(LogicalUnit[] lun);

   /**
    * Enumeration of possible path states.
    */
   @versionClass(version1.class)
   @wsdlName("MultipathState")
   static enum PathState {
      /**
       * The constant names are the MultipathState wire values. Path.getPathState and
       * MultipathStateInfo.Path.getPathState carry them as plain strings.
       */
      standby,
      
      active,
      
      /**
       * The path is intentionally disabled.
       */
      disabled,
      
      /**
       * The path is dead.
       */
      dead,
      
      /**
       * The path is in an unknown state.
       */
      unknown,
   }


   /**
    * The logical unit policy describes the strategy that the VMkernel storage
    * layer uses to select a path on which to issue an IO operation.
    */
   @versionClass(version1.class)
   @wsdlName("HostMultipathInfoLogicalUnitPolicy")
   @data
   @propertyOrder({"policy"})
   public interface LogicalUnitPolicy extends DynamicData {
      /**
       * The policy for this path.
       */
      @versionClass(version1.class)
      String getPolicy();
      
      // Policy name as a String. FixedLogicalUnitPolicy and HppLogicalUnitPolicy extend this type,
      // so a LogicalUnit's policy may be one of them at runtime.
      @versionClass(version1.class)
      void setPolicy(String policy);
   }


   /**
    * The hppLogicalUnitPolicy describes policies and parameters that the
    * VMkernel HPP (High Performance Plugin) path selection plugin uses to
    * select a path on which to issue an IO operation.
    */
   @versionClass(v7_0.class)
   @wsdlName("HostMultipathInfoHppLogicalUnitPolicy")
   @data
   @propertyOrder({"bytes", "iops", "path", "latencyEvalTime", "samplingIosPerPath"})
   public interface HppLogicalUnitPolicy extends LogicalUnitPolicy {
      /**
       * Number of bytes sent down a path before switching to the next path.
       */
      @optional
      @versionClass(v7_0.class)
      Long getBytes();
      
      // All HPP fields are boxed and optional, so null means the field is left out. Only peers at
      // v7_0 or later know this type.
      @optional
      @versionClass(v7_0.class)
      void setBytes(Long bytes);

      /**
       * Integer value representing the threshold to switch to the next path.
       */
      @optional
      @versionClass(v7_0.class)
      Long getIops();
      
      @optional
      @versionClass(v7_0.class)
      void setIops(Long iops);

      /**
       * The path uuid.
       */
      @optional
      @versionClass(v7_0.class)
      String getPath();
      
      @optional
      @versionClass(v7_0.class)
      void setPath(String path);

      // Like bytes and iops, null means not set.
      @optional
      @versionClass(v7_0.class)
      Long getLatencyEvalTime();
      
      @optional
      @versionClass(v7_0.class)
      void setLatencyEvalTime(Long latencyEvalTime);

      // Null means not set, as for the other HPP fields.
      @optional
      @versionClass(v7_0.class)
      Long getSamplingIosPerPath();
      
      @optional
      @versionClass(v7_0.class)
      void setSamplingIosPerPath(Long samplingIosPerPath);
   }


   /**
    * The logical unit storage array type policy specifies the array type of
    * the SCSI LUN.
    */
   @versionClass(version5.class)
   @wsdlName("HostMultipathInfoLogicalUnitStorageArrayTypePolicy")
   @data
   @propertyOrder({"policy"})
   public interface LogicalUnitStorageArrayTypePolicy extends DynamicData {
      /**
       * The storage array type policy for this LUN.
       */
      @versionClass(version5.class)
      String getPolicy();
      
      // Storage array type policy name as a String, separate from the path selection policy in
      // LogicalUnitPolicy.
      @versionClass(version5.class)
      void setPolicy(String policy);
   }


   /**
    * The FixedLogicalUnitPolicy describes policies specific to
    * fixed logical units.
    */
   @versionClass(version1.class)
   @wsdlName("HostMultipathInfoFixedLogicalUnitPolicy")
   @data
   @propertyOrder({"prefer"})
   public interface FixedLogicalUnitPolicy extends LogicalUnitPolicy {
      /**
       * The device runtime name of the preferred path for this LUN.
       */
      @versionClass(version1.class)
      String getPrefer();
      
      // Holds a path's device runtime name, the same kind of value as Path.getName.
      @versionClass(version1.class)
      void setPrefer(String prefer);
   }


   /**
    * Describes a multipathing LUN configured on the host.
    */
   @versionClass(version1.class)
   @wsdlName("HostMultipathInfoLogicalUnit")
   @data
   @propertyOrder({"key", "id", "lun", "path", "policy", "storageArrayTypePolicy"})
   public interface LogicalUnit extends DynamicData {
      /**
       * The id used to identify this LUN. This is used to identify a multipathing
       * LUN in the lun field of a HostMultipathInfoPath.
       */
      @versionClass(version1.class)
      String getKey();
      
      // Path.getLun holds this value, so it must stay unique among the LUNs of a MultipathInfo and
      // must not change while paths refer to it.
      @versionClass(version1.class)
      void setKey(String key);

      /**
       * Protocol specific logical id.
       */
      @versionClass(version1.class)
      String getId();
      
      @versionClass(version1.class)
      void setId(String id);

      /**
       * The associated ScsiLun.
       */
      @link
      @linkType("com.vmware.vim.binding.vim.host.ScsiLun")
      @versionClass(version1.class)
      String getLun();
      
      // @link: this holds the key of a ScsiLun as a String, not the ScsiLun object itself.
      @link
      @linkType("com.vmware.vim.binding.vim.host.ScsiLun")
      @versionClass(version1.class)
      void setLun(String lun);

      /**
       * The paths that are mapped to this LUN.
       */
      @map
      @versionClass(version1.class)
      Path[] getPath();
      
      // Paths for this LUN. Each Path's lun should hold this LogicalUnit's key.
      @map
      @versionClass(version1.class)
      void setPath(Path[] path);

      /**
       * The active policy for this LUN.
       */
      @versionClass(version1.class)
      LogicalUnitPolicy getPolicy();
      
      @versionClass(version1.class)
      void setPolicy(LogicalUnitPolicy policy);

      // Only from version5, so it may be null on older peers or when not reported.
      @optional
      @versionClass(version5.class)
      LogicalUnitStorageArrayTypePolicy getStorageArrayTypePolicy();
      
      @optional
      @versionClass(version5.class)
      void setStorageArrayTypePolicy(LogicalUnitStorageArrayTypePolicy storageArrayTypePolicy);
   }


   /**
    * The HostMultipathInfoPath data describes a block or file access path.
    */
   @versionClass(version1.class)
   @wsdlName("HostMultipathInfoPath")
   @data
   @propertyOrder({"key", "name", "pathState", "state", "isWorkingPath", "adapter", "lun", "transport"})
   public interface Path extends DynamicData {
      /**
       * Unique id used to identify this path.
       */
      @versionClass(version1.class)
      String getKey();
      
      @versionClass(version1.class)
      void setKey(String key);

      /**
       * Device runtime name for this path.
       */
      @versionClass(version1.class)
      String getName();
      
      @versionClass(version1.class)
      void setName(String name);

      /**
       * Enum value from PathState that represents the state of this path.
       */
      @versionClass(version1.class)
      @Deprecated
      String getPathState();
      
      // Deprecated; state, added in version5, is the newer field. Values are PathState names.
      @versionClass(version1.class)
      @Deprecated
      void setPathState(String pathState);

      /**
       * State of this path.
       */
      @optional
      @versionClass(version5.class)
      String getState();
      
      @optional
      @versionClass(version5.class)
      void setState(String state);

      /**
       * Indicates if this path can be used to transfer data now.
       * @deprecated use getIsWorkingPath instead.
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      Boolean isIsWorkingPath();
      
      // Use this rather than the deprecated isIsWorkingPath. Null means not reported, not false.
      @optional
      @versionClass(version5.class)
      Boolean getIsWorkingPath();
      
      @optional
      @versionClass(version5.class)
      void setIsWorkingPath(Boolean isWorkingPath);

      /**
       * The host bus adapter that this path targets.
       */
      @link
      @linkType("com.vmware.vim.binding.vim.host.HostBusAdapter")
      @versionClass(version1.class)
      String getAdapter();
      
      // @link: holds the key of a HostBusAdapter as a String.
      @link
      @linkType("com.vmware.vim.binding.vim.host.HostBusAdapter")
      @versionClass(version1.class)
      void setAdapter(String adapter);

      /**
       * The associated SCSI LUN.
       */
      @link
      @linkType("com.vmware.vim.binding.vim.host.MultipathInfo$LogicalUnit")
      @versionClass(version1.class)
      String getLun();
      
      // @link: must equal the key of a LogicalUnit in the enclosing MultipathInfo lun array.
      @link
      @linkType("com.vmware.vim.binding.vim.host.MultipathInfo$LogicalUnit")
      @versionClass(version1.class)
      void setLun(String lun);

      /**
       * The transport for this path.
       */
      @optional
      @versionClass(version1.class)
      TargetTransport getTransport();
      
      @optional
      @versionClass(version1.class)
      void setTransport(TargetTransport transport);
   }
}
