/*
 * Holds the two data types used for local swap cache configuration as nested static classes: a
 * spec naming a datastore reference and a swap size, and an info object carrying a reference key
 * and a swap size. Both are plain mutable value objects filled by a two-argument constructor or by
 * setters, with no checks on either value. Their toString methods print the reference through
 * StringUtil.indent with its second argument false, unlike the dynamic property elements, which
 * use true, and print swapSize as a plain decimal long.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.CacheConfigurationManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>CacheConfigurationManager</code> managed object type is used to configure a host
 * to setup its local swap cache.
 */
public class CacheConfigurationManager_Impl {


    public static class CacheConfigurationSpecImpl 
                extends DynamicDataImpl
                implements CacheConfigurationManager.CacheConfigurationSpec {
        
        private static final long serialVersionUID = 1L;
        
        /**
         * A reference, not the datastore itself; may be null, which toString prints as null.
         */
        private ManagedObjectReference datastore;
        
        /**
         * No range check: zero or a negative value is stored and printed as given; the no-arg
         * constructor leaves it 0.
         */
        private long swapSize;
                
        public CacheConfigurationSpecImpl() {
            super();
        }
    
        /**
         * Takes the reference as passed, so the spec and the caller share the same
         * ManagedObjectReference instance.
         */
        public CacheConfigurationSpecImpl(
            ManagedObjectReference datastore,
            long swapSize
        ) {
            super();
            this.datastore = datastore;
            this.swapSize = swapSize;
        }
            
        public ManagedObjectReference getDatastore() {
            return this.datastore;
        }
        
        public void setDatastore(ManagedObjectReference datastore) {
            this.datastore = datastore;
        }
        
        public long getSwapSize() {
            return this.swapSize;
        }
        
        public void setSwapSize(long swapSize) {
            this.swapSize = swapSize;
        }
            
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.host.CacheConfigurationSpec) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < (getDynamicProperty().length - 1)) objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("datastore = ");
            // A null reference prints as null without going through StringUtil.indent; otherwise
            // its text form is indented as a nested value.
            if (getDatastore() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getDatastore(), false));
            }
            objString.append(",\n");
            // swapSize is the last entry, so it ends with a newline rather than a comma.
            objString.append("   ").append("swapSize = ").append(getSwapSize()).append("\n");
            objString.append("}");
            return objString.toString();
        }
            
    }


    /**
     * Mirrors the spec's layout, but the reference is held under key rather than datastore, and
     * toString labels it that way.
     */
    public static class CacheConfigurationInfoImpl 
                extends DynamicDataImpl
                implements CacheConfigurationManager.CacheConfigurationInfo {
        
        private static final long serialVersionUID = 1L;
        
        private ManagedObjectReference key;
        
        /**
         * Same handling as in the spec: any long is accepted, and it is 0 after the no-arg
         * constructor.
         */
        private long swapSize;
                
        public CacheConfigurationInfoImpl() {
            super();
        }
    
        public CacheConfigurationInfoImpl(
            ManagedObjectReference key,
            long swapSize
        ) {
            super();
            this.key = key;
            this.swapSize = swapSize;
        }
            
        public ManagedObjectReference getKey() {
            return this.key;
        }
        
        public void setKey(ManagedObjectReference key) {
            this.key = key;
        }
        
        public long getSwapSize() {
            return this.swapSize;
        }
        
        public void setSwapSize(long swapSize) {
            this.swapSize = swapSize;
        }
            
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.host.CacheConfigurationInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < (getDynamicProperty().length - 1)) objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("key = ");
            // Same null branch as datastore in the spec: null prints as null, any other reference
            // is indented.
            if (getKey() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getKey(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("swapSize = ").append(getSwapSize()).append("\n");
            objString.append("}");
            return objString.toString();
        }
            
    }


}
