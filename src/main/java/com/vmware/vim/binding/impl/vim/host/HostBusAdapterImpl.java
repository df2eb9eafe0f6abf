/*
 * Holds the description of one host bus adapter (key, device, bus number, status, model, driver,
 * PCI text and storage protocol) as a mutable value object extending the dynamic-data base class.
 * Fields are filled through the eight-argument constructor or the setters and read back through
 * the getters, with no validation in between. toString renders the inherited dynamicType and
 * dynamicProperty first, then the eight fields in declaration order, each on its own indented
 * line, inside a brace-delimited block headed by the type name.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.HostBusAdapter;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class HostBusAdapterImpl extends DynamicDataImpl implements HostBusAdapter {
    /**
     * This is fixed at 1 for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String key;
    private String device;
    /**
     * Because this is a plain int, an adapter built with the no-argument constructor reports bus 0
     * rather than an absent value, while every String field starts out null.
     */
    private int bus;
    private String status;
    private String model;
    private String driver;
    private String pci;
    private String storageProtocol;

    public HostBusAdapterImpl () {
    }

    /**
     * Arguments are positional and all but bus are Strings, so swapping two of them still
     * compiles; check the order against this parameter list when calling.
     */
    public HostBusAdapterImpl (
            String key,
            String device,
            int bus,
            String status,
            String model,
            String driver,
            String pci,
            String storageProtocol) {
        this.key = key;
        this.device = device;
        this.bus = bus;
        this.status = status;
        this.model = model;
        this.driver = driver;
        this.pci = pci;
        this.storageProtocol = storageProtocol;
    }

    public  String getKey () {
        return this.key;
    }

    public  void setKey (String key) {
        this.key = key;
    }

    public  String getDevice () {
        return this.device;
    }

    public  void setDevice (String device) {
        this.device = device;
    }

    public  int getBus () {
        return this.bus;
    }

    public  void setBus (int bus) {
        this.bus = bus;
    }

    public  String getStatus () {
        return this.status;
    }

    public  void setStatus (String status) {
        this.status = status;
    }

    public  String getModel () {
        return this.model;
    }

    public  void setModel (String model) {
        this.model = model;
    }

    public  String getDriver () {
        return this.driver;
    }

    public  void setDriver (String driver) {
        this.driver = driver;
    }

    public  String getPci () {
        return this.pci;
    }

    public  void setPci (String pci) {
        this.pci = pci;
    }

    public  String getStorageProtocol () {
        return this.storageProtocol;
    }

    public  void setStorageProtocol (String storageProtocol) {
        this.storageProtocol = storageProtocol;
    }


    public String toString() {
        // 400 is only a starting capacity, and the builder grows past it for long values or many
        // dynamic properties.
        StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.host.HostBusAdapter) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as the word null, which keeps it distinct from an empty array, since
        // an empty array prints an empty bracketed list.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(
                        StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                if (i < this.getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("key = ");
        objString.append(this.getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("device = ");
        objString.append(this.getDevice());
        objString.append(",\n");
        objString.append("   ");
        objString.append("bus = ");
        objString.append(this.getBus());
        objString.append(",\n");
        objString.append("   ");
        objString.append("status = ");
        objString.append(this.getStatus());
        objString.append(",\n");
        objString.append("   ");
        objString.append("model = ");
        objString.append(this.getModel());
        objString.append(",\n");
        objString.append("   ");
        objString.append("driver = ");
        objString.append(this.getDriver());
        objString.append(",\n");
        objString.append("   ");
        objString.append("pci = ");
        objString.append(this.getPci());
        objString.append(",\n");
        objString.append("   ");
        objString.append("storageProtocol = ");
        objString.append(this.getStorageProtocol());
        // The last field ends the block with a newline and closing brace instead of the comma that
        // follows every earlier field.
        objString.append("\n}");

        return objString.toString();
    }

}
