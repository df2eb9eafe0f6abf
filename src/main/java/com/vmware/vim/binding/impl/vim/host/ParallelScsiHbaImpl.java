/*
 * Represents a parallel SCSI host bus adapter with no fields of its own, since every property
 * lives in the host bus adapter base class. Both constructors only delegate to the base, passing
 * the eight values in the same order. toString is the only added behaviour, printing the inherited
 * values under this type's label.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.ParallelScsiHba;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ParallelScsiHbaImpl extends HostBusAdapterImpl implements ParallelScsiHba {

    /**
     * Fixed serialization version, kept at 1 so that previously serialized instances still match.
     */
    private static final long serialVersionUID = 1;

    public ParallelScsiHbaImpl() {
        super();

    }

    /**
     * Constructor that initializes all required properties
     * 
     */
    public ParallelScsiHbaImpl(String key, String device, int bus, String status, String model, String driver, String pci, String storageProtocol) {
        // Passes all arguments through unchanged. The int bus cannot be null, while any of the
        // String arguments may be.
        super(key, device, bus, status, model, driver, pci, storageProtocol);
    }

    /*
     * Returns string representation of the object
     */
    @Override
    public String toString() {
        // Capacity 400 is an estimate for the nine printed properties, and the builder grows if
        // they are longer.
        StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.host.ParallelScsiHba) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints null, while an empty one prints the header line followed immediately
        // by the closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // A null element becomes the text null through string concatenation, and the comma
                // is skipped after the last element.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("key = ");
        objString.append(getKey());
        objString.append(",\n");

        objString.append("   ");
        objString.append("device = ");
        objString.append(getDevice());
        objString.append(",\n");

        objString.append("   ");
        objString.append("bus = ");
        // bus is an int, so it is appended as decimal digits, and a bus of 2 prints as "bus = 2".
        objString.append(getBus());
        objString.append(",\n");

        objString.append("   ");
        objString.append("status = ");
        objString.append(getStatus());
        objString.append(",\n");

        objString.append("   ");
        objString.append("model = ");
        objString.append(getModel());
        objString.append(",\n");

        objString.append("   ");
        objString.append("driver = ");
        objString.append(getDriver());
        objString.append(",\n");

        objString.append("   ");
        objString.append("pci = ");
        objString.append(getPci());
        objString.append(",\n");

        objString.append("   ");
        objString.append("storageProtocol = ");
        objString.append(getStorageProtocol());
        // storageProtocol is the last property, so its line ends without a comma.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
