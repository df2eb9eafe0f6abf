/*
 * Describes adapters and the NVMe controllers attached to each as a two-level structure. The outer
 * object holds an array of Interface entries, and each InterfaceImpl holds a key, an adapter name
 * and an array of NvmeController. Arrays are stored and returned by reference in the constructors,
 * setters and getters, so writes to a returned array show up in the object. The outer toString
 * walks the adapter array and embeds each entry's toString, which in turn walks its controller
 * array, giving nested text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.NvmeController;
import com.vmware.vim.binding.vim.host.NvmeTopology;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>NvmeTopology</code> represents the adapters and their connected
 * NVMe controllers.
 */
public class NvmeTopologyImpl extends DynamicDataImpl implements NvmeTopology {

   private static final long serialVersionUID = 1L;

   /**
    * This adapter is an array of Interface entries, while InterfaceImpl has a field of the same
    * name holding a String, so the two getAdapter methods return different types.
    */
   private NvmeTopology.Interface[] adapter;

   public NvmeTopologyImpl() {
   }

   /**
    * Keeps the caller's array itself; later writes to that array by the caller change this object.
    */
   public NvmeTopologyImpl(NvmeTopology.Interface[] adapter) {
      this.adapter = adapter;
   }

   /**
    * Static nested class for one adapter entry: it holds no reference to an enclosing
    * NvmeTopologyImpl and can be created on its own.
    */
   public static class InterfaceImpl extends DynamicDataImpl implements NvmeTopology.Interface {

      private static final long serialVersionUID = 1L;

      private java.lang.String key;

      private java.lang.String adapter;

      /**
       * toString treats a null array and an empty one differently: null prints "null", and empty
       * prints an empty bracketed block.
       */
      private NvmeController[] connectedController;

      public InterfaceImpl() {
      }

      public InterfaceImpl(java.lang.String key, java.lang.String adapter,
                           NvmeController[] connectedController) {
         this.key = key;

         this.adapter = adapter;

         this.connectedController = connectedController;
      }

      @Override
      public java.lang.String getKey() {
         return this.key;
      }

      @Override
      public void setKey(java.lang.String key) {
         this.key = key;
      }

      @Override
      public java.lang.String getAdapter() {
         return this.adapter;
      }

      @Override
      public void setAdapter(java.lang.String adapter) {
         this.adapter = adapter;
      }

      @Override
      public NvmeController[] getConnectedController() {
         // Returns the internal array, not a copy, so element writes by the caller change this
         // entry.
         return this.connectedController;
      }

      @Override
      public void setConnectedController(NvmeController[] connectedController) {
         this.connectedController = connectedController;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         // The header reads "(vim.host.Interface)", not the nested class path, and the outer
         // toString uses the same label for its list.
         objString.append("(vim.host.Interface) {\n");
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
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         // A null adapter prints "null" without calling StringUtil.indent; otherwise the name goes
         // through indent with false, the same as the nested object in NvmeSpecImpl.
         objString.append("   ").append("adapter = ").append(getAdapter() == null ? "null" : StringUtil.indent("" + getAdapter(), false)).append(",\n");
         objString.append("   ").append("connectedController = ");
         if (getConnectedController() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.NvmeController) [\n");
            // Each controller's text goes through indent with true, and the comma rule matches the
            // dynamic property loop: with two controllers, only index 0 gets a comma.
            for (int i = 0; i < getConnectedController().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getConnectedController()[i], true));
               if (i < getConnectedController().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // A bare newline, because connectedController is the last entry.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   @Override
   public NvmeTopology.Interface[] getAdapter() {
      // Returns the stored array directly, so replacing an element through it replaces that
      // adapter entry in this topology.
      return this.adapter;
   }

   @Override
   public void setAdapter(NvmeTopology.Interface[] adapter) {
      this.adapter = adapter;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.host.NvmeTopology) {\n");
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
      objString.append("   ").append("adapter = ");
      if (getAdapter() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.Interface) [\n");
         for (int i = 0; i < getAdapter().length; i++) {
            // Each element's own toString is nested here, so for InterfaceImpl elements the
            // controller text ends up two indent levels deep.
            objString.append("      ").append(StringUtil.indent("" + getAdapter()[i], true));
            if (i < getAdapter().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
