/*
 * Gives block SCSI adapter target transports their own type that adds no fields of its own, so its
 * text form lists only the two inherited dynamic entries.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.BlockAdapterTargetTransport;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Target transport information specific to block SCSI adapters.
 */
public class BlockAdapterTargetTransportImpl extends TargetTransportImpl implements
         BlockAdapterTargetTransport {

    private static final long serialVersionUID = 1L;

    /**
     * Builds a multi-line text form; with no properties it yields the type header, dynamicType,
     * then dynamicProperty = null, and no comma follows that last entry before the closing brace.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.host.BlockAdapterTargetTransport) {\n");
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
        
        objString.append("\n}");
        return objString.toString();
    }

}
