/*
 * Records where a VM's files live: the path name of the VM itself plus the snapshot, suspend, log
 * and ftMetadata directories, all kept as strings. Callers fill them through the five-argument
 * constructor or the setters. Either way, the strings are stored exactly as given, with no path
 * checks. toString prints the inherited dynamic data first, then the five locations in declaration
 * order.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.FileInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FileInfoImpl extends DynamicDataImpl implements FileInfo {
   private static final long serialVersionUID = 1L;

   /**
    * Each location string is held as given and may be null. Nothing here checks its format or
    * whether it is empty.
    */
   private String vmPathName;
   private String snapshotDirectory;
   private String suspendDirectory;
   private String logDirectory;
   private String ftMetadataDirectory;

   public FileInfoImpl() {
   }

   /**
    * Takes its arguments in the same order as the fields and the toString output. All five are
    * String, so misordered arguments still compile and only show up in the printed values.
    */
   public FileInfoImpl(String vmPathName,
                       String snapshotDirectory,
                       String suspendDirectory,
                       String logDirectory,
                       String ftMetadataDirectory) {
      this.vmPathName = vmPathName;
      this.snapshotDirectory = snapshotDirectory;
      this.suspendDirectory = suspendDirectory;
      this.logDirectory = logDirectory;
      this.ftMetadataDirectory = ftMetadataDirectory;
   }

   public String getVmPathName() {
      return this.vmPathName;
   }

   public void setVmPathName(String vmPathName) {
      this.vmPathName = vmPathName;
   }

   public String getSnapshotDirectory() {
      return this.snapshotDirectory;
   }

   public void setSnapshotDirectory(String snapshotDirectory) {
      this.snapshotDirectory = snapshotDirectory;
   }

   public String getSuspendDirectory() {
      return this.suspendDirectory;
   }

   public void setSuspendDirectory(String suspendDirectory) {
      this.suspendDirectory = suspendDirectory;
   }

   public String getLogDirectory() {
      return this.logDirectory;
   }

   public void setLogDirectory(String logDirectory) {
      this.logDirectory = logDirectory;
   }

   public String getFtMetadataDirectory() {
      return this.ftMetadataDirectory;
   }

   public void setFtMetadataDirectory(String ftMetadataDirectory) {
      this.ftMetadataDirectory = ftMetadataDirectory;
   }


   /**
    * Starts with a builder capacity of 280, larger than in the smaller specs because there are
    * five string fields. The builder still grows if the paths are longer.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vm.FileInfo) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
      // Prints a null dynamic property array as null. Otherwise it prints the elements one per
      // line inside brackets, with commas between them.
      objString.append("   "); objString.append("dynamicProperty = ");  if (this.getDynamicProperty() == null) {objString.append("null"); } else {objString.append("(vmodl.DynamicProperty) [\n");  for (int i = 0; i < this.getDynamicProperty().length; i++) {objString.append("      "); objString.append(StringUtil.indent(""+ this.getDynamicProperty()[i], true)); if (i < this.getDynamicProperty().length - 1) {objString.append(",");} ; objString.append("\n");}  ; objString.append("   "); objString.append("]");} ; objString.append(",\n");
      objString.append("   "); objString.append("vmPathName = "); objString.append(this.getVmPathName()); objString.append(",\n");
      objString.append("   "); objString.append("snapshotDirectory = "); objString.append(this.getSnapshotDirectory()); objString.append(",\n");
      objString.append("   "); objString.append("suspendDirectory = "); objString.append(this.getSuspendDirectory()); objString.append(",\n");
      objString.append("   "); objString.append("logDirectory = "); objString.append(this.getLogDirectory()); objString.append(",\n");
      // The last field ends with a newline rather than a comma. Any field added after it would
      // need this line changed to add a comma.
      objString.append("   "); objString.append("ftMetadataDirectory = "); objString.append(this.getFtMetadataDirectory()); objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
