/*
 * Data object holding two nested references, an EntityConfigInfo and an OvfConsumer.OstNode. Both
 * are passed in through the constructor or setters and returned unchanged by the getters. toString
 * prints the inherited dynamicType and dynamicProperty, then each nested object, writing null for
 * an absent one.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ImportSpec;
import com.vmware.vim.binding.vim.OvfConsumer;
import com.vmware.vim.binding.vim.vApp.EntityConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ImportSpecImpl extends DynamicDataImpl implements ImportSpec {
   private static final long serialVersionUID = 1L;

   /**
    * Either field may be null; the no-argument constructor leaves both null.
    */
   private EntityConfigInfo entityConfig;

   private OvfConsumer.OstNode instantiationOst;

   public ImportSpecImpl() {
   }

   public ImportSpecImpl(EntityConfigInfo entityConfig, OvfConsumer.OstNode instantiationOst) {
      this.entityConfig = entityConfig;
      this.instantiationOst = instantiationOst;
   }

   public EntityConfigInfo getEntityConfig() {
      return this.entityConfig;
   }

   public void setEntityConfig(EntityConfigInfo entityConfig) {
      this.entityConfig = entityConfig;
   }

   public OvfConsumer.OstNode getInstantiationOst() {
      return this.instantiationOst;
   }

   public void setInstantiationOst(OvfConsumer.OstNode instantiationOst) {
      this.instantiationOst = instantiationOst;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.ImportSpec) {\n");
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
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("entityConfig = ");
      // A null entityConfig is written as null; otherwise its own toString text goes through
      // StringUtil.indent.
      if (getEntityConfig() == null) {
         objString.append("null");
      } else {
         // Passes false to StringUtil.indent, where the array elements above pass true; the result
         // is appended right after the "entityConfig = " label.
         objString.append(StringUtil.indent("" + getEntityConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("instantiationOst = ");
      if (getInstantiationOst() == null) {
         objString.append("null");
      } else {
         // Same handling for instantiationOst; as the last field it is followed by the closing
         // brace, not a comma.
         objString.append(StringUtil.indent("" + getInstantiationOst(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
