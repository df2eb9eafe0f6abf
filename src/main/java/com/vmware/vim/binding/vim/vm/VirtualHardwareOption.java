/*
 * Describes which virtual hardware settings, and what ranges of them, are offered for one virtual
 * hardware version, as a data interface of paired getters and setters with no behaviour of its
 * own. Each name in the @propertyOrder list has a getter and a setter below, in the same order,
 * and each accessor repeats its property's version tag. Every property without @optional is tagged
 * version1, while licensingLimit is tagged version1 and is still optional. Array properties are
 * tagged either @list or @map, a difference the Java array types alone do not show.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.ResourceConfigOption;
import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.version.VQAT;
import com.vmware.vim.binding.vim.version.VirtualTopo;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.vHT;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Here the WSDL name equals the Java name, unlike VirtualNuma, VirtualPMem, VmImportSpec and
 * WindowsQuiesceSpec. The order list names all twenty-seven accessor pairs, so a property added
 * below belongs at the matching position here to keep the two in step.
 */
@versionClass(version1.class)
@wsdlName("VirtualHardwareOption")
@data
@propertyOrder({ "hwVersion", "virtualDeviceOption", "deviceListReadonly", "numCPU", "numCoresPerSocket", "autoCoresPerSocket", "numCpuReadonly", "memoryMB", "numPCIControllers", "numIDEControllers", "numUSBControllers", "numUSBXHCIControllers", "numSIOControllers", "numPS2Controllers", "licensingLimit", "numSupportedWwnPorts", "numSupportedWwnNodes", "resourceConfigOption", "numNVDIMMControllers", "numTPMDevices", "numVQATDevices", "numWDTDevices", "numPrecisionClockDevices", "epcMemoryMB", "acpiHostBridgesFirmware", "numCpuSimultaneousThreads", "numNumaNodes" })
public interface VirtualHardwareOption extends DynamicData
{
   /**
    * Virtual hardware version identifier.(virtualMachine)
    */
   @versionClass(version1.class)
   public int               getHwVersion();
   
   // A primitive int has no null, so unlike the @optional option objects this property always
   // holds a number, zero by default.
   @versionClass(version1.class)
   public void setHwVersion(final int hwVersion);
   
   /**
    * Versioned virtual device option entry.(virtualMachine)
    */
   @list()
   @versionClass(version1.class)
   public VirtualDeviceOption[]               getVirtualDeviceOption();
   
   // Tagged @list, whereas numCPU and acpiHostBridgesFirmware are array properties tagged @map.
   @list()
   @versionClass(version1.class)
   public void setVirtualDeviceOption(final VirtualDeviceOption[] virtualDeviceOption);
   
   /**
    * Flag for read-only <code>virtualDeviceOption</code> list.
    */
   @versionClass(version1.class)
   public boolean                   isDeviceListReadonly();
   
   // Paired with virtualDeviceOption. As a primitive boolean it reads false when never set, and
   // its getter uses the is prefix instead of get.
   @versionClass(version1.class)
   public void setDeviceListReadonly(final boolean deviceListReadonly);
   
   /**
    * List of numCPU combinations supported.(virtualMachine)
    */
   @map()
   @versionClass(version1.class)
   public int[]             getNumCPU();
   
   // A plain int array tagged @map, not an IntOption range like the controller counts, so it holds
   // the supported CPU counts themselves.
   @map()
   @versionClass(version1.class)
   public void setNumCPU(final int[] numCPU);
   
   /**
    * Cores per socket options.(virtualMachine)
    */
   @optional()
   @versionClass(version7.class)
   public IntOption                getNumCoresPerSocket();
   
   // Wrapped in IntOption instead of an int array like numCPU, and optional.
   @optional()
   @versionClass(version7.class)
   public void setNumCoresPerSocket(final IntOption numCoresPerSocket);
   
   /**
    * Indicates if virtual machine is configured to
    * automatically determine best virtual topology configuration for a given
    * number of CPUs.(virtualMachine)
    */
   @optional()
   @versionClass(VirtualTopo.class)
   public BoolOption getAutoCoresPerSocket();
   
   // A BoolOption rather than a plain boolean, so it carries option data and not just one flag,
   // and it may be absent.
   @optional()
   @versionClass(VirtualTopo.class)
   public void setAutoCoresPerSocket(final BoolOption autoCoresPerSocket);
   
   /**
    * Flag for read-only <code>numCPU</code> list.
    */
   @versionClass(version1.class)
   public boolean                   isNumCpuReadonly();
   
   // Paired with the numCPU array, just as deviceListReadonly is paired with virtualDeviceOption.
   @versionClass(version1.class)
   public void setNumCpuReadonly(final boolean numCpuReadonly);
   
   /**
    * Memory options.(virtualMachine)
    */
   @versionClass(version1.class)
   public LongOption   getMemoryMB();
   
   // A LongOption where the counts use IntOption, giving memory a 64-bit range.
   @versionClass(version1.class)
   public void setMemoryMB(final LongOption memoryMB);
   
   /**
    * PCI controller options.(virtualMachine)
    */
   @versionClass(version1.class)
   public IntOption getNumPCIControllers();
   
   // Not optional, so an IntOption is expected here.
   @versionClass(version1.class)
   public void setNumPCIControllers(final IntOption numPCIControllers);
   
   /**
    * IDE controller options.(virtualMachine)
    */
   @versionClass(version1.class)
   public IntOption getNumIDEControllers();
   
   // Same shape and version1 tag as the PCI controller option.
   @versionClass(version1.class)
   public void setNumIDEControllers(final IntOption numIDEControllers);
   
   /**
    * USB controller options.(virtualMachine)
    */
   @versionClass(version1.class)
   public IntOption getNumUSBControllers();
   
   // Covers the controllers that are not XHCI, which have a separate optional property.
   @versionClass(version1.class)
   public void setNumUSBControllers(final IntOption numUSBControllers);
   
   /**
    * USB XHCI (USB 3) controller options.(virtualMachine)
    */
   @optional()
   @versionClass(version7.class)
   public IntOption               getNumUSBXHCIControllers();
   
   // Unlike numUSBControllers this one is @optional and tagged version7, so it may be absent.
   @optional()
   @versionClass(version7.class)
   public void setNumUSBXHCIControllers(final IntOption numUSBXHCIControllers);
   
   /**
    * SIO controller options.(virtualMachine)
    */
   @versionClass(version1.class)
   public IntOption getNumSIOControllers();
   
   // Required IntOption with the version1 tag.
   @versionClass(version1.class)
   public void setNumSIOControllers(final IntOption numSIOControllers);
   
   /**
    * PS2 controller options.(virtualMachine)
    */
   @versionClass(version1.class)
   public IntOption getNumPS2Controllers();
   
   // Required IntOption with the version1 tag, the last of the version1 controller counts.
   @versionClass(version1.class)
   public void setNumPS2Controllers(final IntOption numPS2Controllers);
   
   /**
    * Licensing limits.(virtualMachine)
    */
   @list()
   @optional()
   @versionClass(version1.class)
   public String[]               getLicensingLimit();
   
   // Tagged both @list and @optional, so the array may be absent as a whole.
   @list()
   @optional()
   @versionClass(version1.class)
   public void setLicensingLimit(final String[] licensingLimit);
   
   /**
    * Maximum number of WWN-A that can be assigned to
    * the virtual machine.(virtualMachine)
    */
   @optional()
   @versionClass(version5.class)
   public IntOption               getNumSupportedWwnPorts();
   
   // Optional IntOption tagged version5, set apart from numSupportedWwnNodes.
   @optional()
   @versionClass(version5.class)
   public void setNumSupportedWwnPorts(final IntOption numSupportedWwnPorts);
   
   /**
    * Maximum number of unique set of WWNs that can be assigned to
    * the virtual machine.(virtualMachine)
    */
   @optional()
   @versionClass(version5.class)
   public IntOption               getNumSupportedWwnNodes();
   
   // Shares the version5 tag with numSupportedWwnPorts.
   @optional()
   @versionClass(version5.class)
   public void setNumSupportedWwnNodes(final IntOption numSupportedWwnNodes);
   
   /**
    * Various options to configure virtual machine's resource configurations such as shares, reservation
    * limit etc.(virtualMachine)
    */
   @optional()
   @versionClass(version6.class)
   public ResourceConfigOption               getResourceConfigOption();
   
   // The only property typed ResourceConfigOption, tagged version6.
   @optional()
   @versionClass(version6.class)
   public void setResourceConfigOption(final ResourceConfigOption resourceConfigOption);
   
   /**
    * Max NVDIMM controllers supported by the virtual machine.(virtualMachine)
    */
   @optional()
   @versionClass(version12.class)
   public IntOption               getNumNVDIMMControllers();
   
   // Optional and tagged version12, like numTPMDevices.
   @optional()
   @versionClass(version12.class)
   public void setNumNVDIMMControllers(final IntOption numNVDIMMControllers);
   
   /**
    * Max TPM devices supported by the virtual machine.(virtualMachine)
    */
   @optional()
   @versionClass(version12.class)
   public IntOption               getNumTPMDevices();
   
   // Optional IntOption tagged version12.
   @optional()
   @versionClass(version12.class)
   public void setNumTPMDevices(final IntOption numTPMDevices);
   
   /**
    * Max VQAT devices supported by the virtual machine.(virtualMachine)
    */
   @optional()
   @versionClass(VQAT.class)
   public IntOption               getNumVQATDevices();
   
   // The only property tagged with the VQAT version class.
   @optional()
   @versionClass(VQAT.class)
   public void setNumVQATDevices(final IntOption numVQATDevices);
   
   /**
    * Max WDT devices supported.(virtualMachine)
    */
   @optional()
   @versionClass(v7_0.class)
   public IntOption               getNumWDTDevices();
   
   // Tagged v7_0, as are numPrecisionClockDevices and epcMemoryMB.
   @optional()
   @versionClass(v7_0.class)
   public void setNumWDTDevices(final IntOption numWDTDevices);
   
   /**
    * Max precision clock devices supported.(virtualMachine)
    */
   @optional()
   @versionClass(v7_0.class)
   public IntOption               getNumPrecisionClockDevices();
   
   // Optional IntOption tagged v7_0.
   @optional()
   @versionClass(v7_0.class)
   public void setNumPrecisionClockDevices(final IntOption numPrecisionClockDevices);
   
   /**
    * Option for epc memory size.(virtualMachine)
    */
   @optional()
   @versionClass(v7_0.class)
   public LongOption               getEpcMemoryMB();
   
   // A LongOption like memoryMB, but optional and tagged v7_0.
   @optional()
   @versionClass(v7_0.class)
   public void setEpcMemoryMB(final LongOption epcMemoryMB);
   
   /**
    * Supported firmware types for ACPI host bridges.(virtualMachine)
    */
   @map()
   @optional()
   @versionClass(VirtualTopo.class)
   public String[]             getAcpiHostBridgesFirmware();
   
   // Combines @map and @optional on a String array, which no other property here does.
   @map()
   @optional()
   @versionClass(VirtualTopo.class)
   public void setAcpiHostBridgesFirmware(final String[] acpiHostBridgesFirmware);
   
   /**
    * Option related to numCpuSimultaneousThreads.(virtualMachine)
    */
   @optional()
   @versionClass(vHT.class)
   public IntOption               getNumCpuSimultaneousThreads();
   
   // The only property tagged with the vHT version class.
   @optional()
   @versionClass(vHT.class)
   public void setNumCpuSimultaneousThreads(final IntOption numCpuSimultaneousThreads);
   
   /**
    * Option to indicate maximum number of supported NUMA nodes.(virtualMachine)
    */
   @optional()
   @versionClass(VirtualTopo.class)
   public IntOption               getNumNumaNodes();
   
   // Tagged VirtualTopo like autoCoresPerSocket and acpiHostBridgesFirmware, and last in the
   // property order.
   @optional()
   @versionClass(VirtualTopo.class)
   public void setNumNumaNodes(final IntOption numNumaNodes);
   
}
