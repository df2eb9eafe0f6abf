package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Information on a VMFS volume that could not be resolved
 * uniquely.
 */
@data
@wsdlName("HostUnresolvedVmfsVolume")
@versionClass(version5.class)
@propertyOrder(value = {"extent", "vmfsLabel", "vmfsUuid", "totalBlocks", "resolveStatus"})
public interface UnresolvedVmfsVolume extends DynamicData {
   /**
    * List of extents.
    */
   @list
   @versionClass(version5.class)
   UnresolvedVmfsExtent [] getExtent();

   /**
    * List of extents.
    */
   @list
   @versionClass(version5.class)
   void setExtent(UnresolvedVmfsExtent [] extent);

   /**
    * The label of the unresolved VMFS volume.
    */
   @versionClass(version5.class)
   java.lang.String getVmfsLabel();

   /**
    * The label of the unresolved VMFS volume.
    */
   @versionClass(version5.class)
   void setVmfsLabel(java.lang.String vmfsLabel);

   /**
    * The UUID of the unresolved VMFS volume.
    */
   @versionClass(version5.class)
   java.lang.String getVmfsUuid();

   /**
    * The UUID of the unresolved VMFS volume.
    */
   @versionClass(version5.class)
   void setVmfsUuid(java.lang.String vmfsUuid);

   /**
    * The total blocks available in the VMFS volume.
    */
   @versionClass(version5.class)
   int getTotalBlocks();

   /**
    * The total blocks available in the VMFS volume.
    */
   @versionClass(version5.class)
   void setTotalBlocks(int totalBlocks);

   /**
    * The status of the resolution.
    */
   @versionClass(version5.class)
   UnresolvedVmfsVolume.ResolveStatus getResolveStatus();

   /**
    * The status of the resolution.
    */
   @versionClass(version5.class)
   void setResolveStatus(UnresolvedVmfsVolume.ResolveStatus resolveStatus);

   // Only resolvable is a primitive and so always has a value. incompleteExtents and
   // multipleCopies are optional Booleans, where null means not reported and differs from false.
   @versionClass(version5.class)
   @wsdlName("HostUnresolvedVmfsVolumeResolveStatus")
   @data
   @propertyOrder(value = {"resolvable", "incompleteExtents", "multipleCopies"})
   public interface ResolveStatus extends DynamicData {
      /**
       * True if the volume has no ambiguous extents.
       */
      @versionClass(version5.class)
      boolean isResolvable();

      /**
       * True if the volume has no ambiguous extents.
       */
      @versionClass(version5.class)
      void setResolvable(boolean resolvable);

      /**
       * True if the volume is missing its head or interior
       * extents.
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      java.lang.Boolean isIncompleteExtents();

      /**
       * True if the volume is missing its head or interior
       * extents.
       */
      @optional
      @versionClass(version5.class)
      java.lang.Boolean getIncompleteExtents();

      // One property backs both the deprecated isIncompleteExtents and getIncompleteExtents. Read
      // it through getIncompleteExtents, and treat null apart from false.
      @optional
      @versionClass(version5.class)
      void setIncompleteExtents(java.lang.Boolean incompleteExtents);

      /**
       * True if the volume has multiple copies of an extent without
       * an unambiguous distinguisher.
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      java.lang.Boolean isMultipleCopies();

      /**
       * True if the volume has multiple copies of an extent without
       * an unambiguous distinguisher.
       */
      @optional
      @versionClass(version5.class)
      java.lang.Boolean getMultipleCopies();

      // Same shape as incompleteExtents: the deprecated isMultipleCopies and getMultipleCopies
      // both read this one optional value.
      @optional
      @versionClass(version5.class)
      void setMultipleCopies(java.lang.Boolean multipleCopies);

   }

}
