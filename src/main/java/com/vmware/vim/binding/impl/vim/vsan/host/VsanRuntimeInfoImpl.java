/*
 * Gathers a runtime snapshot: an array of membership entries, an array of per-disk issue records
 * and a nullable generation number. The nested DiskIssueImpl holds one disk identifier and its
 * issue text, and is one implementation of the type the diskIssues array holds. Both arrays are
 * stored and returned as given, so a caller and this object share the same array. toString renders
 * the three fields after the inherited dynamic type and properties. Each array element is turned
 * into text through its own toString, so membership entries and disk issues appear as their own
 * blocks nested inside this one.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.host.MembershipInfo;
import com.vmware.vim.binding.vim.vsan.host.VsanRuntimeInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VsanRuntimeInfoImpl extends DynamicDataImpl implements VsanRuntimeInfo {
   private static final long serialVersionUID = 1L;

   /**
    * Null and empty are distinct. toString prints null for the first, and only the header line and
    * closing bracket for the second.
    */
   private MembershipInfo[] membershipList;

   /**
    * Typed by the DiskIssue interface, so any implementation may be stored here, not only the
    * nested DiskIssueImpl below.
    */
   private VsanRuntimeInfo.DiskIssue[] diskIssues;

   /**
    * An Integer, so null means unset, and toString then prints accessGenNo = null.
    */
   private Integer accessGenNo;

   public VsanRuntimeInfoImpl() {
   }

   public VsanRuntimeInfoImpl(
      final MembershipInfo[] membershipList,
      final VsanRuntimeInfo.DiskIssue[] diskIssues,
      final Integer accessGenNo
   ) {
      this.membershipList = membershipList;
      this.diskIssues = diskIssues;
      this.accessGenNo = accessGenNo;
   }

   /**
    * A static nested class, so it needs no enclosing VsanRuntimeInfoImpl instance. It can be
    * created on its own, for example as new VsanRuntimeInfoImpl.DiskIssueImpl(id, text).
    */
   public static class DiskIssueImpl extends DynamicDataImpl implements DiskIssue {
      private static final long serialVersionUID = 1L;

      private String diskId;

      private String issue;

      public DiskIssueImpl() {
      }

      /**
       * The parameters are taken in the order diskId then issue, and both are Strings, so a
       * swapped call still compiles.
       */
      public DiskIssueImpl(
         final String diskId,
         final String issue
      ) {
         this.diskId = diskId;
         this.issue = issue;
      }

      // Property accessors

      public String getDiskId() {
         return this.diskId;
      }

      public void setDiskId(final String diskId) {
         this.diskId = diskId;
      }

      public String getIssue() {
         return this.issue;
      }

      public void setIssue(final String issue) {
         this.issue = issue;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         // The label uses the short DiskIssue name without the enclosing type, matching the header
         // the outer toString prints for its diskIssues array.
         objString.append("(vim.vsan.host.DiskIssue) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("diskId = ");
         objString.append(this.getDiskId());
         objString.append(",\n");

         objString.append("   ");
         objString.append("issue = ");
         // A null issue prints as the text null, and as the last field it gets no trailing comma.
         objString.append(this.getIssue());

         objString.append("\n}");
         return objString.toString();
      }
   }

   // Property accessors

   public MembershipInfo[] getMembershipList() {
      return this.membershipList;
   }

   public void setMembershipList(final MembershipInfo[] membershipList) {
      this.membershipList = membershipList;
   }

   /**
    * Returns the stored array itself, so writing into its slots changes what this object reports.
    */
   public DiskIssue[] getDiskIssues() {
      return this.diskIssues;
   }

   public void setDiskIssues(final DiskIssue[] diskIssues) {
      this.diskIssues = diskIssues;
   }

   public Integer getAccessGenNo() {
      return this.accessGenNo;
   }

   public void setAccessGenNo(final Integer accessGenNo) {
      this.accessGenNo = accessGenNo;
   }

   @Override
   public String toString() {
      // 200 is only a starting capacity, and nested membership and issue blocks can grow the
      // builder well past it.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.host.VsanRuntimeInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("membershipList = ");
      if (this.getMembershipList() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.MembershipInfo) [\n");
         // Each entry becomes text through the empty-string concatenation, which prints null for a
         // null slot rather than throwing. With two members the output is the header line, two
         // indented entries with a comma only after the first, then the closing bracket.
         for (int i = 0; i < this.getMembershipList().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getMembershipList()[i], true));
            if (i < this.getMembershipList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("diskIssues = ");
      if (this.getDiskIssues() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.DiskIssue) [\n");
         // This follows the same comma rule as the membership loop, so with one issue no comma is
         // written.
         for (int i = 0; i < this.getDiskIssues().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDiskIssues()[i], true));
            if (i < this.getDiskIssues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // This comma separates diskIssues from accessGenNo, which is the only field here without a
      // trailing one.
      objString.append(",\n");

      objString.append("   ");
      objString.append("accessGenNo = ");
      // An unset generation number prints as null, while a set one prints as its decimal value.
      objString.append(this.getAccessGenNo());

      objString.append("\n}");
      return objString.toString();
   }
}
