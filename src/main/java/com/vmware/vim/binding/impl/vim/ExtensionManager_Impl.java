/*
 * Holds two mutable data records exposed through the ExtensionManager binding interfaces. One
 * pairs an extension key with a key count and a size. The other pairs an extension key with an
 * address count. Each record can be built empty and filled by setters, or filled at once by its
 * full constructor, and it inherits its dynamic type and dynamic property storage from
 * DynamicDataImpl. Both toString methods produce the same nested brace-and-bracket text layout,
 * printing the inherited dynamic fields before the record's own fields.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ExtensionManager_Impl {
   /**
    * Per-extension usage record whose numKeys and size are longs stored exactly as given, with no
    * range check, so zero or negative values are kept unchanged.
    */
   public static class ExtensionDataUsageImpl extends DynamicDataImpl implements ExtensionManager.ExtensionDataUsage
   {
      private static final long serialVersionUID = 1L;
      /**
       * The no-argument form leaves extensionKey null and both counts at zero until the setters
       * run.
       */
      public ExtensionDataUsageImpl() {}
      public ExtensionDataUsageImpl(String extensionKey, long numKeys, long size) {
         this.extensionKey = extensionKey;
         this.numKeys = numKeys;
         this.size = size;
      }
      private String extensionKey;
      public String getExtensionKey() {
         return this.extensionKey;
      }
      public void setExtensionKey(String extensionKey) {
         this.extensionKey = extensionKey;
      }
      private long numKeys;
      public long getNumKeys() {
         return this.numKeys;
      }
      public void setNumKeys(long numKeys) {
         this.numKeys = numKeys;
      }
      private long size;
      public long getSize() {
         return this.size;
      }
      public void setSize(long size) {
         this.size = size;
      }

      /**
       * Builds a multi-line text under the vim.ExtensionDataUsage header. A null extensionKey
       * prints as the word null, because StringBuilder.append writes null references that way.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.ExtensionDataUsage) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null property array prints as null, while an empty array prints an opening bracket
         // line followed directly by the closing bracket, so the two cases stay distinguishable.
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each property goes on its own line with a comma after every entry except the last.
            // With two entries the body reads first, newline, second, newline, then the closing
            // bracket.
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("extensionKey = ").append(getExtensionKey()).append(",\n");
         objString.append("   ").append("numKeys = ").append(getNumKeys()).append(",\n");
         // Size is the last field, so it ends with a bare newline instead of a comma before the
         // closing brace.
         objString.append("   ").append("size = ").append(getSize()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }
   /**
    * Per-extension address record. Its numAddresses is an int rather than a long like the counts
    * in ExtensionDataUsageImpl, so it holds at most Integer.MAX_VALUE.
    */
   public static class IpAllocationUsageImpl extends DynamicDataImpl implements ExtensionManager.IpAllocationUsage
   {
      private static final long serialVersionUID = 1L;
      public IpAllocationUsageImpl() {}
      public IpAllocationUsageImpl(String extensionKey, int numAddresses) {
         this.extensionKey = extensionKey;
         this.numAddresses = numAddresses;
      }
      private String extensionKey;
      public String getExtensionKey() {
         return this.extensionKey;
      }
      public void setExtensionKey(String extensionKey) {
         this.extensionKey = extensionKey;
      }
      private int numAddresses;
      public int getNumAddresses() {
         return this.numAddresses;
      }
      public void setNumAddresses(int numAddresses) {
         this.numAddresses = numAddresses;
      }

      public String toString() {
         // The value 160 is only the builder's starting capacity, and the builder grows if a long
         // dynamic property list makes the text longer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.IpAllocationUsage) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("extensionKey = ").append(getExtensionKey()).append(",\n");
         objString.append("   ").append("numAddresses = ").append(getNumAddresses()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

}
