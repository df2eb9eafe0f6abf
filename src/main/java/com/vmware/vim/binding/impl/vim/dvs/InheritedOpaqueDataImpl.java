package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This class contains the mapping between a specified key to the byte-stream of opaque data. It also specifies if these data are inherited or locally defined.
 */
@SuppressWarnings("all")
public
class InheritedOpaqueDataImpl extends com.vmware.vim.binding.impl.vim.dvs.OpaqueDataImpl
                implements com.vmware.vim.binding.vim.dvs.InheritedOpaqueData {
   private static final long serialVersionUID = 1L;

   /**
    * This is a primitive, so it is never null, and the default constructor leaves it false, which
    * means locally defined.
    */
   private boolean inherited;

   /** Default constructor */
   public InheritedOpaqueDataImpl() {
   }

   /** Constructor with all parameters */
   public InheritedOpaqueDataImpl(String key, com.vmware.vim.binding.vmodl.Binary opaqueData, boolean inherited) {
      // The opaque-data base class keeps key and opaqueData, and only the inherited flag lives
      // here. The argument order (key, opaqueData, inherited) differs from KeyedOpaqueDataImpl,
      // which takes inherited first.
      super(key, opaqueData);
      this.inherited         = inherited;
   }

   /**
    * This flag is set to true to indicate that the opaque data is inherited from the parent port or portgroup. If it is set to false, it indicates that the opaque data is defined at this object level.
    *
    * @return a value of type <code>boolean</code>
    */
   public boolean isInherited() {
      return this.inherited;
   }

   /**
    * This flag is set to true to indicate that the opaque data is inherited from the parent port or portgroup. If it is set to false, it indicates that the opaque data is defined at this object level.
    *
    * @param inherited the value to set. 
    */
   public void setInherited(boolean inherited) {
      this.inherited = inherited;
   }

   public String toString() {
      // A capacity of 200 is only a starting size, and the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.dvs.InheritedOpaqueData) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
      // key and opaqueData come from the base-class getters, and inherited is printed last as
      // "true" or "false".
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("opaqueData = ").append(getOpaqueData()).append(",\n");
      objString.append("   ").append("inherited = ").append(isInherited()).append('\n');
      objString.append("}");
      return objString.toString();
   }
}
