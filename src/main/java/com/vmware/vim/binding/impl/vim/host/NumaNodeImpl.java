/*
 * Describes one NUMA node as a mutable bean: a byte typeId, an array of short cpuID values, a
 * memoryRangeBegin and memoryRangeLength pair, and an array of pciId strings. Fields are set by
 * the constructor or the setters and returned by reference. toString lists them in declaration
 * order after the inherited dynamic type and properties, printing arrays as bracketed blocks and
 * scalars as plain decimals.
 */
package com.vmware.vim.binding.impl.vim.host;

/**
 * This data object type contains NUMA node information.
 * 
 */
public class NumaNodeImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.NumaNode { 
   private static final long serialVersionUID = 1L;
   /**
    * A signed byte, so stored values range from -128 to 127, and toString prints them in that
    * signed form.
    */
   private byte typeId;
   /**
    * Each entry is a short, limited to -32768 through 32767, and prints as a plain decimal.
    */
   private short[] cpuID;
   /**
    * The class stores begin and length as two separate longs and does no arithmetic or range check
    * on them.
    */
   private long memoryRangeBegin;
   private long memoryRangeLength;
   private String[] pciId;
   
   /**
    * Leaves typeId, memoryRangeBegin and memoryRangeLength at 0 and both arrays null.
    */
   public NumaNodeImpl() {
   }
   
   /**
    * Array arguments are kept as the caller's own references, not copies.
    */
   public NumaNodeImpl(byte typeId, short[] cpuID, long memoryRangeBegin, long memoryRangeLength, String[] pciId) {
      this.typeId = typeId;
      this.cpuID = cpuID;
      this.memoryRangeBegin = memoryRangeBegin;
      this.memoryRangeLength = memoryRangeLength;
      this.pciId = pciId;
   }
   
   @Override
   public byte getTypeId() {
      return typeId;
   }
   
   @Override
   public void setTypeId(byte typeId) {
      this.typeId = typeId;
   }
   
   @Override
   public short[] getCpuID() {
      return cpuID;
   }
   
   @Override
   public void setCpuID(short[] cpuID) {
      this.cpuID = cpuID;
   }
   
   @Override
   public long getMemoryRangeBegin() {
      return memoryRangeBegin;
   }
   
   @Override
   public void setMemoryRangeBegin(long memoryRangeBegin) {
      this.memoryRangeBegin = memoryRangeBegin;
   }
   
   @Override
   public long getMemoryRangeLength() {
      return memoryRangeLength;
   }
   
   @Override
   public void setMemoryRangeLength(long memoryRangeLength) {
      this.memoryRangeLength = memoryRangeLength;
   }
   
   @Override
   public String[] getPciId() {
      return pciId;
   }
   
   @Override
   public void setPciId(String[] pciId) {
      this.pciId = pciId;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.host.NumaNode) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("typeId = ");
      // StringBuilder.append receives the byte widened to int, so a stored -1 prints as typeId =
      // -1.
      objString.append(getTypeId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("cpuID = ");
      if (getCpuID() == null) {
          objString.append("null");
      } else {
         objString.append("(SHORT) [\n");
         // With cpuID {0, 1}, this block prints (SHORT) [, then 0 with a trailing comma and 1
         // without one, each indented six spaces, then ] indented three.
         for (int i = 0; i < getCpuID().length; i++) {
            objString.append("      ");
            objString.append(getCpuID()[i]);
            if (i < getCpuID().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("memoryRangeBegin = ");
      objString.append(getMemoryRangeBegin());
      objString.append(",\n");
      objString.append("   ");
      objString.append("memoryRangeLength = ");
      objString.append(getMemoryRangeLength());
      objString.append(",\n");
      objString.append("   ");
      objString.append("pciId = ");
      if (getPciId() == null) {
          objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getPciId().length; i++) {
            objString.append("      ");
            // pciId strings are appended as is, without the indent call used for object elements.
            objString.append(getPciId()[i]);
            if (i < getPciId().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
