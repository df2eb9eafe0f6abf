/*
 * Holds the configuration choices that apply to one virtual hardware version: allowed CPU counts,
 * ranged options for memory, cores per socket and the controller and device counts, plus read-only
 * flags and string lists. Values arrive either all at once through the full constructor or one at
 * a time through the setters. Each getter returns what was last stored, with no validation or
 * defaulting. Arrays and option objects are kept by reference, so the instance shares them with
 * whoever supplied them. toString walks every property in declaration order, starting with the
 * inherited dynamic type and dynamic properties, and renders a nested, indented text block.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ResourceConfigOption;
import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.vm.VirtualHardwareOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * List of configuration options available for a particular virtual machine
 * hardware version.
 */
public class VirtualHardwareOptionImpl extends DynamicDataImpl implements VirtualHardwareOption {

    /**
     * Fixed serialization version; changing it makes streams written with the old value fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so an instance built with the no-arg constructor reports 0 until setHwVersion is
     * called.
     */
    private int hwVersion;

    /**
     * Null until set; toString prints null for a null array and an empty bracketed list for an
     * empty one, so the two cases stay distinguishable.
     */
    private VirtualDeviceOption[] virtualDeviceOption;

    /**
     * Primitive flag, false by default; nothing in this class ties it to virtualDeviceOption, so
     * setting one never changes the other.
     */
    private boolean deviceListReadonly;

    /**
     * Explicit list of allowed CPU counts held as plain ints, unlike the neighbouring fields that
     * hold an IntOption object; toString labels it as an INT list.
     */
    private int[] numCPU;

    /**
     * Option object for cores per socket; null means the value was never supplied, and toString
     * then prints null for it.
     */
    private IntOption numCoresPerSocket;

    /**
     * Kept independently of numCoresPerSocket; nothing here reconciles the two.
     */
    private BoolOption autoCoresPerSocket;

    /**
     * Primitive flag defaulting to false, stored separately from the numCPU list it sits beside.
     */
    private boolean numCpuReadonly;

    /**
     * Uses LongOption rather than IntOption, so the memory bounds it carries are long values.
     */
    private LongOption memoryMB;

    private IntOption numPCIControllers;

    private IntOption numIDEControllers;

    private IntOption numUSBControllers;

    private IntOption numUSBXHCIControllers;

    private IntOption numSIOControllers;

    private IntOption numPS2Controllers;

    /**
     * Array of limit keys that toString renders under a PROPPATH tag, each entry appended as raw
     * text.
     */
    private String[] licensingLimit;

    private IntOption numSupportedWwnPorts;

    private IntOption numSupportedWwnNodes;

    /**
     * Nested option object that toString renders through its own toString, so its text appears as
     * a sub-block under this property.
     */
    private ResourceConfigOption resourceConfigOption;

    private IntOption numNVDIMMControllers;

    private IntOption numTPMDevices;

    private IntOption numVQATDevices;

    private IntOption numWDTDevices;

    private IntOption numPrecisionClockDevices;

    /**
     * Second LongOption field besides memoryMB, likewise holding long-valued bounds.
     */
    private LongOption epcMemoryMB;

    /**
     * String array that toString renders with a STRING tag; entries are printed as they are, so a
     * null entry shows as null.
     */
    private String[] acpiHostBridgesFirmware;

    private IntOption numCpuSimultaneousThreads;

    /**
     * Last property; toString emits it without a trailing comma before the closing brace.
     */
    private IntOption numNumaNodes;

    /**
     * Leaves every reference field null and the primitives at 0 or false; properties can then be
     * filled one by one through the setters.
     */
    public VirtualHardwareOptionImpl() {
        // No-arg constructor
    }

    /**
     * Parameters follow field declaration order exactly; because many share the IntOption type,
     * swapping two of them still compiles and stores each value under the wrong property.
     */
    public VirtualHardwareOptionImpl(
        int hwVersion,
        VirtualDeviceOption[] virtualDeviceOption,
        boolean deviceListReadonly,
        int[] numCPU,
        IntOption numCoresPerSocket,
        BoolOption autoCoresPerSocket,
        boolean numCpuReadonly,
        LongOption memoryMB,
        IntOption numPCIControllers,
        IntOption numIDEControllers,
        IntOption numUSBControllers,
        IntOption numUSBXHCIControllers,
        IntOption numSIOControllers,
        IntOption numPS2Controllers,
        String[] licensingLimit,
        IntOption numSupportedWwnPorts,
        IntOption numSupportedWwnNodes,
        ResourceConfigOption resourceConfigOption,
        IntOption numNVDIMMControllers,
        IntOption numTPMDevices,
        IntOption numVQATDevices,
        IntOption numWDTDevices,
        IntOption numPrecisionClockDevices,
        LongOption epcMemoryMB,
        String[] acpiHostBridgesFirmware,
        IntOption numCpuSimultaneousThreads,
        IntOption numNumaNodes) {
        // Each argument is assigned as given, with no null checks and no copying of arrays, so
        // later changes the caller makes to a passed array show through this object.
        this.hwVersion = hwVersion;
        this.virtualDeviceOption = virtualDeviceOption;
        this.deviceListReadonly = deviceListReadonly;
        this.numCPU = numCPU;
        this.numCoresPerSocket = numCoresPerSocket;
        this.autoCoresPerSocket = autoCoresPerSocket;
        this.numCpuReadonly = numCpuReadonly;
        this.memoryMB = memoryMB;
        this.numPCIControllers = numPCIControllers;
        this.numIDEControllers = numIDEControllers;
        this.numUSBControllers = numUSBControllers;
        this.numUSBXHCIControllers = numUSBXHCIControllers;
        this.numSIOControllers = numSIOControllers;
        this.numPS2Controllers = numPS2Controllers;
        this.licensingLimit = licensingLimit;
        this.numSupportedWwnPorts = numSupportedWwnPorts;
        this.numSupportedWwnNodes = numSupportedWwnNodes;
        this.resourceConfigOption = resourceConfigOption;
        this.numNVDIMMControllers = numNVDIMMControllers;
        this.numTPMDevices = numTPMDevices;
        this.numVQATDevices = numVQATDevices;
        this.numWDTDevices = numWDTDevices;
        this.numPrecisionClockDevices = numPrecisionClockDevices;
        this.epcMemoryMB = epcMemoryMB;
        this.acpiHostBridgesFirmware = acpiHostBridgesFirmware;
        this.numCpuSimultaneousThreads = numCpuSimultaneousThreads;
        this.numNumaNodes = numNumaNodes;
    }

    /**
     * @return Hardware version identifier.
     */
    @Override
    public int getHwVersion() {
        // Returns the stored primitive directly; 0 if it was never set.
        return this.hwVersion;
    }

    @Override
    public void setHwVersion(int hwVersion) {
        this.hwVersion = hwVersion;
    }

    /**
     * @return A variable-length list of available virtual device choices.
     */
    @Override
    public VirtualDeviceOption[] getVirtualDeviceOption() {
        // Returns the internal array itself, so writing into the returned array alters this
        // object's state.
        return this.virtualDeviceOption;
    }

    @Override
    public void setVirtualDeviceOption(VirtualDeviceOption[] virtualDeviceOption) {
        // Replaces the reference; a null argument clears the property, and toString will then
        // print null for it.
        this.virtualDeviceOption = virtualDeviceOption;
    }

    /**
     * @return Whether the virtual machine device list is read-only.
     */
    @Override
    public boolean isDeviceListReadonly() {
        return this.deviceListReadonly;
    }

    @Override
    public void setDeviceListReadonly(boolean deviceListReadonly) {
        this.deviceListReadonly = deviceListReadonly;
    }

    /**
     * @return A list of valid settings for the number of CPUs.
     */
    @Override
    public int[] getNumCPU() {
        // Same sharing as the other array getters: the caller receives the stored int array
        // itself.
        return this.numCPU;
    }

    @Override
    public void setNumCPU(int[] numCPU) {
        // No check that the counts are positive or sorted; any array, including null or an empty
        // one, is accepted.
        this.numCPU = numCPU;
    }

    /**
     * @return A valid setting for the number of cores per socket.
     */
    @Override
    public IntOption getNumCoresPerSocket() {
        // Null when no cores-per-socket option was supplied.
        return this.numCoresPerSocket;
    }

    @Override
    public void setNumCoresPerSocket(IntOption numCoresPerSocket) {
        this.numCoresPerSocket = numCoresPerSocket;
    }

    /**
     * @return A valid setting for automatic cores per socket.
     */
    @Override
    public BoolOption getAutoCoresPerSocket() {
        return this.autoCoresPerSocket;
    }

    @Override
    public void setAutoCoresPerSocket(BoolOption autoCoresPerSocket) {
        this.autoCoresPerSocket = autoCoresPerSocket;
    }

    /**
     * @return Whether the number of CPUs is read-only.
     */
    @Override
    public boolean isNumCpuReadonly() {
        return this.numCpuReadonly;
    }

    @Override
    public void setNumCpuReadonly(boolean numCpuReadonly) {
        this.numCpuReadonly = numCpuReadonly;
    }

    /**
     * @return A valid setting for the memory size in MB.
     */
    @Override
    public LongOption getMemoryMB() {
        return this.memoryMB;
    }

    @Override
    public void setMemoryMB(LongOption memoryMB) {
        this.memoryMB = memoryMB;
    }

    /**
     * @return A valid setting relating to the number of PCI controllers.
     */
    @Override
    public IntOption getNumPCIControllers() {
        return this.numPCIControllers;
    }

    @Override
    public void setNumPCIControllers(IntOption numPCIControllers) {
        this.numPCIControllers = numPCIControllers;
    }

    /**
     * @return A valid setting for the number of IDE controllers the virtual
     * machine may be configured with.
     */
    @Override
    public IntOption getNumIDEControllers() {
        return this.numIDEControllers;
    }

    @Override
    public void setNumIDEControllers(IntOption numIDEControllers) {
        this.numIDEControllers = numIDEControllers;
    }

    /**
     * @return A valid setting for the number of USB Controllers (excluding those
     * of type xhci).
     */
    @Override
    public IntOption getNumUSBControllers() {
        return this.numUSBControllers;
    }

    @Override
    public void setNumUSBControllers(IntOption numUSBControllers) {
        this.numUSBControllers = numUSBControllers;
    }

    /**
     * @return A valid setting for the number of USB controllers of type xhci the
     * virtual machine may be configured with.
     */
    @Override
    public IntOption getNumUSBXHCIControllers() {
        return this.numUSBXHCIControllers;
    }

    @Override
    public void setNumUSBXHCIControllers(IntOption numUSBXHCIControllers) {
        this.numUSBXHCIControllers = numUSBXHCIControllers;
    }

    /**
     * @return A valid setting for the number of SIO Controllers that the virtual
     * machine may be configured with.
     */
    @Override
    public IntOption getNumSIOControllers() {
        return this.numSIOControllers;
    }

    @Override
    public void setNumSIOControllers(IntOption numSIOControllers) {
        this.numSIOControllers = numSIOControllers;
    }

    /**
     * @return A valid setting for the number of PS2 Controllers that the virtual
     * machine may be configured with.
     */
    @Override
    public IntOption getNumPS2Controllers() {
        return this.numPS2Controllers;
    }

    @Override
    public void setNumPS2Controllers(IntOption numPS2Controllers) {
        this.numPS2Controllers = numPS2Controllers;
    }

    /**
     * @return A list of limit keys relevant to licensing.
     */
    @Override
    public String[] getLicensingLimit() {
        // Returns the stored key array itself; may be null.
        return this.licensingLimit;
    }

    @Override
    public void setLicensingLimit(String[] licensingLimit) {
        this.licensingLimit = licensingLimit;
    }

    /**
     * @return A valid setting for the number of Wwn ports.
     */
    @Override
    public IntOption getNumSupportedWwnPorts() {
        return this.numSupportedWwnPorts;
    }

    @Override
    public void setNumSupportedWwnPorts(IntOption numSupportedWwnPorts) {
        this.numSupportedWwnPorts = numSupportedWwnPorts;
    }

    /**
     * @return A valid setting for the number of WWN nodes.
     */
    @Override
    public IntOption getNumSupportedWwnNodes() {
        return this.numSupportedWwnNodes;
    }

    @Override
    public void setNumSupportedWwnNodes(IntOption numSupportedWwnNodes) {
        this.numSupportedWwnNodes = numSupportedWwnNodes;
    }

    /**
     * @return The configuration options of this virtual machine's resource attributes.
     */
    @Override
    public ResourceConfigOption getResourceConfigOption() {
        return this.resourceConfigOption;
    }

    @Override
    public void setResourceConfigOption(ResourceConfigOption resourceConfigOption) {
        this.resourceConfigOption = resourceConfigOption;
    }

    /**
     * @return A valid setting for NVDIMM controllers that the virtual machine may
     * be configured with.
     */
    @Override
    public IntOption getNumNVDIMMControllers() {
        return this.numNVDIMMControllers;
    }

    @Override
    public void setNumNVDIMMControllers(IntOption numNVDIMMControllers) {
        this.numNVDIMMControllers = numNVDIMMControllers;
    }

    /**
     * @return The valid setting for Tpm device.
     */
    @Override
    public IntOption getNumTPMDevices() {
        return this.numTPMDevices;
    }

    @Override
    public void setNumTPMDevices(IntOption numTPMDevices) {
        this.numTPMDevices = numTPMDevices;
    }

    /**
     * @return The valid setting for vQat device.
     */
    @Override
    public IntOption getNumVQATDevices() {
        return this.numVQATDevices;
    }

    @Override
    public void setNumVQATDevices(IntOption numVQATDevices) {
        this.numVQATDevices = numVQATDevices;
    }

    /**
     * @return The valid setting for wdt device.
     */
    @Override
    public IntOption getNumWDTDevices() {
        return this.numWDTDevices;
    }

    @Override
    public void setNumWDTDevices(IntOption numWDTDevices) {
        this.numWDTDevices = numWDTDevices;
    }

    /**
     * @return The valid setting for precision clock device.
     */
    @Override
    public IntOption getNumPrecisionClockDevices() {
        return this.numPrecisionClockDevices;
    }

    @Override
    public void setNumPrecisionClockDevices(IntOption numPrecisionClockDevices) {
        this.numPrecisionClockDevices = numPrecisionClockDevices;
    }

    /**
     * @return The valid EPC memory setting
     */
    @Override
    public LongOption getEpcMemoryMB() {
        return this.epcMemoryMB;
    }

    @Override
    public void setEpcMemoryMB(LongOption epcMemoryMB) {
        this.epcMemoryMB = epcMemoryMB;
    }

    /**
     * @return List of Acpi host bridges firmware config values.
     */
    @Override
    public String[] getAcpiHostBridgesFirmware() {
        return this.acpiHostBridgesFirmware;
    }

    @Override
    public void setAcpiHostBridgesFirmware(String[] acpiHostBridgesFirmware) {
        // Accepts null or an empty array; toString prints null for the first and an empty
        // bracketed list for the second.
        this.acpiHostBridgesFirmware = acpiHostBridgesFirmware;
    }

    /**
     * @return The valid setting for the number of CPU simultaneous threads.
     */
    @Override
    public IntOption getNumCpuSimultaneousThreads() {
        return this.numCpuSimultaneousThreads;
    }

    @Override
    public void setNumCpuSimultaneousThreads(IntOption numCpuSimultaneousThreads) {
        this.numCpuSimultaneousThreads = numCpuSimultaneousThreads;
    }

    /**
     * @return The valid setting for the number of NUMA nodes.
     */
    @Override
    public IntOption getNumNumaNodes() {
        return this.numNumaNodes;
    }

    @Override
    public void setNumNumaNodes(IntOption numNumaNodes) {
        // Same pattern as every other setter: plain assignment with no validation.
        this.numNumaNodes = numNumaNodes;
    }

    /**
     * @return String a formatted string of this data object.
     */
    @Override
    public String toString() {
        // The capacity is only a starting size; the builder grows if nested option text makes the
        // result longer.
        StringBuilder objString = new StringBuilder(1160);

        // The header names the data type; the body lists each property on its own line indented by
        // three spaces, and the block closes with a brace on its own line.
        objString.append("(vim.vm.VirtualHardwareOption) {\n");

        // The dynamic type and dynamic properties come from the DynamicDataImpl base and are
        // printed first, before this class's own fields.
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");

        // A null array prints the word null instead of a bracketed list, so absent and empty
        // arrays stay distinguishable in the output.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                // Concatenating with an empty string turns a null element into the text null
                // instead of throwing; each element is then passed through StringUtil.indent with
                // true, the form used for list items here.
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // The comma goes only between elements: with three elements, commas follow indexes
                // 0 and 1 but not 2.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            // The closing bracket is indented to the property level, matching the line that opened
            // the list.
            objString.append("   ").append("]");
        }

        // Each property ends with a comma and newline before the next one begins; only
        // numNumaNodes, the last, is followed directly by the closing newline.
        objString.append(",\n");
        // Primitive fields are appended directly with no null check, since they cannot be null.
        objString.append("   ").append("hwVersion = ").append(this.getHwVersion()).append(",\n");
        objString.append("   ").append("virtualDeviceOption = ");

        if (this.getVirtualDeviceOption() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.device.VirtualDeviceOption) [\n");
            for (int i = 0; i < this.getVirtualDeviceOption().length; ++i) {
                // Each device option is rendered through its own toString and indented the same
                // way as the dynamic properties.
                objString.append("      ").append(StringUtil.indent("" + this.getVirtualDeviceOption()[i], true));
                if (i < this.getVirtualDeviceOption().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }

        objString.append(",\n");
        objString.append("   ").append("deviceListReadonly = ").append(this.isDeviceListReadonly()).append(",\n");
        objString.append("   ").append("numCPU = ");

        if (this.getNumCPU() == null) {
            objString.append("null");
        } else {
            // The INT tag marks a primitive list; entries are appended as numbers with no indent
            // call, since each is a single token.
            objString.append("(INT) [\n");
            for (int i = 0; i < this.getNumCPU().length; ++i) {
                objString.append("      ").append(this.getNumCPU()[i]);
                if (i < this.getNumCPU().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }

        objString.append(",\n");
        objString.append("   ").append("numCoresPerSocket = ");

        if (this.getNumCoresPerSocket() == null) {
            objString.append("null");
        } else {
            // Single nested options call StringUtil.indent with false, where list elements pass
            // true, and no six-space prefix is added before the text, so it starts on the same
            // line as the property name.
            objString.append(StringUtil.indent("" + this.getNumCoresPerSocket(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("autoCoresPerSocket = ");

        if (this.getAutoCoresPerSocket() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getAutoCoresPerSocket(), false));
        }

        objString.append(",\n");
        // This read-only flag is printed between autoCoresPerSocket and memoryMB, following field
        // declaration order rather than sitting next to deviceListReadonly.
        objString.append("   ").append("numCpuReadonly = ").append(this.isNumCpuReadonly()).append(",\n");
        objString.append("   ").append("memoryMB = ");

        if (this.getMemoryMB() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getMemoryMB(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("numPCIControllers = ");

        if (this.getNumPCIControllers() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNumPCIControllers(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("numIDEControllers = ");

        if (this.getNumIDEControllers() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNumIDEControllers(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("numUSBControllers = ");

        if (this.getNumUSBControllers() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNumUSBControllers(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("numUSBXHCIControllers = ");

        if (this.getNumUSBXHCIControllers() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNumUSBXHCIControllers(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("numSIOControllers = ");

        if (this.getNumSIOControllers() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNumSIOControllers(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("numPS2Controllers = ");

        if (this.getNumPS2Controllers() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNumPS2Controllers(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("licensingLimit = ");

        if (this.getLicensingLimit() == null) {
            objString.append("null");
        } else {
            // The PROPPATH tag labels the licensing keys; each key is appended raw, without
            // indentation or quoting.
            objString.append("(PROPPATH) [\n");
            for (int i = 0; i < this.getLicensingLimit().length; ++i) {
                // A null key appends the text null, because StringBuilder.append does that for a
                // null String.
                objString.append("      ").append(this.getLicensingLimit()[i]);
                if (i < this.getLicensingLimit().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }

        objString.append(",\n");
        objString.append("   ").append("numSupportedWwnPorts = ");

        if (this.getNumSupportedWwnPorts() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNumSupportedWwnPorts(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("numSupportedWwnNodes = ");

        if (this.getNumSupportedWwnNodes() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNumSupportedWwnNodes(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("resourceConfigOption = ");

        if (this.getResourceConfigOption() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getResourceConfigOption(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("numNVDIMMControllers = ");

        if (this.getNumNVDIMMControllers() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNumNVDIMMControllers(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("numTPMDevices = ");

        if (this.getNumTPMDevices() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNumTPMDevices(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("numVQATDevices = ");

        if (this.getNumVQATDevices() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNumVQATDevices(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("numWDTDevices = ");

        if (this.getNumWDTDevices() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNumWDTDevices(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("numPrecisionClockDevices = ");

        if (this.getNumPrecisionClockDevices() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNumPrecisionClockDevices(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("epcMemoryMB = ");

        if (this.getEpcMemoryMB() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getEpcMemoryMB(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("acpiHostBridgesFirmware = ");

        if (this.getAcpiHostBridgesFirmware() == null) {
            objString.append("null");
        } else {
            // The STRING tag labels the firmware values; entries are appended raw, as with
            // licensingLimit.
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getAcpiHostBridgesFirmware().length; ++i) {
                objString.append("      ").append(this.getAcpiHostBridgesFirmware()[i]);
                if (i < this.getAcpiHostBridgesFirmware().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }

        objString.append(",\n");
        objString.append("   ").append("numCpuSimultaneousThreads = ");

        if (this.getNumCpuSimultaneousThreads() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNumCpuSimultaneousThreads(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("numNumaNodes = ");

        if (this.getNumNumaNodes() == null) {
            objString.append("null");
        } else {
            // Last property; no comma is appended after it.
            objString.append(StringUtil.indent("" + this.getNumNumaNodes(), false));
        }

        // Closes the block; the newline before the brace ends the last property's line.
        objString.append("\n}");

        return objString.toString();
    }
}
