/*
 * Holds a block host bus adapter as a plain value object: both constructors hand the eight adapter
 * values to HostBusAdapterImpl, and toString reads them back through inherited getters under the
 * label vim.host.BlockHba.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.BlockHba;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>BlockHba</code> data represents SCSI hosts that
 * support full hardware offload of block based storage protocols.
 */
public class BlockHbaImpl extends HostBusAdapterImpl implements BlockHba {

    /**
     * Kept fixed so serialized instances still match this class; changing it makes earlier
     * serialized forms fail to load.
     */
    private static final long serialVersionUID = 1L;

    public BlockHbaImpl() {
        super();
    }

    public BlockHbaImpl(
        String key,
        String device,
        int bus,
        String status,
        String model,
        String driver,
        String pci,
        String storageProtocol) {
        // Arguments go to the superclass in the order they arrive, so reordering either list would
        // silently swap same-typed strings such as model and driver.
        super(
            key,
            device,
            bus,
            status,
            model,
            driver,
            pci,
            storageProtocol);
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.host.BlockHba) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element is turned into text by concatenation before StringUtil.indent, so a
            // null element prints as null; every element but the last gets a comma, e.g. two
            // elements give a first line ending in a comma and a second without.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < (getDynamicProperty().length - 1)) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("device = ").append(getDevice()).append(",\n");
        objString.append("   ").append("bus = ").append(getBus()).append(",\n");
        objString.append("   ").append("status = ").append(getStatus()).append(",\n");
        objString.append("   ").append("model = ").append(getModel()).append(",\n");
        objString.append("   ").append("driver = ").append(getDriver()).append(",\n");
        objString.append("   ").append("pci = ").append(getPci()).append(",\n");
        objString.append("   ").append("storageProtocol = ").append(getStorageProtocol()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
