/*
 * Carries the description of one opaque network as a plain mutable value. The constructor or the
 * setters store six fields, and the getters hand them back unchanged. No field is checked, so any
 * of them can be null. Arrays are kept by reference, so a caller who changes an array after
 * passing it in or reading it out changes this object too. toString reads everything through the
 * getters, starting with the dynamic type and dynamic properties inherited from DynamicDataImpl,
 * and builds an indented, multi-line text block in a fixed field order.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.OpaqueNetwork;
import com.vmware.vim.binding.vim.host.OpaqueNetworkInfo;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class OpaqueNetworkInfoImpl extends DynamicDataImpl implements  OpaqueNetworkInfo {

   /**
    * Fixed at 1. Java serialization rejects a stream whose stored value differs, so changing it
    * stops objects written earlier from being read back.
    */
   private static final long serialVersionUID = 1L;
   private String opaqueNetworkId; // ID of the network
   private String opaqueNetworkName; // Name of the network
   private String opaqueNetworkType; // Type of the network
   private String[] pnicZone; // pNIC zones of the network
   private OpaqueNetwork.Capability capability; // Capability of the network
   private OptionValue[] extraConfig; // Extra configuration

   /**
    * Leaves every field null; callers fill the object through the setters afterward.
    */
   public OpaqueNetworkInfoImpl() {
   }

   /**
    * Stores each argument as given, with no null or length checks, and does not copy either array.
    */
   public OpaqueNetworkInfoImpl(
      final String opaqueNetworkId,
      final String opaqueNetworkName,
      final String opaqueNetworkType,
      final String[] pnicZone,
      final OpaqueNetwork.Capability capability,
      final OptionValue[] extraConfig
   ) {
      this.opaqueNetworkId = opaqueNetworkId;
      this.opaqueNetworkName = opaqueNetworkName;
      this.opaqueNetworkType = opaqueNetworkType;
      this.pnicZone = pnicZone;
      this.capability = capability;
      this.extraConfig = extraConfig;
   }

   // Property opaqueNetworkId
   @Override
   public String getOpaqueNetworkId() {
      return this.opaqueNetworkId;
   }
   @Override
   public void setOpaqueNetworkId(String _opaqueNetworkId) {
      this.opaqueNetworkId = _opaqueNetworkId;
   }

   // Property opaqueNetworkName
   @Override
   public String getOpaqueNetworkName() {
      return this.opaqueNetworkName;
   }
   @Override
   public void setOpaqueNetworkName(String _opaqueNetworkName) {
      this.opaqueNetworkName = _opaqueNetworkName;
   }

   // Property opaqueNetworkType
   @Override
   public String getOpaqueNetworkType() {
      return this.opaqueNetworkType;
   }
   @Override
   public void setOpaqueNetworkType(String _opaqueNetworkType) {
      this.opaqueNetworkType = _opaqueNetworkType;
   }

   // Property pnicZone
   @Override
   public String[] getPnicZone() {
      // Returns the stored array itself, so writes into it are seen both by this object and by
      // anyone else holding the same array.
      return this.pnicZone;
   }
   @Override
   public void setPnicZone(String[] _pnicZone) {
      this.pnicZone = _pnicZone;
   }

   // Property capability
   @Override
   public OpaqueNetwork.Capability getCapability() {
      return this.capability;
   }
   @Override
   public void setCapability(OpaqueNetwork.Capability _capability) {
      this.capability = _capability;
   }

   // Property extraConfig
   @Override
   public OptionValue[] getExtraConfig() {
      return this.extraConfig;
   }
   @Override
   public void setExtraConfig(OptionValue[] _extraConfig) {
      this.extraConfig = _extraConfig;
   }

   /**
    * Emits one "name = value" line per field, each indented by three spaces, with a comma after
    * every field but the last, then a newline and a closing brace. A null array prints as null.
    * Otherwise the array becomes a bracketed list with one element per line, indented by six
    * spaces, and a comma after every element but the last. For pnicZone {"a","b"} that gives "
    * a," then "      b" between "(STRING) [" and "   ]". An empty array gives the header followed
    * directly by "   ]".
    */
   public String toString() {
      // 320 is only the starting capacity; the builder grows when the text runs longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.OpaqueNetworkInfo) {\n");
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
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing. The element's text then passes through StringUtil.indent with true
            // before it is appended.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("opaqueNetworkId = ");
      objString.append(this.getOpaqueNetworkId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("opaqueNetworkName = ");
      objString.append(this.getOpaqueNetworkName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("opaqueNetworkType = ");
      objString.append(this.getOpaqueNetworkType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("pnicZone = ");
      if (this.getPnicZone() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getPnicZone().length; i++) {
            objString.append("      ");
            // Zone names are plain strings, so they are appended as they are, without
            // StringUtil.indent; a null entry prints as null.
            objString.append(this.getPnicZone()[i]);
            if (i < this.getPnicZone().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("capability = ");
      if (this.getCapability() == null) {
         objString.append("null");
      } else {
         // Capability is a single object, not a list, so it gets no bracket header and is passed
         // to StringUtil.indent with false right after "capability = ".
         objString.append(StringUtil.indent("" + this.getCapability(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("extraConfig = ");
      if (this.getExtraConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.option.OptionValue) [\n");
         for (int i = 0; i < this.getExtraConfig().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getExtraConfig()[i], true));
            if (i < this.getExtraConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // extraConfig is the last field, so no comma follows it before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
