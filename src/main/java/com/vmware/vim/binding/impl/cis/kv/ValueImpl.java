/*
 * Mutable holder for stored content together with a generation counter, the ID of the last writer
 * node and a timestamp, on top of the inherited dynamic type and properties. Unlike the request
 * objects in the same package, generation and timestamp are primitive long. After the no-argument
 * constructor they therefore read 0 rather than null and cannot express absence. toString prints
 * every member in declaration order.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.Value;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ValueImpl extends DynamicDataImpl implements Value {
   private static final long serialVersionUID = 1L;

   private String content;

   /**
    * Primitive long: it has no null state and defaults to 0, and the setter accepts any long
    * value, including negatives.
    */
   private long generation;

   private String lastWriterNodeID;

   /**
    * Stored as a raw long with no unit or range check here. toString prints the number as is, for
    * example 0 for an instance built with the no-argument constructor.
    */
   private long timestamp;

   public ValueImpl() {
   }

   public ValueImpl(
         String content,
         long generation,
         String lastWriterNodeID,
         long timestamp) {
      this.content = content;
      this.generation = generation;
      this.lastWriterNodeID = lastWriterNodeID;
      this.timestamp = timestamp;
   }

   public String getContent() {
      return this.content;
   }

   public void setContent(String content) {
      this.content = content;
   }

   public long getGeneration() {
      return this.generation;
   }

   public void setGeneration(long generation) {
      this.generation = generation;
   }

   public String getLastWriterNodeID() {
      return this.lastWriterNodeID;
   }

   public void setLastWriterNodeID(String lastWriterNodeID) {
      this.lastWriterNodeID = lastWriterNodeID;
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   public void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kv.Value) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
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
      objString.append("   ").append("content = ").append(getContent());
      objString.append(",\n");
      // Primitives are appended as decimal numbers, so generation 5 prints as generation = 5.
      objString.append("   ").append("generation = ").append(getGeneration());
      objString.append(",\n");
      objString.append("   ").append("lastWriterNodeID = ").append(getLastWriterNodeID());
      objString.append(",\n");
      objString.append("   ").append("timestamp = ").append(getTimestamp());
      objString.append("\n}");
      return objString.toString();
   }
}
