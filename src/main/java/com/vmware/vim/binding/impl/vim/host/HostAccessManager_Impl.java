/*
 * Holds one access entry (a principal name, a flag marking it as a group, and an access mode) as a
 * mutable value object nested inside an otherwise empty holder class. Values come in through the
 * three-argument constructor or the setters and go out through the getters. toString reads them
 * back through those same getters and builds an indented, multi-line text block headed by the type
 * name.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.HostAccessManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class HostAccessManager_Impl {

    /**
     * A constructor or setter stores its argument exactly as given, with no null check, and the
     * matching getter returns that same reference.
     */
    public static class AccessEntryImpl extends DynamicDataImpl implements HostAccessManager.AccessEntry {
        /**
         * This is fixed at 1 for Java serialization; changing it makes instances serialized under
         * the old value fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
        private String principal;
        private boolean group;
        private HostAccessManager.AccessMode accessMode;

        /**
         * This leaves principal and accessMode null and group false until the setters are called.
         */
        public AccessEntryImpl () {
        }

        public AccessEntryImpl (
                String principal,
                boolean group,
                HostAccessManager.AccessMode accessMode) {
            this.principal = principal;
            this.group = group;
            this.accessMode = accessMode;
        }

        public  String getPrincipal () {
            return this.principal;
        }

        public  void setPrincipal (String principal) {
            this.principal = principal;
        }

        public  boolean isGroup () {
            return this.group;
        }

        public  void setGroup (boolean group) {
            this.group = group;
        }

        public  HostAccessManager.AccessMode getAccessMode () {
            return this.accessMode;
        }

        public  void setAccessMode (HostAccessManager.AccessMode accessMode) {
            this.accessMode = accessMode;
        }


        /**
         * Each field is read through its getter, so a subclass that overrides a getter changes
         * this output too; a null principal or accessMode prints as the text null.
         */
        public String toString() {
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.host.AccessEntry) {\n");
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
                    objString.append(
                            StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                    // A comma follows every element except the last: with three properties,
                    // indices 0 and 1 get one and index 2 does not, and an empty array yields only
                    // the opening and closing bracket lines.
                    if (i < this.getDynamicProperty().length - 1) objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("principal = ");
            objString.append(this.getPrincipal());
            objString.append(",\n");
            objString.append("   ");
            objString.append("group = ");
            objString.append(this.isGroup());
            objString.append(",\n");
            objString.append("   ");
            objString.append("accessMode = ");
            objString.append(this.getAccessMode());
            objString.append("\n}");

            return objString.toString();
        }

    }

}
