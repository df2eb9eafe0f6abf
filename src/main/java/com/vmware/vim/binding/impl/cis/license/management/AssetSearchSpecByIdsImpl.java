/*
 * Search specification that narrows AssetSearchSpecImpl to an explicit array of asset URIs. It
 * adds no behaviour beyond holding the array and overriding toString. That toString reprints the
 * inherited members itself rather than calling the parent's, so the header names this subtype.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.AssetSearchSpecByIds;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

public class AssetSearchSpecByIdsImpl extends AssetSearchSpecImpl implements AssetSearchSpecByIds {
   private static final long serialVersionUID = 1L;

   /**
    * Stored as given, not copied: a caller that later edits the array changes what this object
    * holds and prints.
    */
   private URI[] assetIds;

   public AssetSearchSpecByIdsImpl() {
   }

   /**
    * Implicitly calls the no-argument AssetSearchSpecImpl constructor before storing the array.
    */
   public AssetSearchSpecByIdsImpl(
         URI[] assetIds) {
      this.assetIds = assetIds;
   }

   public URI[] getAssetIds() {
      return this.assetIds;
   }

   public void setAssetIds(URI[] assetIds) {
      this.assetIds = assetIds;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.management.AssetSearchSpecByIds) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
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
      objString.append("   ").append("assetIds = ");
      // A null array prints null, and an empty array prints an opening line and a closing bracket.
      // Two URIs print as two indented lines, with a comma after the first only.
      if (getAssetIds() == null) {
         objString.append("null");
      } else {
         objString.append("(URI) [\n");
         for (int i = 0; i < getAssetIds().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getAssetIds()[i], true));
            if (i < getAssetIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
