/*
 * Holds the host network system's opaque-network record as a plain mutable bean: an id, a name, a
 * type and a port attach mode, a pnicZone string list and an extraConfig option list, on top of
 * the dynamic type and properties inherited from DynamicDataImpl. Values come in through either
 * constructor or the setters and go out unchanged through the getters. toString is the one method
 * that combines them, walking every field in a fixed order into an indented multi-line block. The
 * outer NetworkSystem_Impl has no members of its own and only groups the nested class.
 */
package com.vmware.vim.binding.impl.vim.host;

public class NetworkSystem_Impl  {
   /**
    * Declared static, so a caller can create it as new
    * NetworkSystem_Impl.HostOpaqueNetworkDataImpl() without an outer instance.
    */
   public static class HostOpaqueNetworkDataImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.NetworkSystem.HostOpaqueNetworkData { 
      private static final long serialVersionUID = 1L;
      private String id;
      private String name;
      private String type;
      private String portAttachMode;
      private String[] pnicZone;
      private com.vmware.vim.binding.vim.option.OptionValue[] extraConfig;
      
      /**
       * Leaves every field null until a setter fills it.
       */
      public HostOpaqueNetworkDataImpl() {
      }
      
      /**
       * Stores each argument as given, so the two arrays are shared with the caller. Later writes
       * into the caller's array elements show up in the getters and in toString.
       */
      public HostOpaqueNetworkDataImpl(String id, String name, String type, String portAttachMode, String[] pnicZone, com.vmware.vim.binding.vim.option.OptionValue[] extraConfig) {
         this.id = id;
         this.name = name;
         this.type = type;
         this.portAttachMode = portAttachMode;
         this.pnicZone = pnicZone;
         this.extraConfig = extraConfig;
      }
      
      @Override
      public String getId() {
         return id;
      }
      
      @Override
      public void setId(String id) {
         this.id = id;
      }
      
      @Override
      public String getName() {
         return name;
      }
      
      @Override
      public void setName(String name) {
         this.name = name;
      }
      
      @Override
      public String getType() {
         return type;
      }
      
      @Override
      public void setType(String type) {
         this.type = type;
      }
      
      @Override
      public String getPortAttachMode() {
         return portAttachMode;
      }
      
      @Override
      public void setPortAttachMode(String portAttachMode) {
         this.portAttachMode = portAttachMode;
      }
      
      @Override
      public String[] getPnicZone() {
         return pnicZone;
      }
      
      /**
       * Keeps the passed reference itself, and getPnicZone hands back that same array. A null here
       * makes toString print pnicZone = null.
       */
      @Override
      public void setPnicZone(String[] pnicZone) {
         this.pnicZone = pnicZone;
      }
      
      @Override
      public com.vmware.vim.binding.vim.option.OptionValue[] getExtraConfig() {
         return extraConfig;
      }
      
      @Override
      public void setExtraConfig(com.vmware.vim.binding.vim.option.OptionValue[] extraConfig) {
         this.extraConfig = extraConfig;
      }
      
      @Override
      public String toString() {
         // 320 is only the starting capacity; the builder grows as needed.
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.host.HostOpaqueNetworkData) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints as the word null. An empty array prints its opening bracket line
         // followed at once by the indented closing bracket.
         if (getDynamicProperty() == null) {
             objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Each element becomes text through string concatenation, so a null element turns
               // into the text null before it is passed to StringUtil.indent with true. Every
               // array of objects in this file uses that same call.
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
         objString.append("id = ");
         objString.append(getId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("name = ");
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("type = ");
         objString.append(getType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("portAttachMode = ");
         objString.append(getPortAttachMode());
         objString.append(",\n");
         objString.append("   ");
         objString.append("pnicZone = ");
         if (getPnicZone() == null) {
             objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getPnicZone().length; i++) {
               objString.append("      ");
               objString.append(getPnicZone()[i]);
               // With pnicZone {a, b}, the block reads (STRING) [, then a line of six spaces, a
               // and a comma, then six spaces and b with no comma, then three spaces and ].
               if (i < getPnicZone().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("extraConfig = ");
         if (getExtraConfig() == null) {
             objString.append("null");
         } else {
            objString.append("(vim.option.OptionValue) [\n");
            for (int i = 0; i < getExtraConfig().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil
                  .indent("" + getExtraConfig()[i], true));
               if (i < getExtraConfig().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // The last field takes no trailing comma, and the closing brace goes on its own line.
         objString.append("\n}");
         return objString.toString();
      }
   }
}
