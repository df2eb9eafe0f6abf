/*
 * Value holder for an array of TabInfo entries and a small icon URL string. It also defines
 * TabInfoImpl, a two-String entry (label, url) with its own toString.
 * SolutionManagerInfoImpl.toString lists each tab by concatenating the element, so TabInfoImpl
 * entries appear as their own nested blocks, indented inside the parent's tab list. Arrays and
 * strings are stored as passed, with no copying or checks.
 */
package com.vmware.vim.binding.impl.vim.ext;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ext.SolutionManagerInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("unused")
public
class SolutionManagerInfoImpl
   extends
      DynamicDataImpl
   implements
      SolutionManagerInfo
{
   /**
    * Serialization version pinned at 1; the nested class pins its own separately.
    */
   private static final long serialVersionUID = 1l;
   
   /**
    * Field tab
    */
   private TabInfo [] tab;

   /**
    * Field smallIconUrl
    */
   private String smallIconUrl;
   
   /**
    * Default constructor
    */
   public SolutionManagerInfoImpl() {
      // Default constructor
   }
   
   /**
    * Full constructor
    */
   public SolutionManagerInfoImpl(
      TabInfo [] tab,
      String smallIconUrl
   )
   {
      // The caller's array reference is kept, not copied, so later changes to that array show
      // through getTab.
      this.tab = tab;
      this.smallIconUrl = smallIconUrl;
   }

   /**
    * Static nested implementation of TabInfo. It needs no outer instance and can be built and
    * serialized on its own.
    */
   public static
   class TabInfoImpl
      extends
         DynamicDataImpl
      implements
         TabInfo
   {
      private static final long serialVersionUID = 1l;
      
      /**
       * Field label
       */
      private String label;
      
      /**
       * Field url
       */
      private String url;
      
      /**
       * Default constructor
       */
      public TabInfoImpl() {
         // Default constructor
      }
      
      /**
       * Full constructor
       */
      public TabInfoImpl(
         String label,
         String url
      )
      {
         // Both Strings are stored unchecked; null stays null.
         this.label = label;
         this.url = url;
      }
      
      public String getLabel()
      {
         return label;
      }
      
      public void setLabel(String label)
      {
         this.label = label;
      }
      
      public String getUrl()
      {
         return url;
      }
      
      public void setUrl(String url)
      {
         this.url = url;
      }
      
      public String toString()
      {
         // Initial capacity only; longer output makes the builder grow.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ext.TabInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
             objString.append("null");
         } else {
             objString.append("(vmodl.DynamicProperty) [\n");
             for (int i = 0; i < getDynamicProperty().length; ++i) {
                 objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                 if (i < getDynamicProperty().length - 1) objString.append(",");
                 objString.append("\n");
             }
             objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("label = ").append(getLabel()).append(",\n");
         // url is the last property, so it ends with a newline and no comma.
         objString.append("   ").append("url = ").append(getUrl()).append("\n");
         objString.append("}");
         
         return objString.toString();
       }
   }
   
   public TabInfo [] getTab()
   {
      return tab;
   }
   
   /**
    * Replaces the stored reference outright. Passing null makes toString print tab = null instead
    * of a list.
    */
   public void setTab(TabInfo [] tab)
   {
      this.tab = tab;
   }

   @Override
   public String getSmallIconUrl() {
      return this.smallIconUrl;
   }

   @Override
   public void setSmallIconUrl(final String smallIconUrl) {
      this.smallIconUrl = smallIconUrl;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.ext.SolutionManagerInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(vmodl.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; ++i) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("tab = ");
      // A null array prints as null. An empty array prints the TabInfo header and the closing
      // bracket with no entries.
      if (getTab() == null) {
          objString.append("null");
      } else {
         objString.append("(vim.ext.TabInfo) [\n");
         for (int i = 0; i < getTab().length; ++i) {
             // A null entry prints as null through the concatenation. Otherwise the element's
             // toString is indented with true, like the dynamic property entries.
             objString.append("      ").append(StringUtil.indent("" + getTab()[i], true));
             // With three tabs, commas follow entries 0 and 1 only.
             if (i < getTab().length - 1) objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // smallIconUrl ends the block with no comma; a null value prints as null.
      objString.append("   ").append("smallIconUrl = ").append(getSmallIconUrl()).append("\n");
      objString.append("}");
      
      return objString.toString();
    }
}
