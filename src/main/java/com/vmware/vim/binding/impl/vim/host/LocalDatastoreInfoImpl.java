/*
 * Describes a datastore backed by local storage. Every general datastore field lives in
 * Datastore_Impl.InfoImpl, and this subclass adds only a path string. The full constructor
 * forwards twelve values to the parent and keeps the path; the setter lets a caller build the
 * object field by field instead. toString prints each inherited field in constructor order, then
 * path, then the closing brace.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vim.Datastore_Impl;
import com.vmware.vim.binding.vim.host.LocalDatastoreInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The LocalDatastoreInfo data object type contains information related to local
 * datastore volume types.
 */
public class LocalDatastoreInfoImpl extends Datastore_Impl.InfoImpl implements LocalDatastoreInfo {
   /**
    * Kept fixed so Java serialization treats instances as compatible across changes to the field
    * set.
    */
   private static final long serialVersionUID = 1L;

   private String path;

   public LocalDatastoreInfoImpl() {
   }

   /**
    * Twelve of these parameters pass to the parent unchanged. Several share a type (String, Long,
    * Integer), so swapping two of them in the super call would still compile but would store
    * values in the wrong fields.
    */
   public LocalDatastoreInfoImpl(
      String name,
      String url,
      long freeSpace,
      long maxFileSize,
      Long maxVirtualDiskCapacity,
      Long maxMemoryFileSize,
      Calendar timestamp,
      String containerId,
      String aliasOf,
      String datastoreFormat,
      Integer logicalSectorSize,
      Integer physicalSectorSize,
      String path
   ) {
      // Argument order here must match the parent constructor's parameter order exactly, because
      // the compiler cannot catch same-typed mix-ups.
      super(name, url, freeSpace, maxFileSize, maxVirtualDiskCapacity, maxMemoryFileSize, timestamp, containerId, aliasOf, datastoreFormat, logicalSectorSize, physicalSectorSize);
      this.path = path;
   }

   /**
    * Get the value of the path property.
    */
   @Override
   public String getPath() {
      return path;
   }

   /**
    * Set the value of the path property.
    */
   @Override
   public void setPath(String path) {
      this.path = path;
   }

   @Override
   public String toString() {
       // 600 is only a starting capacity for the long field list; the builder grows if the dump is
       // larger.
       StringBuilder objString = new StringBuilder(600);
       objString.append("(vim.host.LocalDatastoreInfo) {\n");
       objString.append("   ");
       objString.append("dynamicType = ");
       objString.append(this.getDynamicType());
       objString.append(",\n");
       objString.append("   ");
       objString.append("dynamicProperty = ");
       // A null array prints as null, while an empty array prints only the bracket lines.
       if (this.getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i ++) {
               objString.append("      ");
               // Concatenating with "" turns a null element into the text null before it is
               // indented.
               objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if (i < (getDynamicProperty().length - 1))
                   objString.append(",");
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
       // The boxed Long and Integer fields print as null when unset, through append(Object).
       objString.append(this.getMaxVirtualDiskCapacity());
       objString.append(",\n");
       objString.append("   ");
       objString.append("maxMemoryFileSize = ");
       objString.append(this.getMaxMemoryFileSize());
       objString.append(",\n");
       objString.append("   ");
       objString.append("timestamp = ");
       // A Calendar is appended through its own toString, which gives its internal field listing
       // rather than a formatted date; a null timestamp prints as null.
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
       objString.append("path = ");
       objString.append(this.getPath());
       // path is the last field, so it ends with a bare newline and no comma.
       objString.append("\n");
       objString.append("}");
       return objString.toString();
   }
}
