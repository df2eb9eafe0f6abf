/*
 * Groups the boot device data type as a nested static class; the outer class has no members of its
 * own and serves only as its namespace. Each BootDeviceImpl holds a key and a description, filled
 * by the two-argument constructor or by setters, and prints them after the inherited dynamic
 * entries.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.BootDeviceSystem;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>BootDeviceSystem</code> managed object is used for boot device management.
 */
public class BootDeviceSystem_Impl {


    /**
     * Static, so instances need no enclosing BootDeviceSystem_Impl object and are built as new
     * BootDeviceSystem_Impl.BootDeviceImpl().
     */
    public static class BootDeviceImpl 
                extends DynamicDataImpl
                implements BootDeviceSystem.BootDevice {
        
        private static final long serialVersionUID = 1L;
        
        /**
         * No check on uniqueness or null; duplicates are stored as given.
         */
        private String key;
        
        private String description;
                
        public BootDeviceImpl() {
            super();
        }
    
        public BootDeviceImpl(
            String key,
            String description
        ) {
            // Neither argument is validated; both are stored exactly as passed.
            super();
            this.key = key;
            this.description = description;
        }
            
        public String getKey() {
            return this.key;
        }
        
        public void setKey(String key) {
            this.key = key;
        }
        
        public String getDescription() {
            return this.description;
        }
        
        public void setDescription(String description) {
            this.description = description;
        }
            
        /**
         * Prints key then description, the last without a comma; a null value prints as the word
         * null because StringBuilder appends null strings that way.
         */
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.host.BootDevice) {\n");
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
            objString.append("   ").append("key = ").append(getKey()).append(",\n");
            objString.append("   ").append("description = ").append(getDescription()).append("\n");
            objString.append("}");
            return objString.toString();
        }
            
    }


}
