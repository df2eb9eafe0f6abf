/*
 * Groups two small mutable records under one outer class that has no members of its own.
 * ConfigSpecImpl carries two Boolean settings that may be null, and InfoImpl carries two plain
 * boolean flags that always hold true or false. Each record is filled through its constructor or
 * setters and read back through getters. Its toString renders it as an indented block after the
 * inherited dynamic type and properties.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.LoadEsxManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LoadEsxManager_Impl {
   /**
    * Uses boxed Boolean fields, so the no-argument constructor leaves both settings null rather
    * than false.
    */
   public static class ConfigSpecImpl extends DynamicDataImpl implements LoadEsxManager.ConfigSpec {
      private static final long serialVersionUID = 1L;
      private Boolean enableLoadEsx;
      private Boolean ignoreRebootPrecheck;

      public ConfigSpecImpl() {
      }

      public ConfigSpecImpl(Boolean enableLoadEsx, Boolean ignoreRebootPrecheck) {
         this.enableLoadEsx = enableLoadEsx;
         this.ignoreRebootPrecheck = ignoreRebootPrecheck;
      }

      /**
       * isEnableLoadEsx and getEnableLoadEsx return the same field, so either accessor gives the
       * same value. Both can return null, and unboxing that result into a boolean would throw
       * NullPointerException.
       */
      public Boolean isEnableLoadEsx() {
         return this.enableLoadEsx;
      }

      public Boolean getEnableLoadEsx() {
         return this.enableLoadEsx;
      }

      public void setEnableLoadEsx(Boolean enableLoadEsx) {
         this.enableLoadEsx = enableLoadEsx;
      }

      /**
       * Same pairing as above: both accessors return the one ignoreRebootPrecheck field, which may
       * be null.
       */
      public Boolean isIgnoreRebootPrecheck() {
         return this.ignoreRebootPrecheck;
      }

      public Boolean getIgnoreRebootPrecheck() {
         return this.ignoreRebootPrecheck;
      }

      public void setIgnoreRebootPrecheck(Boolean ignoreRebootPrecheck) {
         this.ignoreRebootPrecheck = ignoreRebootPrecheck;
      }

      /**
       * Prints the two settings through their is-accessors; a null setting shows as the text null,
       * since StringBuilder prints a null Boolean that way.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.ConfigSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("enableLoadEsx = ");
         objString.append(this.isEnableLoadEsx());
         objString.append(",\n");
         objString.append("   ");
         objString.append("ignoreRebootPrecheck = ");
         objString.append(this.isIgnoreRebootPrecheck());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Uses primitive booleans, so both flags read false until set and can never be null, unlike the
    * settings in ConfigSpecImpl.
    */
   public static class InfoImpl extends DynamicDataImpl implements LoadEsxManager.Info {
      private static final long serialVersionUID = 1L;
      private boolean loadEsxEnabled;
      private boolean loadEsxBoot;

      public InfoImpl() {
      }

      public InfoImpl(boolean loadEsxEnabled, boolean loadEsxBoot) {
         this.loadEsxEnabled = loadEsxEnabled;
         this.loadEsxBoot = loadEsxBoot;
      }

      public boolean isLoadEsxEnabled() {
         return this.loadEsxEnabled;
      }

      public void setLoadEsxEnabled(boolean loadEsxEnabled) {
         this.loadEsxEnabled = loadEsxEnabled;
      }

      public boolean isLoadEsxBoot() {
         return this.loadEsxBoot;
      }

      public void setLoadEsxBoot(boolean loadEsxBoot) {
         this.loadEsxBoot = loadEsxBoot;
      }

      /**
       * Follows the same layout as ConfigSpecImpl.toString, printing each flag as true or false.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.Info) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            // A comma goes after every property element except the last, so a single element
            // prints with no comma at all.
            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("loadEsxEnabled = ");
         objString.append(this.isLoadEsxEnabled());
         objString.append(",\n");
         objString.append("   ");
         objString.append("loadEsxBoot = ");
         objString.append(this.isLoadEsxBoot());
         objString.append("\n}");
         return objString.toString();
      }
   }
}
