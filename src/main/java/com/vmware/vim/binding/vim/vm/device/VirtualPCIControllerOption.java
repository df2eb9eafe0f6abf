package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualPCIControllerOption data object indicates the option list of
 * the devices supported by a PCI controller, like SCSI controller,
 * Ethernet card, video card, sound card, VMI ROM, VMCI device, SAS SCSI
 * controller, VMXNET 3 Ethernet card and Paravirtual SCSI controller etc.
 */
@versionClass(version1.class)
@wsdlName("VirtualPCIControllerOption")
@data
@propertyOrder({ "numSCSIControllers", "numEthernetCards", "numVideoCards", "numSoundCards", "numVmiRoms", "numVmciDevices", "numPCIPassthroughDevices", "numSasSCSIControllers", "numVmxnet3EthernetCards", "numParaVirtualSCSIControllers", "numSATAControllers", "numNVMEControllers", "numVmxnet3VrdmaEthernetCards" })
public interface VirtualPCIControllerOption extends VirtualControllerOption {
   /**
    * No. of SCSI controllers.
    */
   @versionClass(version1.class)
   IntOption getNumSCSIControllers();

   /**
    * No. of SCSI controllers.
    */
   @versionClass(version1.class)
   void setNumSCSIControllers(IntOption numSCSIControllers);

   /**
    * No. of Ethernet cards.
    */
   @versionClass(version1.class)
   IntOption getNumEthernetCards();

   /**
    * No. of Ethernet cards.
    */
   @versionClass(version1.class)
   void setNumEthernetCards(IntOption numEthernetCards);

   /**
    * No. of video cards.
    */
   @versionClass(version1.class)
   IntOption getNumVideoCards();

   /**
    * No. of video cards.
    */
   @versionClass(version1.class)
   void setNumVideoCards(IntOption numVideoCards);

   /**
    * No. of sound cards.
    */
   @versionClass(version1.class)
   IntOption getNumSoundCards();

   /**
    * No. of sound cards.
    */
   @versionClass(version1.class)
   void setNumSoundCards(IntOption numSoundCards);

   /**
    * No. of VMI ROMs.
    */
   @versionClass(version2.class)
   IntOption getNumVmiRoms();

   /**
    * No. of VMI ROMs.
    */
   @versionClass(version2.class)
   void setNumVmiRoms(IntOption numVmiRoms);

   /**
    * No. of VMCI devices.
    */
   @optional
   @versionClass(version4.class)
   IntOption getNumVmciDevices();

   /**
    * No. of VMCI devices.
    */
   @optional
   @versionClass(version4.class)
   void setNumVmciDevices(IntOption numVmciDevices);

   /**
    * No of Passthrough PCI Devices.
    */
   @optional
   @versionClass(version4.class)
   IntOption getNumPCIPassthroughDevices();

   /**
    * No of Passthrough PCI Devices.
    */
   @optional
   @versionClass(version4.class)
   void setNumPCIPassthroughDevices(IntOption numPCIPassthroughDevices);

   /**
    * No. of SAS controllers.
    */
   @optional
   @versionClass(version4.class)
   IntOption getNumSasSCSIControllers();

   /**
    * No. of SAS controllers.
    */
   @optional
   @versionClass(version4.class)
   void setNumSasSCSIControllers(IntOption numSasSCSIControllers);

   /**
    * No. of VMXNet3 network cards.
    */
   @optional
   @versionClass(version4.class)
   IntOption getNumVmxnet3EthernetCards();

   /**
    * No. of VMXNet3 network cards.
    */
   @optional
   @versionClass(version4.class)
   void setNumVmxnet3EthernetCards(IntOption numVmxnet3EthernetCards);

   /**
    * No. of Paravirtual SCSI controllers.
    */
   @optional
   @versionClass(version4.class)
   IntOption getNumParaVirtualSCSIControllers();

   /**
    * No. of Paravirtual SCSI controllers.
    */
   @optional
   @versionClass(version4.class)
   void setNumParaVirtualSCSIControllers(IntOption numParaVirtualSCSIControllers);

   /**
    * No. of SATA controllers.
    */
   @optional
   @versionClass(version9.class)
   IntOption getNumSATAControllers();

   /**
    * No. of SATA controllers.
    */
   @optional
   @versionClass(version9.class)
   void setNumSATAControllers(IntOption numSATAControllers);

   /**
    * No. of NVMe controllers.
    */
   @optional
   @versionClass(version11.class)
   IntOption getNumNVMEControllers();

   /**
    * No. of NVMe controllers.
    */
   @optional
   @versionClass(version11.class)
   void setNumNVMEControllers(IntOption numNVMEControllers);

   /**
    * No. of VMXNet3 VRDMA network cards.
    */
   @optional
   @versionClass(version12.class)
   IntOption getNumVmxnet3VrdmaEthernetCards();

   /**
    * No. of VMXNet3 VRDMA network cards.
    */
   @optional
   @versionClass(version12.class)
   void setNumVmxnet3VrdmaEthernetCards(IntOption numVmxnet3VrdmaEthernetCards);
}
