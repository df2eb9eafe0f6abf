package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VsanRuntimeInfo data object represents the VMware Virtual SAN
 * state of a host computer in the cluster.
 */
@versionClass(version9.class)
@wsdlName("VsanHostRuntimeInfo")
@data
@propertyOrder({ "membershipList", "diskIssues", "accessGenNo" })
public interface VsanRuntimeInfo extends DynamicData {

   /**
    * The membership of the host in different cluster groups.
    * 
    * @return See description.
    */
   @list
   @optional
   @versionClass(version9.class)
   MembershipInfo[] getMembershipList();

   /**
    * The membership of the host in different cluster groups.
    * 
    * @param membershipList See getter.
    */
   @list
   @optional
   @versionClass(version9.class)
   void setMembershipList(MembershipInfo[] membershipList);

   /**
    * Virtual SAN disk issues.
    * 
    * @return See description.
    */
   @list
   @optional
   @versionClass(version9.class)
   DiskIssue[] getDiskIssues();

   /**
    * Virtual SAN disk issues.
    * 
    * @param diskIssues See getter.
    */
   @list
   @optional
   @versionClass(version9.class)
   void setDiskIssues(DiskIssue[] diskIssues);

   /**
    * Access generation number of the host in the cluster to this
    * object.
    * 
    * *accessGenNo* is a monotonically increasing number initiall set
    * to 0. It is reset back to 0 if the host gets restarted or if the
    * host gets added to a different cluster group. *accessGenNo* is
    * incremented if the host is removed from the cluster group.
    * 
    * @return See description.
    */
   @optional
   @versionClass(version9.class)
   Integer getAccessGenNo();

   /**
    * Access generation number of the host in the cluster to this
    * object.
    * 
    * *accessGenNo* is a monotonically increasing number initiall set
    * to 0. It is reset back to 0 if the host gets restarted or if the
    * host gets added to a different cluster group. *accessGenNo* is
    * incremented if the host is removed from the cluster group.
    * 
    * @param accessGenNo See getter.
    */
   @optional
   @versionClass(version9.class)
   void setAccessGenNo(Integer accessGenNo);

   /**
    * Virtual SAN disk issues
    */
   @versionClass(version9.class)
   @wsdlName("VsanDiskIssueType")
   public enum DiskIssueType {

      /**
       * The disk does not exist on the host.
       */
      nonExist,

      /**
       * The disk and the metadata stamp do not match.
       */
      stampMismatch,

      /**
       * Catch-all for issues that match neither nonExist nor stampMismatch. DiskIssue.getIssue is
       * typed String rather than this enum, so code reading it compares against these names, such
       * as DiskIssueType.unknown.name(). Renaming or reordering a constant changes what such
       * comparisons match. A value outside these three names is not rejected anywhere in this
       * interface, so readers should allow for one.
       */
      unknown,

   }

   /**
    * The VsanRuntimeInfo.DiskIssue data object represents the disk
    * issues.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostRuntimeInfoDiskIssue")
   @data
   @propertyOrder({ "diskId", "issue" })
   public interface DiskIssue extends DynamicData {

      /**
       * DiskId that has problems.
       * 
       * @return See description.
       */
      @versionClass(version9.class)
      String getDiskId();

      /**
       * DiskId that has problems.
       * 
       * @param diskId See getter.
       */
      @versionClass(version9.class)
      void setDiskId(String diskId);

      /**
       * The disk issues. See VsanDiskIssueType for more.
       * 
       * @return See description.
       */
      @versionClass(version9.class)
      String getIssue();

      /**
       * The disk issues. See VsanDiskIssueType for more.
       * 
       * @param issue See getter.
       */
      @versionClass(version9.class)
      void setIssue(String issue);

   }

}
