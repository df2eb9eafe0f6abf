/*
 * Marks a target transport as parallel SCSI without adding any data, offering only a no-argument
 * constructor and a toString that lists the two inherited dynamic fields under this type's label.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.ParallelScsiTargetTransport;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ParallelScsiTargetTransportImpl extends TargetTransportImpl implements ParallelScsiTargetTransport {

    private static final long serialVersionUID = 1;

    public ParallelScsiTargetTransportImpl() {
        super();

    }

    /*
     * Returns string representation of the object
     */
    @Override
    public String toString() {
        // Capacity 80 is below the length of the usual output, so the builder grows as text is
        // appended.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.host.ParallelScsiTargetTransport) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints null, and an empty array prints the header followed by the closing
        // bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Null elements print as null through string concatenation, and every element
                // except the last gets a comma.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // dynamicProperty is the only printed property, so it ends with a bare newline instead of
        // a comma.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
