/*
 * Keeps two string lists, server and configFile, as a mutable bean over DynamicDataImpl. Values
 * are set by the two-argument constructor or the setters, and the getters read them back by
 * reference. toString renders the inherited dynamic type and properties, then server, then
 * configFile, each list as an indented bracketed block.
 */
package com.vmware.vim.binding.impl.vim.host;

/**
 * The {@code NtpConfig} type provides access to NTP configuration settings
 *     on the host.
 * 
 */
public class NtpConfigImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.NtpConfig { 
   private static final long serialVersionUID = 1L;
   private String[] server;
   private String[] configFile;
   
   public NtpConfigImpl() {
   }
   
   /**
    * Keeps both array references as passed, with no copy. Either may be null, and toString prints
    * that as null.
    */
   public NtpConfigImpl(String[] server, String[] configFile) {
      this.server = server;
      this.configFile = configFile;
   }
   
   @Override
   public String[] getServer() {
      return server;
   }
   
   /**
    * Replaces the whole list reference. A caller can also change one entry by writing into the
    * array returned by getServer, since that is the stored array itself.
    */
   @Override
   public void setServer(String[] server) {
      this.server = server;
   }
   
   @Override
   public String[] getConfigFile() {
      return configFile;
   }
   
   @Override
   public void setConfigFile(String[] configFile) {
      this.configFile = configFile;
   }
   
   @Override
   public String toString() {
      // 160 characters is only the initial capacity, and longer lists make the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.NtpConfig) {\n");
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
      objString.append("server = ");
      // Null and empty print differently. Null gives server = null, while an empty array gives
      // (STRING) [ on one line and the closing bracket alone on the next.
      if (getServer() == null) {
          objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getServer().length; i++) {
            objString.append("      ");
            // Entries are plain strings and are appended raw, without the indent call. A null
            // entry prints as null.
            objString.append(getServer()[i]);
            if (i < getServer().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("configFile = ");
      if (getConfigFile() == null) {
          objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getConfigFile().length; i++) {
            objString.append("      ");
            objString.append(getConfigFile()[i]);
            if (i < getConfigFile().length - 1) {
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
