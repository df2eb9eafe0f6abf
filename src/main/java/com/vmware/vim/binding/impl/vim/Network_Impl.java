/*
 * Groups the summary data kept for a network: a managed object reference, a name, an accessibility
 * flag, and an IP pool name and id. SummaryImpl is a static nested class, so it is created without
 * an enclosing Network_Impl instance, and OpaqueNetwork_Impl.SummaryImpl extends it. Values come
 * in through the full constructor or the setters and leave through the getters, which toString
 * also uses to build its text.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class Network_Impl {

   public static class SummaryImpl
            extends DynamicDataImpl
            implements Network.Summary {
      private static final long serialVersionUID = 1L;
      private ManagedObjectReference network;
      private String name;
      /**
       * Primitive, so it defaults to false and can never be null, unlike the boxed ipPoolId, which
       * stays null until an id is set.
       */
      private boolean accessible;
      private String ipPoolName;
      private Integer ipPoolId;

      public SummaryImpl() {

      }

      public SummaryImpl(
                    ManagedObjectReference network,
                    String name,
                    boolean accessible,
                    String ipPoolName,
                    Integer ipPoolId) {
         // The explicit super() runs DynamicDataImpl's no-argument constructor before these fields
         // are assigned.
         super();
         this.network = network;
         this.name = name;
         this.accessible = accessible;
         this.ipPoolName = ipPoolName;
         this.ipPoolId = ipPoolId;
      }

      public ManagedObjectReference getNetwork() {
         return this.network;
      }

      public void setNetwork(ManagedObjectReference network) {
         this.network  = network;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name  = name;
      }

      public boolean isAccessible() {
         return this.accessible;
      }

      public void setAccessible(boolean accessible) {
         this.accessible  = accessible;
      }

      public String getIpPoolName() {
         return this.ipPoolName;
      }

      public void setIpPoolName(String ipPoolName) {
         this.ipPoolName  = ipPoolName;
      }

      public Integer getIpPoolId() {
         return this.ipPoolId;
      }

      public void setIpPoolId(Integer ipPoolId) {
         this.ipPoolId  = ipPoolId;
      }

      @Override
      public String toString() {
         // 280 is only an initial capacity hint; longer output simply grows the builder.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.Summary) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (null == this.getDynamicProperty()) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Elements are separated by commas with none after the last; a zero-length array
            // prints only the opening and closing bracket lines.
            for(int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("network = ");
         if (null == this.getNetwork()) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getNetwork(), false));
         }
         objString.append(",\n");
         // Plain values are appended directly, so a null name, ipPoolName or ipPoolId shows as the
         // text null.
         objString.append("   ").append("name = ").append(this.getName()).append(",\n");
         objString.append("   ").append("accessible = ").append(this.isAccessible()).append(",\n");
         objString.append("   ").append("ipPoolName = ").append(this.getIpPoolName()).append(",\n");
         // ipPoolId is the last field here, so it ends with a newline rather than a comma.
         objString.append("   ").append("ipPoolId = ").append(this.getIpPoolId()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
