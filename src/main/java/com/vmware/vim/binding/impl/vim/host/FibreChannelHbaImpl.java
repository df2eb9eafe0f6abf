/*
 * Adds Fibre Channel port data to the host bus adapter fields inherited from HostBusAdapterImpl:
 * two world wide names as longs, a port type and a speed. The full constructor hands the first
 * eight values to the parent constructor and keeps the last four itself. toString reads the
 * inherited fields back through the parent's getters, so one block shows all twelve values after
 * the dynamic type and dynamic properties. No setter checks its input.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.FibreChannelHba;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fibre Channel host bus adapter
 */
public class FibreChannelHbaImpl extends HostBusAdapterImpl implements FibreChannelHba {

    private static final long serialVersionUID = 1L;

    /**
     * A world wide name is kept as a single long. toString appends it with
     * StringBuilder.append(long), so it prints in signed decimal, and a value with the top bit set
     * prints as a negative number.
     */
    private long portWorldWideName;
    private long nodeWorldWideName;
    /**
     * May be null, in which case toString prints the text null. Otherwise it prints the value's
     * own toString.
     */
    private FibreChannelHba.PortType portType;
    /**
     * Stored and printed as a raw long. No unit conversion happens here.
     */
    private long speed;

    /**
     * Leaves both names and speed at 0 and portType null. The implicit super() call gives the
     * inherited fields whatever the parent's no-argument constructor sets.
     */
    public FibreChannelHbaImpl() {
    }

    public FibreChannelHbaImpl(String key, String device, int
            bus, String status, String model, String driver, String pci, String
            storageProtocol, long portWorldWideName, long nodeWorldWideName,
            FibreChannelHba.PortType portType, long speed) {
        // super must run first in a Java constructor, so the eight adapter values are set before
        // the Fibre Channel fields. Argument order matters, because several neighbouring
        // parameters are String and a swap would still compile.
        super(key, device, bus, status, model, driver, pci, storageProtocol);
        this.portWorldWideName = portWorldWideName;
        this.nodeWorldWideName = nodeWorldWideName;
        this.portType = portType;
        this.speed = speed;
    }

    @Override
    public long getPortWorldWideName() {
        return this.portWorldWideName;
    }

    @Override
    public void setPortWorldWideName(long portWorldWideName) {
        this.portWorldWideName = portWorldWideName;
    }

    @Override
    public long getNodeWorldWideName() {
        return this.nodeWorldWideName;
    }

    @Override
    public void setNodeWorldWideName(long nodeWorldWideName) {
        this.nodeWorldWideName = nodeWorldWideName;
    }

    @Override
    public FibreChannelHba.PortType getPortType() {
        return this.portType;
    }

    @Override
    public void setPortType(FibreChannelHba.PortType portType) {
        this.portType = portType;
    }

    @Override
    public long getSpeed() {
        return this.speed;
    }

    @Override
    public void setSpeed(long speed) {
        this.speed = speed;
    }

    @Override
    public String toString() {
        // 560 is only a starting capacity. It is larger than in the other classes because twelve
        // fields are printed.
        StringBuilder objString = new StringBuilder(560);
        objString.append("(vim.host.FibreChannelHba) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" +
                        getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // These eight lines read the parent's getters, so an override of any of them changes what
        // is printed here.
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("device = ").append(getDevice()).append(",\n");
        objString.append("   ").append("bus = ").append(getBus()).append(",\n");
        objString.append("   ").append("status = ").append(getStatus()).append(",\n");
        objString.append("   ").append("model = ").append(getModel()).append(",\n");
        objString.append("   ").append("driver = ").append(getDriver()).append(",\n");
        objString.append("   ").append("pci = ").append(getPci()).append(",\n");
        objString.append("   ").append("storageProtocol = ").append(getStorageProtocol()).append(",\n");
        objString.append("   ").append("portWorldWideName = ").append(getPortWorldWideName()).append(",\n");
        objString.append("   ").append("nodeWorldWideName = ").append(getNodeWorldWideName()).append(",\n");
        objString.append("   ").append("portType = ").append(getPortType()).append(",\n");
        // speed is last, so it ends with a newline rather than a comma before the closing brace.
        objString.append("   ").append("speed = ").append(getSpeed()).append("\n");
        objString.append("}");
        return objString.toString();
    }


}
