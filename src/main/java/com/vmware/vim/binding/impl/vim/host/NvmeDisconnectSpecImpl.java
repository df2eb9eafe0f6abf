/*
 * Holds the three values of an NVMe disconnect request (the adapter name, subsystem name and
 * controller number) as a mutable object built either by the full constructor or by setters.
 * Unlike the connect and discover specs, it extends DynamicDataImpl directly, so it keeps its own
 * hbaName field and has no transport parameters. toString lists the inherited dynamic fields and
 * then these three.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.NvmeDisconnectSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NvmeDisconnectSpecImpl extends DynamicDataImpl
   implements NvmeDisconnectSpec {
   private static final long serialVersionUID = 1L;


   private String hbaName;



   private String subnqn;



   /**
    * Boxed Integer, so it can be null, and toString then prints "null" for it.
    */
   private Integer controllerNumber;


   /**
    * All three fields start out null here.
    */
   public NvmeDisconnectSpecImpl() {
   }
   

   
   public NvmeDisconnectSpecImpl(
         final String hbaName,
         final String subnqn,
         final Integer controllerNumber) {
      
      this.hbaName = hbaName;
      this.subnqn = subnqn;
      this.controllerNumber = controllerNumber;
   }

   public String getHbaName() {
      return this.hbaName;
   }


   public void setHbaName(String hbaName) {
      this.hbaName = hbaName;
   }

   public String getSubnqn() {
      return this.subnqn;
   }


   public void setSubnqn(String subnqn) {
      this.subnqn = subnqn;
   }

   public Integer getControllerNumber() {
      return this.controllerNumber;
   }


   public void setControllerNumber(Integer controllerNumber) {
      this.controllerNumber = controllerNumber;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.NvmeDisconnectSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints "null". A non-empty one lists each entry on its own
      // line, with commas between entries but not after the last.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[i],
                                    true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hbaName = ").append(getHbaName()).append(",\n");
      objString.append("   ").append("subnqn = ").append(getSubnqn()).append(",\n");
      objString.append("   ").append("controllerNumber = ").append(getControllerNumber()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
