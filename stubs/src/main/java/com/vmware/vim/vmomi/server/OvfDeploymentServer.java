// Stand-in for the hypervisor manager's deployment of an OVF (part of HypervisorManagerStandIn, an
// outside server): its OVF manager reads a descriptor (its networks, product and hardware) and makes
// the import spec of its virtual system; a resource pool's import makes the VM of that spec in the
// pool, on the host and in the folder given, and answers a lease whose device URLs take the uploads
// of the descriptor's files (https://<its address>/nfc/<lease>/<file>); the VM is in the inventory from the
// import on, until it is destroyed or its lease aborted. A deployed VM powers on and off, is
// reconfigured (its devices edited, its extra config set) and destroyed by tasks, and its guest's
// tools run while it is on. It stays when the inventory file is read again, as long as its pool,
// host and folder do.
package com.vmware.vim.vmomi.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.vmware.vim.binding.impl.vim.OvfManager_Impl;
import com.vmware.vim.binding.impl.vim.TaskInfoImpl;
import com.vmware.vim.binding.vim.HttpNfcLease;
import com.vmware.vim.binding.vim.ImportSpec;
import com.vmware.vim.binding.vim.OvfManager;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.GuestInfo;
import com.vmware.vim.binding.vim.vm.RuntimeInfo;
import com.vmware.vim.binding.vim.vm.VirtualHardware;
import com.vmware.vim.binding.vim.vm.VmImportSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.vim.vm.device.VirtualE1000;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.vim.vm.device.VirtualVmxnet3;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Imitates vSphere's OVF import in memory. createImportSpec builds a VM config from the
 * descriptor's items. importVApp makes that VM and a lease whose disk URLs point at the upload
 * handler. The deployed VM's power, reconfigure and destroy calls return tasks that have already
 * ended; unlike vSphere, nothing here runs asynchronously.
 */
public final class OvfDeploymentServer {

   private static final String OVF = "http://schemas.dmtf.org/ovf/envelope/1";
   private static final String RASD = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ResourceAllocationSettingData";
   private static final int NETWORK_KEY_BASE = 4000;
   private static final int DISK_KEY_BASE = 2000;

   private final HypervisorManagerStandIn inventory;
   /** The deployed VMs' properties, kept across readings of the inventory file. */
   private final Map<ManagedObjectReference, Map<String, Object>> deployed = new LinkedHashMap<>();
   /** The leases' files by their device URL's path, with the bytes each took. */
   private final Map<String, Long> uploads = new HashMap<>();
   /** Where the uploads go (https://<host>:<port>) and the SHA-1 thumbprint of the certificate there. */
   private String root;
   private String thumbprint;

   OvfDeploymentServer(HypervisorManagerStandIn inventory) {
      this.inventory = inventory;
   }

   @SuppressWarnings("unchecked")
   private static <T> T data(Class<T> type) {
      return (T) VmodlContext.getContext().newDataObject(type);
   }

   private static Document parse(String descriptor) {
      try {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         factory.setNamespaceAware(true);
         return factory.newDocumentBuilder().parse(new ByteArrayInputStream(descriptor.getBytes(StandardCharsets.UTF_8)));
      } catch (Exception e) {
         VmConfigFault fault = new VmConfigFault();
         fault.initCause(e);
         throw fault;
      }
   }

   private static List<Element> elements(Element parent, String namespace, String name) {
      List<Element> found = new ArrayList<>();
      NodeList nodes = parent.getElementsByTagNameNS(namespace, name);
      for (int i = 0; i < nodes.getLength(); i++) {
         found.add((Element) nodes.item(i));
      }
      return found;
   }

   private static String text(Element parent, String namespace, String name) {
      List<Element> found = elements(parent, namespace, name);
      return found.isEmpty() ? null : found.get(0).getTextContent().trim();
   }

   /** The key of a disk's file in the import: the VM's name and the disk's key. */
   private static String importKey(String vmName, VirtualDevice disk) {
      return "/" + vmName + "/disk-" + disk.getKey();
   }

   /** The bytes of an allocation unit such as "byte * 2^20" (a byte when none is given). */
   private static long unit(String units) {
      Matcher power = Pattern.compile("byte\\s*\\*\\s*2\\^(\\d+)").matcher(units);
      return power.find() ? 1L << Integer.parseInt(power.group(1)) : 1;
   }

   /** Registers a task of the entity that has already ended, in success or with the fault. */
   private ManagedObjectReference task(ManagedObjectReference entity, String descriptionId, Exception fault) {
      // Unlike vSphere, where a task is queued and runs after the call returns, the task
      // registered here is already in success or error when the method that made it returns, so
      // its info never shows it queued or running.
      ManagedObjectReference task = inventory.register(new ManagedObjectReference("Task", inventory.newId("task-")), null);
      TaskInfoImpl info = new TaskInfoImpl();
      info.setKey(task.getValue());
      info.setTask(task);
      info.setDescriptionId(descriptionId);
      info.setEntity(entity);
      info.setEntityName((String) inventory.read(entity, "name"));
      info.setQueueTime(Calendar.getInstance());
      info.setStartTime(info.getQueueTime());
      info.setState(fault == null ? TaskInfo.State.success : TaskInfo.State.error);
      info.setError(fault);
      info.setCompleteTime(Calendar.getInstance());
      inventory.properties(task).put("info", info);
      inventory.changed();
      return task;
   }

   @SuppressWarnings("unchecked")
   private void link(ManagedObjectReference vm, Map<String, Object> props, boolean add) {
      ManagedObjectReference host = ((RuntimeInfo) props.get("runtime")).getHost();
      for (Object[] list : new Object[][] { { props.get("parent"), "childEntity" }, { props.get("resourcePool"), "vm" },
            { host, "vm" } }) {
         List<ManagedObjectReference> refs = (List<ManagedObjectReference>) inventory.properties((ManagedObjectReference) list[0])
               .get(list[1]);
         refs.remove(vm);
         if (add) {
            refs.add(vm);
         }
      }
   }

   /** Puts the deployed VMs back after the inventory file was read again, those whose places are still there. */
   void restore() {
      synchronized (inventory) {
         deployed.entrySet().removeIf(vm -> !inventory.exists((ManagedObjectReference) vm.getValue().get("parent"))
               || !inventory.exists((ManagedObjectReference) vm.getValue().get("resourcePool"))
               || !inventory.exists(((RuntimeInfo) vm.getValue().get("runtime")).getHost()));
         for (Map.Entry<ManagedObjectReference, Map<String, Object>> vm : deployed.entrySet()) {
            inventory.register(vm.getKey(), new DeployedVirtualMachineServer(vm.getKey()));
            inventory.properties(vm.getKey()).putAll(vm.getValue());
            vm.setValue(inventory.properties(vm.getKey()));
            link(vm.getKey(), vm.getValue(), true);
         }
      }
   }

   /** The handler of the uploads, served at root (https://<host>:<port>) with the certificate of that thumbprint. */
   HttpHandler uploads(String root, String thumbprint) {
      this.root = root;
      this.thumbprint = thumbprint;
      return this::upload;
   }

   /** Takes the upload of a lease's file at its device URL; an unknown URL or a lease no longer ready is 404. */
   private void upload(HttpExchange exchange) throws IOException {
      String path = exchange.getRequestURI().getPath();
      long received = 0;
      try (InputStream body = exchange.getRequestBody()) {
         byte[] buffer = new byte[65536];
         // The upload's bytes are read and dropped, with only their count kept; vSphere's file
         // transfer service stores the disk it receives.
         for (int read; (read = body.read(buffer)) >= 0;) {
            received += read;
         }
      }
      boolean known;
      synchronized (inventory) {
         known = uploads.containsKey(path);
         if (known) {
            uploads.put(path, received);
         }
      }
      exchange.sendResponseHeaders(known ? 200 : 404, -1);
      exchange.close();
   }

   public final class OvfManagerServer {
      /** The descriptor's product, networks and properties. */
      public OvfManager.ParseDescriptorResult parseDescriptor(String ovfDescriptor, OvfManager.ParseDescriptorParams pdp) {
         Element envelope = parse(ovfDescriptor).getDocumentElement();
         OvfManager_Impl.ParseDescriptorResultImpl result = new OvfManager_Impl.ParseDescriptorResultImpl();
         List<OvfManager.NetworkInfo> networks = new ArrayList<>();
         for (Element network : elements(envelope, OVF, "Network")) {
            OvfManager_Impl.NetworkInfoImpl info = new OvfManager_Impl.NetworkInfoImpl();
            info.setName(network.getAttributeNS(OVF, "name"));
            networks.add(info);
         }
         result.setNetwork(networks.toArray(new OvfManager.NetworkInfo[0]));
         ProductInfo product = data(ProductInfo.class);
         product.setName(text(envelope, OVF, "Product"));
         product.setVersion(text(envelope, OVF, "Version"));
         product.setFullVersion(text(envelope, OVF, "FullVersion"));
         result.setProductInfo(product);
         List<com.vmware.vim.binding.vim.vApp.PropertyInfo> properties = new ArrayList<>();
         int key = 0;
         for (Element property : elements(envelope, OVF, "Property")) {
            com.vmware.vim.binding.vim.vApp.PropertyInfo info = data(com.vmware.vim.binding.vim.vApp.PropertyInfo.class);
            info.setKey(key++);
            info.setId(property.getAttributeNS(OVF, "key"));
            info.setType(property.getAttributeNS(OVF, "type"));
            info.setDefaultValue(property.getAttributeNS(OVF, "value"));
            properties.add(info);
         }
         result.setProperty(properties.toArray(new com.vmware.vim.binding.vim.vApp.PropertyInfo[0]));
         return result;
      }

      /**
       * The import spec of the descriptor's virtual system named by the params: its CPUs, memory,
       * disks and network adapters (on the networks the params map their networks to), and the
       * files to upload, one a disk.
       */
      public OvfManager.CreateImportSpecResult createImportSpec(String ovfDescriptor, ManagedObjectReference resourcePool,
                                                                ManagedObjectReference datastore, OvfManager.CreateImportSpecParams cisp) {
         if (!inventory.exists(resourcePool)) {
            ManagedObjectNotFound fault = new ManagedObjectNotFound();
            fault.setObj(resourcePool);
            throw fault;
         }
         Element envelope = parse(ovfDescriptor).getDocumentElement();
         Map<String, ManagedObjectReference> networks = new HashMap<>();
         for (OvfManager.NetworkMapping mapping : cisp.getNetworkMapping() == null ? new OvfManager.NetworkMapping[0]
               : cisp.getNetworkMapping()) {
            networks.put(mapping.getName(), mapping.getNetwork());
         }
         Map<String, Element> files = new HashMap<>();
         for (Element file : elements(envelope, OVF, "File")) {
            files.put(file.getAttributeNS(OVF, "id"), file);
         }
         Map<String, Element> disks = new HashMap<>();
         for (Element disk : elements(envelope, OVF, "Disk")) {
            disks.put(disk.getAttributeNS(OVF, "diskId"), disk);
         }
         ConfigSpec config = new com.vmware.vim.binding.impl.vim.vm.ConfigSpecImpl();
         config.setName(cisp.getEntityName());
         List<VirtualDeviceSpec> devices = new ArrayList<>();
         List<OvfManager.FileItem> fileItems = new ArrayList<>();
         for (Element item : elements(envelope, OVF, "Item")) {
            String type = text(item, RASD, "ResourceType");
            if ("3".equals(type)) {
               config.setNumCPUs(Integer.valueOf(text(item, RASD, "VirtualQuantity")));
            } else if ("4".equals(type)) {
               config.setMemoryMB(Long.valueOf(text(item, RASD, "VirtualQuantity")));
            } else if ("10".equals(type)) {
               Class<? extends VirtualEthernetCard> cardType = "VmxNet3".equalsIgnoreCase(text(item, RASD, "ResourceSubType"))
                     ? VirtualVmxnet3.class : VirtualE1000.class;
               VirtualEthernetCard card = data(cardType);
               card.setKey(NETWORK_KEY_BASE + (int) devices.stream().filter(d -> d.getDevice() instanceof VirtualEthernetCard).count());
               VirtualEthernetCard.NetworkBackingInfo backing = data(VirtualEthernetCard.NetworkBackingInfo.class);
               String network = text(item, RASD, "Connection");
               backing.setDeviceName(network);
               backing.setNetwork(networks.get(network));
               card.setBacking(backing);
               devices.add(add(card, item));
            } else if ("17".equals(type)) {
               String diskId = text(item, RASD, "HostResource").replaceFirst(".*/", "");
               VirtualDisk disk = data(VirtualDisk.class);
               disk.setKey(DISK_KEY_BASE + (int) devices.stream().filter(d -> d.getDevice() instanceof VirtualDisk).count());
               Element file = files.get(disks.get(diskId).getAttributeNS(OVF, "fileRef"));
               disk.setCapacityInKB(Long.parseLong(disks.get(diskId).getAttributeNS(OVF, "capacity"))
                     * unit(disks.get(diskId).getAttributeNS(OVF, "capacityAllocationUnits")) / 1024);
               OvfManager_Impl.FileItemImpl fileItem = new OvfManager_Impl.FileItemImpl();
               fileItem.setDeviceId(importKey(cisp.getEntityName(), disk));
               fileItem.setPath(file.getAttributeNS(OVF, "href"));
               fileItem.setSize(Long.valueOf(file.getAttributeNS(OVF, "size")));
               fileItem.setCreate(false);
               fileItems.add(fileItem);
               devices.add(add(disk, item));
            }
         }
         config.setDeviceChange(devices.toArray(new VirtualDeviceSpec[0]));
         config.setVAppConfig(data(com.vmware.vim.binding.vim.vApp.VmConfigSpec.class));
         VmImportSpec spec = data(VmImportSpec.class);
         spec.setConfigSpec(config);
         spec.setResPoolEntity(resourcePool);
         OvfManager_Impl.CreateImportSpecResultImpl result = new OvfManager_Impl.CreateImportSpecResultImpl();
         result.setImportSpec(spec);
         result.setFileItem(fileItems.toArray(new OvfManager.FileItem[0]));
         return result;
      }

      private VirtualDeviceSpec add(VirtualDevice device, Element item) {
         com.vmware.vim.binding.vim.Description label = data(com.vmware.vim.binding.vim.Description.class);
         label.setLabel(text(item, RASD, "ElementName"));
         label.setSummary(label.getLabel());
         device.setDeviceInfo(label);
         VirtualDeviceSpec spec = data(VirtualDeviceSpec.class);
         spec.setOperation(VirtualDeviceSpec.Operation.add);
         spec.setDevice(device);
         return spec;
      }
   }

   public final class ResourcePoolServer {
      private final ManagedObjectReference pool;

      ResourcePoolServer(ManagedObjectReference pool) {
         this.pool = pool;
      }

      /**
       * Makes the VM of the spec, powered off, in the folder (else its datacenter's VM folder) on
       * the host (else the first of the pool's cluster), and a lease, ready, for its files.
       */
      public ManagedObjectReference importVApp(ImportSpec fpSpec, ManagedObjectReference fpFolder, ManagedObjectReference fpHost) {
         if (!(fpSpec instanceof VmImportSpec)) {
            throw new InvalidArgument();
         }
         ConfigSpec config = ((VmImportSpec) fpSpec).getConfigSpec();
         synchronized (inventory) {
            ManagedObjectReference folder = fpFolder;
            if (folder == null) {
               ManagedObjectReference parent = (ManagedObjectReference) inventory.read(pool, "owner");
               while (!parent.getType().equals("Datacenter")) {
                  parent = (ManagedObjectReference) inventory.read(parent, "parent");
               }
               folder = (ManagedObjectReference) inventory.read(parent, "vmFolder");
            }
            ManagedObjectReference host = fpHost;
            if (host == null) {
               host = ((ManagedObjectReference[]) inventory.read((ManagedObjectReference) inventory.read(pool, "owner"), "host"))[0];
            }
            for (ManagedObjectReference ref : new ManagedObjectReference[] { folder, host }) {
               if (!inventory.exists(ref)) {
                  ManagedObjectNotFound fault = new ManagedObjectNotFound();
                  fault.setObj(ref);
                  throw fault;
               }
            }
            for (ManagedObjectReference child : (ManagedObjectReference[]) inventory.read(folder, "childEntity")) {
               if (config.getName().equals(inventory.read(child, "name"))) {
                  DuplicateName fault = new DuplicateName();
                  fault.setName(config.getName());
                  throw fault;
               }
            }
            ManagedObjectReference vm = inventory.ref("VirtualMachine", "vm-", config.getName());
            inventory.register(vm, new DeployedVirtualMachineServer(vm));
            Map<String, Object> props = inventory.properties(vm);
            props.put("name", config.getName());
            props.put("parent", folder);
            props.put("resourcePool", pool);
            RuntimeInfo runtime = data(RuntimeInfo.class);
            runtime.setPowerState(VirtualMachine.PowerState.poweredOff);
            runtime.setConnectionState(VirtualMachine.ConnectionState.connected);
            runtime.setHost(host);
            props.put("runtime", runtime);
            ConfigInfo info = data(ConfigInfo.class);
            info.setUuid(UUID.randomUUID().toString());
            VirtualHardware hardware = data(VirtualHardware.class);
            hardware.setNumCPU(config.getNumCPUs() == null ? 1 : config.getNumCPUs());
            hardware.setMemoryMB(config.getMemoryMB() == null ? 1024 : config.getMemoryMB().intValue());
            List<VirtualDevice> devices = new ArrayList<>();
            List<ManagedObjectReference> networks = new ArrayList<>();
            for (VirtualDeviceSpec device : config.getDeviceChange() == null ? new VirtualDeviceSpec[0] : config.getDeviceChange()) {
               devices.add(device.getDevice());
               if (device.getDevice() instanceof VirtualEthernetCard) {
                  VirtualEthernetCard card = (VirtualEthernetCard) device.getDevice();
                  card.setAddressType("generated");
                  card.setMacAddress(String.format("00:50:56:%02x:%02x:%02x", vm.getValue().hashCode() & 0xff,
                        card.getKey() >> 8 & 0xff, card.getKey() & 0xff));
                  ManagedObjectReference network = ((VirtualEthernetCard.NetworkBackingInfo) card.getBacking()).getNetwork();
                  if (network != null && !networks.contains(network)) {
                     networks.add(network);
                  }
               }
            }
            hardware.setDevice(devices.toArray(new VirtualDevice[0]));
            info.setHardware(hardware);
            info.setExtraConfig(config.getExtraConfig());
            props.put("config", info);
            GuestInfo guest = data(GuestInfo.class);
            guest.setToolsRunningStatus("guestToolsNotRunning");
            props.put("guest", guest);
            props.put("network", networks);
            link(vm, props, true);
            deployed.put(vm, props);

            ManagedObjectReference lease = new ManagedObjectReference("HttpNfcLease", inventory.newId("session[lease]-"));
            inventory.register(lease, new HttpNfcLeaseServer(lease, vm));
            HttpNfcLease.Info leaseInfo = data(HttpNfcLease.Info.class);
            leaseInfo.setLease(lease);
            leaseInfo.setEntity(vm);
            // The timeout is only reported here and no lease is ended when it passes, while
            // vSphere aborts a lease that gets no progress within its timeout.
            leaseInfo.setLeaseTimeout(300);
            List<HttpNfcLease.DeviceUrl> urls = new ArrayList<>();
            long capacity = 0;
            for (VirtualDevice device : devices) {
               if (device instanceof VirtualDisk) {
                  HttpNfcLease.DeviceUrl url = data(HttpNfcLease.DeviceUrl.class);
                  String path = "/nfc/" + lease.getValue().replaceAll("\\W", "") + "/disk-" + device.getKey() + ".vmdk";
                  url.setKey("/" + vm.getValue() + "/" + device.getKey());
                  url.setImportKey(importKey(config.getName(), device));
                  url.setUrl(root + path);
                  url.setSslThumbprint(thumbprint);
                  url.setDisk(true);
                  urls.add(url);
                  uploads.put(path, 0L);
                  capacity += ((VirtualDisk) device).getCapacityInKB();
               }
            }
            leaseInfo.setDeviceUrl(urls.toArray(new HttpNfcLease.DeviceUrl[0]));
            leaseInfo.setTotalDiskCapacityInKB(capacity);
            Map<String, Object> leaseProps = inventory.properties(lease);
            leaseProps.put("info", leaseInfo);
            // vSphere's lease starts out initializing and turns ready later; this stub's lease is
            // ready at once, with its initialization reported as 100 percent.
            leaseProps.put("state", HttpNfcLease.State.ready);
            leaseProps.put("initializeProgress", 100);
            inventory.changed();
            return lease;
         }
      }
   }

   /** A lease of an import: ready once made, progress reported while ready, ended by complete or abort. */
   public final class HttpNfcLeaseServer {
      private final ManagedObjectReference lease;
      private final ManagedObjectReference vm;

      HttpNfcLeaseServer(ManagedObjectReference lease, ManagedObjectReference vm) {
         this.lease = lease;
         this.vm = vm;
      }

      /**
       * The percent is ignored: vSphere records the reported progress and renews the lease, while
       * here the call only fails with InvalidState when the lease is not ready.
       */
      public void progress(int percent) {
         synchronized (inventory) {
            ready();
         }
      }

      /** Ends the lease: the VM stays, its files are no longer taken. */
      public void complete() {
         synchronized (inventory) {
            end(HttpNfcLease.State.done, null);
         }
      }

      /** Ends the lease in error and removes its VM. */
      public void abort(Exception fault) {
         synchronized (inventory) {
            end(HttpNfcLease.State.error, fault);
            remove(vm);
         }
      }

      private void ready() {
         if (inventory.properties(lease).get("state") != HttpNfcLease.State.ready) {
            throw new InvalidState();
         }
      }

      private void end(HttpNfcLease.State state, Exception fault) {
         ready();
         uploads.keySet().removeIf(path -> path.startsWith("/nfc/" + lease.getValue().replaceAll("\\W", "") + "/"));
         inventory.properties(lease).put("state", state);
         inventory.properties(lease).put("error", fault);
         inventory.changed();
      }
   }

   private void remove(ManagedObjectReference vm) {
      link(vm, deployed.remove(vm), false);
      inventory.unregister(vm);
      inventory.changed();
   }

   /** A deployed VM: powered on and off as the file's VMs are, reconfigured and destroyed. */
   public final class DeployedVirtualMachineServer {
      private final ManagedObjectReference vm;
      private final HypervisorManagerStandIn.VirtualMachineServer power;

      DeployedVirtualMachineServer(ManagedObjectReference vm) {
         this.vm = vm;
         this.power = inventory.new VirtualMachineServer(vm);
      }

      /** Powers the VM on; its guest's tools run from then on. */
      public ManagedObjectReference powerOn(ManagedObjectReference host) {
         synchronized (inventory) {
            ManagedObjectReference task = power.powerOn(host);
            ((GuestInfo) inventory.properties(vm).get("guest")).setToolsRunningStatus("guestToolsRunning");
            return task;
         }
      }

      public ManagedObjectReference powerOff() {
         synchronized (inventory) {
            ManagedObjectReference task = power.powerOff();
            ((GuestInfo) inventory.properties(vm).get("guest")).setToolsRunningStatus("guestToolsNotRunning");
            return task;
         }
      }

      /** Edits the devices of the spec's device changes (by key) and sets its extra config's keys. */
      public ManagedObjectReference reconfigure(ConfigSpec spec) {
         synchronized (inventory) {
            ConfigInfo config = (ConfigInfo) inventory.properties(vm).get("config");
            List<VirtualDevice> devices = new ArrayList<>(Arrays.asList(config.getHardware().getDevice()));
            for (VirtualDeviceSpec change : spec.getDeviceChange() == null ? new VirtualDeviceSpec[0] : spec.getDeviceChange()) {
               devices.removeIf(device -> device.getKey() == change.getDevice().getKey());
               if (change.getOperation() != VirtualDeviceSpec.Operation.remove) {
                  devices.add(change.getDevice());
               }
            }
            config.getHardware().setDevice(devices.toArray(new VirtualDevice[0]));
            Map<String, OptionValue> extraConfig = new LinkedHashMap<>();
            for (OptionValue[] options : new OptionValue[][] { config.getExtraConfig(), spec.getExtraConfig() }) {
               for (OptionValue option : options == null ? new OptionValue[0] : options) {
                  extraConfig.put(option.getKey(), option);
               }
            }
            config.setExtraConfig(extraConfig.values().toArray(new OptionValue[0]));
            return task(vm, "VirtualMachine.reconfigure", null);
         }
      }

      /** Removes the VM from the inventory; a VM that is on is not destroyed. */
      public ManagedObjectReference destroy() {
         synchronized (inventory) {
            if (((RuntimeInfo) inventory.properties(vm).get("runtime")).getPowerState() == VirtualMachine.PowerState.poweredOn) {
               return task(vm, "VirtualMachine.destroy", new InvalidState());
            }
            ManagedObjectReference task = task(vm, "VirtualMachine.destroy", null);
            remove(vm);
            return task;
         }
      }
   }
}
