/*
 * Carries five independent fields as a DynamicDataImpl data object: a key, a corrected value
 * string, an operation ID, a boxed generation number and a last-writer string. No field depends on
 * another and none is checked, so the constructor and setters accept any mix of nulls. toString
 * prints the inherited dynamicType and dynamicProperty first, then each field on its own line in
 * declaration order.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.ConflictResolution;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ConflictResolutionImpl extends DynamicDataImpl implements ConflictResolution {
   private static final long serialVersionUID = 1L;

   private String key;

   private String correctedValue;

   private String operationID;

   /**
    * A boxed Long rather than a long, so it can be null; a no-arg instance holds null here, not
    * zero, and callers that unbox it must check for null first.
    */
   private Long expectedGeneration;

   private String expectedLastWriter;

   public ConflictResolutionImpl() {
   }

   /**
    * Arguments are stored exactly as passed, in the same order as the fields; because four of the
    * five are Strings, swapping two of them still compiles.
    */
   public ConflictResolutionImpl(
         String key,
         String correctedValue,
         String operationID,
         Long expectedGeneration,
         String expectedLastWriter) {
      this.key = key;
      this.correctedValue = correctedValue;
      this.operationID = operationID;
      this.expectedGeneration = expectedGeneration;
      this.expectedLastWriter = expectedLastWriter;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getCorrectedValue() {
      return this.correctedValue;
   }

   public void setCorrectedValue(String correctedValue) {
      this.correctedValue = correctedValue;
   }

   public String getOperationID() {
      return this.operationID;
   }

   public void setOperationID(String operationID) {
      this.operationID = operationID;
   }

   public Long getExpectedGeneration() {
      return this.expectedGeneration;
   }

   public void setExpectedGeneration(Long expectedGeneration) {
      this.expectedGeneration = expectedGeneration;
   }

   public String getExpectedLastWriter() {
      return this.expectedLastWriter;
   }

   public void setExpectedLastWriter(String expectedLastWriter) {
      this.expectedLastWriter = expectedLastWriter;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kv.ConflictResolution) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The dynamicProperty array is fetched through the getter on every pass of the loop
         // rather than once, so the text reflects whatever that getter returns at each call.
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
      objString.append("   ").append("key = ").append(getKey());
      objString.append(",\n");
      objString.append("   ").append("correctedValue = ").append(getCorrectedValue());
      objString.append(",\n");
      objString.append("   ").append("operationID = ").append(getOperationID());
      objString.append(",\n");
      // A null generation appends null through StringBuilder.append(Object); a value of 42 appends
      // 42.
      objString.append("   ").append("expectedGeneration = ").append(getExpectedGeneration());
      objString.append(",\n");
      objString.append("   ").append("expectedLastWriter = ").append(getExpectedLastWriter());
      // The last field gets no trailing comma; the newline and closing brace end the block.
      objString.append("\n}");
      return objString.toString();
   }
}
