/*
 * Records one VMFS extent that is still unresolved: its partition, device path, VMFS UUID, a
 * head-extent flag, its ordinal, its start and end blocks, and a reason string. The eight-argument
 * constructor and the setters store values exactly as given, with no range or ordering check
 * between the block numbers. With the no-argument constructor the primitive fields default to
 * false and 0. Because of that, an unset ordinal or block number cannot be told apart from a real
 * 0. toString nests the partition's own rendering and prints the remaining fields inline.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.UnresolvedVmfsExtent;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *  The UnresolvedVmfsExtent data object contains information needed to
 *  resolve a VMFS extent.
 */
public class UnresolvedVmfsExtentImpl extends DynamicDataImpl implements UnresolvedVmfsExtent {

   private static final long serialVersionUID = 1L;

   /**
    * Stored by reference, so the caller and this object share the same partition object.
    */
   private ScsiDisk.Partition device;
   private String devicePath;
   private String vmfsUuid;
   /**
    * Read through isIsHeadExtent, the is-prefixed getter form of this field's name, which the
    * interface requires.
    */
   private boolean isHeadExtent;
   /**
    * These three ints accept any value, negatives included. Nothing here requires startBlock to be
    * no greater than endBlock.
    */
   private int ordinal;
   private int startBlock;
   private int endBlock;
   private String reason;

   public UnresolvedVmfsExtentImpl() {
   }
   
   public UnresolvedVmfsExtentImpl(ScsiDisk.Partition device, String devicePath, String vmfsUuid, boolean isHeadExtent, int ordinal, int startBlock, int endBlock, String reason) {
      this.device = device;
      this.devicePath = devicePath;
      this.vmfsUuid = vmfsUuid;
      this.isHeadExtent = isHeadExtent;
      this.ordinal = ordinal;
      this.startBlock = startBlock;
      this.endBlock = endBlock;
      this.reason = reason;
   }

   @Override
   public ScsiDisk.Partition getDevice() {
      return this.device;
   }

   @Override
   public void setDevice(ScsiDisk.Partition device) {
      this.device = device;
   }

   @Override
   public String getDevicePath() {
      return this.devicePath;
   }

   @Override
   public void setDevicePath(String devicePath) {
      this.devicePath = devicePath;
   }

   @Override
   public String getVmfsUuid() {
      return this.vmfsUuid;
   }

   @Override
   public void setVmfsUuid(String vmfsUuid) {
      this.vmfsUuid = vmfsUuid;
   }

   @Override
   public boolean isIsHeadExtent() {
      return this.isHeadExtent;
   }

   @Override
   public void setIsHeadExtent(boolean isHeadExtent) {
      this.isHeadExtent = isHeadExtent;
   }

   @Override
   public int getOrdinal() {
      return this.ordinal;
   }

   @Override
   public void setOrdinal(int ordinal) {
      this.ordinal = ordinal;
   }

   @Override
   public int getStartBlock() {
      return this.startBlock;
   }

   @Override
   public void setStartBlock(int startBlock) {
      this.startBlock = startBlock;
   }

   @Override
   public int getEndBlock() {
      return this.endBlock;
   }

   @Override
   public void setEndBlock(int endBlock) {
      this.endBlock = endBlock;
   }

   @Override
   public String getReason() {
      return this.reason;
   }

   @Override
   public void setReason(String reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      // 400 is an initial capacity sized for the eight fields; the builder grows past it if
      // needed.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.host.UnresolvedVmfsExtent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("device = ");
      // The partition is checked for null so that the word null is printed directly. Otherwise its
      // toString output goes through StringUtil.indent before it is appended.
      if (getDevice() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDevice(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("devicePath = ").append(getDevicePath()).append(",\n");
      objString.append("   ").append("vmfsUuid = ").append(getVmfsUuid()).append(",\n");
      // Primitives are always printed, so a default-constructed object shows isHeadExtent = false,
      // ordinal = 0, startBlock = 0 and endBlock = 0, never null.
      objString.append("   ").append("isHeadExtent = ").append(isIsHeadExtent()).append(",\n");
      objString.append("   ").append("ordinal = ").append(getOrdinal()).append(",\n");
      objString.append("   ").append("startBlock = ").append(getStartBlock()).append(",\n");
      objString.append("   ").append("endBlock = ").append(getEndBlock()).append(",\n");
      // reason is the last field, so it ends with a bare newline and no trailing comma.
      objString.append("   ").append("reason = ").append(getReason()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
