/*
 * Carries NVMe fabric transport settings as four strings plus a Binary value, as a subtype of
 * NvmeTransportParametersImpl so it can stand wherever the base type is expected, such as the
 * transport parameters held by NvmeSpecImpl. Values pass through the constructor or the setters
 * unchanged and unchecked. toString overrides the base version and repeats its dynamic type and
 * dynamic property output before adding these five fields.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.NvmeOpaqueTransportParameters;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>NvmeOpaqueTransportParameters</code> specifies generic/opaque NVMe
 * fabric transport parameters.
 */
public class NvmeOpaqueTransportParametersImpl extends NvmeTransportParametersImpl implements NvmeOpaqueTransportParameters {

   private static final long serialVersionUID = 1L;

   private java.lang.String trtype;

   private java.lang.String traddr;

   private java.lang.String adrfam;

   private java.lang.String trsvcid;

   /**
    * The constructor and the setter store the Binary reference they are given, so any other holder
    * of the same Binary object shares it with this instance.
    */
   private Binary tsas;

   public NvmeOpaqueTransportParametersImpl() {
   }

   /**
    * The parameter order matches both the field order and the toString order. All four leading
    * arguments are Strings, so swapping two of them still compiles and goes unnoticed.
    */
   public NvmeOpaqueTransportParametersImpl(java.lang.String trtype,
                                            java.lang.String traddr,
                                            java.lang.String adrfam,
                                            java.lang.String trsvcid,
                                            Binary tsas) {
      this.trtype = trtype;

      this.traddr = traddr;

      this.adrfam = adrfam;

      this.trsvcid = trsvcid;

      this.tsas = tsas;
   }

   @Override
   public java.lang.String getTrtype() {
      return this.trtype;
   }

   @Override
   public void setTrtype(java.lang.String trtype) {
      this.trtype = trtype;
   }

   @Override
   public java.lang.String getTraddr() {
      return this.traddr;
   }

   @Override
   public void setTraddr(java.lang.String traddr) {
      this.traddr = traddr;
   }

   @Override
   public java.lang.String getAdrfam() {
      return this.adrfam;
   }

   @Override
   public void setAdrfam(java.lang.String adrfam) {
      this.adrfam = adrfam;
   }

   @Override
   public java.lang.String getTrsvcid() {
      return this.trsvcid;
   }

   @Override
   public void setTrsvcid(java.lang.String trsvcid) {
      this.trsvcid = trsvcid;
   }

   @Override
   public Binary getTsas() {
      return this.tsas;
   }

   @Override
   public void setTsas(Binary tsas) {
      this.tsas = tsas;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.host.NvmeOpaqueTransportParameters) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // getDynamicProperty() is called again on each loop test and element access, so the loop
         // assumes the array does not change while the text is built.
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
      objString.append("   ").append("trtype = ").append(getTrtype()).append(",\n");
      objString.append("   ").append("traddr = ").append(getTraddr()).append(",\n");
      objString.append("   ").append("adrfam = ").append(getAdrfam()).append(",\n");
      objString.append("   ").append("trsvcid = ").append(getTrsvcid()).append(",\n");
      // Binary is appended through StringBuilder.append(Object): a null prints "null", and any
      // other value prints its own toString without the StringUtil.indent treatment that list
      // elements get.
      objString.append("   ").append("tsas = ").append(getTsas()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
