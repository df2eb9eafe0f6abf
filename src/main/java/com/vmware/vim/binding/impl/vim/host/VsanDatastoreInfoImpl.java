/*
 * Holds one datastore information record: the twelve common datastore values live in the inherited
 * Datastore_Impl.InfoImpl state, and this class adds membershipUuid and accessGenNo. A caller
 * either uses the no-argument constructor and fills values through the setters, or passes all
 * fourteen values at once. Nothing is validated or copied on the way in. toString reads every
 * value back through its getter and renders a fixed block of name = value lines, so it shows
 * whatever was last stored.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vim.Datastore_Impl;
import com.vmware.vim.binding.vim.host.VsanDatastoreInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class VsanDatastoreInfoImpl
   extends Datastore_Impl.InfoImpl
   implements VsanDatastoreInfo
{

   private static final long serialVersionUID = 1L;

   /**
    * Stored as given; null is allowed, and toString then prints the word null.
    */
   private String membershipUuid;

   /**
    * A boxed Integer rather than an int, so it can be null, which is also its value after the
    * no-argument constructor.
    */
   private Integer accessGenNo;

   public
   VsanDatastoreInfoImpl()
   {
      // Leaves both added fields null; the inherited values are whatever the superclass's
      // no-argument constructor sets.
      super();
   }

   public
   VsanDatastoreInfoImpl(
      String name,
      String url,
      long freeSpace,
      long maxFileSize,
      Long maxVirtualDiskCapacity,
      long maxMemoryFileSize,
      Calendar timestamp,
      String containerId,
      String aliasOf,
      String datastoreFormat,
      Integer logicalSectorSize,
      Integer physicalSectorSize,
      String membershipUuid,
      Integer accessGenNo
   ) {
      // Arguments reach the superclass by position, so this order matters. freeSpace, maxFileSize
      // and maxMemoryFileSize are all long, and the two sector sizes are both Integer, so a swap
      // would still compile but would store values in the wrong fields.
      super(
         name,
         url,
         freeSpace,
         maxFileSize,
         maxVirtualDiskCapacity,
         maxMemoryFileSize,
         timestamp,
         containerId,
         aliasOf,
         datastoreFormat,
         logicalSectorSize,
         physicalSectorSize
      );
      this.membershipUuid = membershipUuid;
      this.accessGenNo = accessGenNo;
   }

   public String
   getMembershipUuid()
   {
      return this.membershipUuid;
   }

   public void
   setMembershipUuid(String membershipUuid)
   {
      this.membershipUuid = membershipUuid;
   }

   public Integer
   getAccessGenNo()
   {
      return this.accessGenNo;
   }

   public void
   setAccessGenNo(Integer accessGenNo)
   {
      this.accessGenNo = accessGenNo;
   }



   public String
   toString()
   {
      // 640 is only the starting capacity; the builder grows if the rendered text is longer.
      final StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.host.VsanDatastoreInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the bare word null. A present array is wrapped in a bracketed
      // block, which for an empty array is just the header line and the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Puts a comma after every element but the last: for two elements a and b the loop
            // writes a, a comma and a newline, then b and a newline.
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
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("url = ");
      objString.append(this.getUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("freeSpace = ");
      objString.append(this.getFreeSpace());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxFileSize = ");
      objString.append(this.getMaxFileSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxVirtualDiskCapacity = ");
      objString.append(this.getMaxVirtualDiskCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxMemoryFileSize = ");
      objString.append(this.getMaxMemoryFileSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("timestamp = ");
      objString.append(this.getTimestamp());
      objString.append(",\n");
      objString.append("   ");
      objString.append("containerId = ");
      objString.append(this.getContainerId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("aliasOf = ");
      objString.append(this.getAliasOf());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreFormat = ");
      objString.append(this.getDatastoreFormat());
      objString.append(",\n");
      objString.append("   ");
      objString.append("logicalSectorSize = ");
      objString.append(this.getLogicalSectorSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("physicalSectorSize = ");
      objString.append(this.getPhysicalSectorSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("membershipUuid = ");
      objString.append(this.getMembershipUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("accessGenNo = ");
      objString.append(this.getAccessGenNo());
      // The last field closes the block without a trailing comma, so a field added after it must
      // take over this closing and leave a comma here instead.
      objString.append("\n}");
      return objString.toString();
   }

}
