/*
 * Defines a serializable holder that locates a store through an entity reference, a store id and a
 * store type, extending DynamicDataImpl like the other data objects. The three fields can be set
 * together by a constructor or one at a time by setters, and getters read them back. toString
 * prints them after the inherited dynamic type and properties.
 */
package com.vmware.vim.binding.impl.vim.recovery;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.recovery.EntityStateManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class EntityStateManager_Impl {

   /**
    * Unlike the array holders, it carries three scalar fields and no array.
    */
   public static class StoreLocatorImpl extends
         DynamicDataImpl implements
         EntityStateManager.StoreLocator {

      private static final long serialVersionUID = 1L;

      /**
       * Reference to the entity; null is allowed and toString prints it as the word null.
       */
      private ManagedObjectReference entity;

      private String storeId;

      private String storeType;

      public StoreLocatorImpl() {
      }

      /**
       * Assigns all three fields in one step without checks, so null or empty strings are stored
       * as given.
       */
      public StoreLocatorImpl(final ManagedObjectReference entity, 
         final String storeId, 
         final String storeType) {
         this.entity = entity;
         this.storeId = storeId;
         this.storeType = storeType;
      }

      /* Beginning of overrides - StoreLocator */

      @Override
      public ManagedObjectReference getEntity() {
         return entity;
      }

      @Override
      public void setEntity(final ManagedObjectReference entity) {
         this.entity = entity;
      }

      @Override
      public String getStoreId() {
         return storeId;
      }

      @Override
      public void setStoreId(final String storeId) {
         this.storeId = storeId;
      }

      @Override
      public String getStoreType() {
         return storeType;
      }

      @Override
      public void setStoreType(final String storeType) {
         this.storeType = storeType;
      }

      @Override
      public String toString() {
         // 200 is only the builder's starting capacity; longer output makes it grow.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.recovery.StoreLocator) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("entity = ");
         if (getEntity() == null) {
            objString.append("null");
         } else {
            // Unlike array elements, the entity's text is indented with false as the second
            // argument and appended on the same line, right after "entity = ".
            objString.append(StringUtil.indent(""+getEntity(), false));
         }
         objString.append(",\n");
         // storeId is appended directly; a null value appends the text null, matching the explicit
         // branch used for entity.
         objString.append("   ").append("storeId = ").append(getStoreId()).append(",\n");
         // The last field ends with a bare newline, so no comma precedes the closing brace.
         objString.append("   ").append("storeType = ").append(getStoreType()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
