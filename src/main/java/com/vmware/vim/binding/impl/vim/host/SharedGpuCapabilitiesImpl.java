/*
 * Records, for one vgpu name, whether disk snapshots, memory snapshots, suspend and migrate are
 * supported, each as a primitive boolean. Values are set through the all-fields constructor or the
 * setters in any order. An instance made with the no-arg constructor has a null vgpu and reports
 * all four features as false until the setters run. toString prints the five values in declaration
 * order after the dynamic type and properties.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.SharedGpuCapabilities;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SharedGpuCapabilitiesImpl
    extends DynamicDataImpl
    implements SharedGpuCapabilities
{
    private static final long serialVersionUID = 1L;

    /**
     * May be null. toString then prints "vgpu = null" rather than failing.
     */
    private String vgpu;
    /**
     * Primitive booleans default to false, so an unset flag cannot be told apart from one
     * explicitly set to unsupported.
     */
    private boolean diskSnapshotSupported;
    private boolean memorySnapshotSupported;
    private boolean suspendSupported;
    private boolean migrateSupported;

    /**
     * No-arg constructor, initializes the object to default values.
     */
    public SharedGpuCapabilitiesImpl() {}

    /**
     * Constructor taking values for each field.
     * @param vgpu Name of the vgpu.
     * @param diskSnapshotSupported Indicates whether disk snapshots are supported for
     * VMs configured to use the vgpu.
     * @param memorySnapshotSupported Indicates whether memory snapshots are supported
     * for VMs configured to use the vgpu.
     * @param suspendSupported Indicates whether suspend is supported for VMs
     * configured to use the vgpu.
     * @param migrateSupported Indicates whether migrate is supported for VMs
     * configured to use the vgpu.
     */
    public SharedGpuCapabilitiesImpl(String vgpu, boolean diskSnapshotSupported, boolean memorySnapshotSupported, boolean suspendSupported, boolean migrateSupported)
    {
        super();
        // Every argument is stored as given. The four flags are independent, and nothing enforces
        // any combination among them.
        this.vgpu = vgpu;
        this.diskSnapshotSupported = diskSnapshotSupported;
        this.memorySnapshotSupported = memorySnapshotSupported;
        this.suspendSupported = suspendSupported;
        this.migrateSupported = migrateSupported;
    }

    public String getVgpu()
    {
        return this.vgpu;
    }

    public void setVgpu(String vgpu)
    {
        this.vgpu = vgpu;
    }

    public boolean isDiskSnapshotSupported()
    {
        return this.diskSnapshotSupported;
    }

    public void setDiskSnapshotSupported(boolean diskSnapshotSupported)
    {
        this.diskSnapshotSupported = diskSnapshotSupported;
    }

    public boolean isMemorySnapshotSupported()
    {
        return this.memorySnapshotSupported;
    }

    public void setMemorySnapshotSupported(boolean memorySnapshotSupported)
    {
        this.memorySnapshotSupported = memorySnapshotSupported;
    }

    public boolean isSuspendSupported()
    {
        return this.suspendSupported;
    }

    public void setSuspendSupported(boolean suspendSupported)
    {
        this.suspendSupported = suspendSupported;
    }

    public boolean isMigrateSupported()
    {
        return this.migrateSupported;
    }

    public void setMigrateSupported(boolean migrateSupported)
    {
        this.migrateSupported = migrateSupported;
    }

    /**
     * Debug string for object.
     */
    public String toString()
    {
        // 280 is only the starting capacity for the builder; longer text grows it.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.host.SharedGpuCapabilities) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null property array prints null, while an empty array prints only the bracket lines.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                // Null elements become the text null through "" concatenation, and each element's
                // text is passed through StringUtil.indent with true.
                objString.append(StringUtil.indent(""+this.getDynamicProperty()[i],true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vgpu = ");
        objString.append(this.getVgpu());
        objString.append(",\n");
        objString.append("   ");
        objString.append("diskSnapshotSupported = ");
        // append(boolean) writes the words true or false, so a new default instance shows false
        // for all four flags.
        objString.append(this.isDiskSnapshotSupported());
        objString.append(",\n");
        objString.append("   ");
        objString.append("memorySnapshotSupported = ");
        objString.append(this.isMemorySnapshotSupported());
        objString.append(",\n");
        objString.append("   ");
        objString.append("suspendSupported = ");
        objString.append(this.isSuspendSupported());
        objString.append(",\n");
        objString.append("   ");
        objString.append("migrateSupported = ");
        // migrateSupported is the last field, so its line ends with a newline before the closing
        // brace and gets no trailing comma.
        objString.append(this.isMigrateSupported());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
