/*
 * Deploys, removes, powers on and powers off a service VM for a service instance runtime, and
 * keeps the runtime record and the instance's MAC transport attribute in step. install takes the
 * OVF URL from the first versioned deployment spec and caches the OVF and its disk under /tmp for
 * each service. It then builds placement and vNIC specs from the runtime's deployment scope,
 * starts the SVM creation job and blocks until the job ends. Afterwards it reads the VM id from
 * the job output, marks the runtime installed, records the MAC of the VM's first data-network vNIC
 * and applies the instance. uninstall undoes these steps, while enable and disable change only
 * power state and status.
 */
package com.vmware.vshield.vsm.si.install.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.ovf.SvmInstanceMgmtApi;
import com.vmware.vshield.vsm.ovf.VmConfigSpec;
import com.vmware.vshield.vsm.ovf.VmwPlacementSpec;
import com.vmware.vshield.vsm.ovf.VmwVnicConfigSpec;
import com.vmware.vshield.vsm.si.install.ImplTypeInstallService;
import com.vmware.vshield.vsm.si.model.Attribute;
import com.vmware.vshield.vsm.si.model.ServiceDeploymentSpec;
import com.vmware.vshield.vsm.si.model.ServiceDeploymentState;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.ServiceInstanceDeploymentScope;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeInfo;
import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;
import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.model.TaskData;
import com.vmware.vshield.vsm.task.service.TaskExplorerService;
import com.vmware.vshield.vsm.task.service.TaskService;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component("L2VsfwInstallService")
public class L2VsfwInstallService implements ImplTypeInstallService {
   private static Logger log;
   @Autowired
   private ServiceInstanceService sInstService;
   @Autowired
   private SvmInstanceMgmtApi svmMgmtApi;
   @Autowired
   private TaskService taskService;
   @Autowired
   private TaskExplorerService taskExplorer;
   @Autowired
   private InventoryService inventoryService;

   public L2VsfwInstallService() {
   }

   /**
    * Runs synchronously: it returns only after the SVM creation job has completed, and it returns
    * that job's id.
    */
   public String install(String instanceId, long runtimeId) {
      ServiceInstance si = this.sInstService.get(instanceId);
      ServiceInstanceRuntimeInfo runtime = this.sInstService.getServiceInstanceRuntimeInfo(instanceId, runtimeId);
      ServiceInstanceDeploymentScope scope = runtime.getDeploymentScope();
      ServiceDeploymentSpec sds = si.getService().getDeploymentSpec();
      String ovfUrl = null;
      // Only the first versioned spec the collection's iterator yields is used, and only if the
      // collection is non-empty.
      if(sds != null && sds.getVersionedSpecs() != null && !sds.getVersionedSpecs().isEmpty()) {
         VersionedDeploymentSpec versionedSpec = sds.getVersionedSpecs().iterator().next();
         ovfUrl = versionedSpec.getOvfUrl();
      }

      if(ovfUrl == null) {
         throw new ObjectNotFoundException("Versioned Deployment Spec doesn\'t contain the OVF URL.");
      } else {
         // Example: for an OVF URL ending in /path/svm.ovf the file name is svm.ovf, the disk name
         // becomes svm-disk1.vmdk, and the disk URL is the same directory plus svm-disk1.vmdk. The
         // file name must contain a dot for the disk name to be derived.
         String ovfFileName = ovfUrl.substring(ovfUrl.lastIndexOf("/") + 1);
         // The disk image is expected next to the OVF as <ovf name>-disk1.vmdk
         String vmdkFileName = ovfFileName.substring(0, ovfFileName.lastIndexOf(".")) + "-disk1.vmdk";
         String vmdkUrl = ovfUrl.substring(0, ovfUrl.lastIndexOf("/") + 1) + vmdkFileName;
         // The cache directory is keyed by the service's object id, so every instance of the same
         // service reuses files already downloaded there.
         String localOvfDir = "/tmp/" + si.getService().getObjectId() + "/";
         String localOvfLoc = localOvfDir + ovfFileName;

         try {
            File ovfFile = new File(localOvfLoc);
            URL sourceUrl;
            // A file that is already present is never downloaded again, even if the remote OVF has
            // changed.
            if(!ovfFile.exists()) {
               sourceUrl = new URL(ovfUrl);
               download(sourceUrl, new File(localOvfLoc));
            }

            if(!(new File(localOvfDir + vmdkFileName)).exists()) {
               sourceUrl = new URL(vmdkUrl);
               download(sourceUrl, new File(localOvfDir + vmdkFileName));
            }
         } catch (Exception e) {
            // Any download or URL parsing failure reaches the caller as an
            // IllegalArgumentException that wraps the cause.
            throw new IllegalArgumentException(e);
         }

         VmwPlacementSpec placementSpec = new VmwPlacementSpec();
         placementSpec.setDatastoreId(scope.getDatastore());
         // An explicit resource pool takes precedence; otherwise the first cluster the scope
         // yields is used as the pool id, which requires at least one cluster.
         if(scope.getResourcePool() != null) {
            placementSpec.setResourcePoolId(scope.getResourcePool());
         } else {
            placementSpec.setResourcePoolId(scope.getClusters().iterator().next());
         }

         VmConfigSpec vmConfigSpec = new VmConfigSpec();
         vmConfigSpec.setVmName(si.getName());
         // vNIC indices follow the order the NICs are added: with a management network and two
         // data networks they are 0, 1 and 2, and without a management network the data networks
         // start at 0.
         int vnicIndex = 0;
         ArrayList vnicConfigSpecs = new ArrayList();
         if(runtime.getDeploymentScope().getMgmtNetwork() != null) {
            String mgmtNetwork = runtime.getDeploymentScope().getMgmtNetwork();
            VmwVnicConfigSpec nicSpec = new VmwVnicConfigSpec(vnicIndex++, (String)null, (String)null, true, mgmtNetwork);
            vnicConfigSpecs.add(nicSpec);
         }

         if(runtime.getDeploymentScope().getDataNetworks() != null) {
            for(Iterator dataNetworks = runtime.getDeploymentScope().getDataNetworks().iterator(); dataNetworks.hasNext(); ) {
               String dataNetwork = (String)dataNetworks.next();
               vnicConfigSpecs.add(new VmwVnicConfigSpec(vnicIndex++, (String)null, (String)null, true, dataNetwork));
            }
         }

         vmConfigSpec.setVnicConfigs(vnicConfigSpecs);
         // The local OVF path is passed to the creation call, which is why both files must exist
         // locally before this point.
         String jobId = this.svmMgmtApi.createSvmInstance(si.getObjectId(), localOvfLoc, placementSpec, vmConfigSpec, null, si.getObjectId(), true, true);
         JobInstance ji = this.taskService.waitForJobToComplete(jobId);
         String vmId = this.getVmId(ji.getId());
         // When the job output carries no VM id, the runtime record is left unchanged, but the MAC
         // update and apply below still run with a null id.
         if(vmId != null) {
            // Re-reads the runtime info rather than reusing the copy loaded at the start, then
            // writes the VM id, the INSTALLED state and OUT_OF_SERVICE status.
            ServiceInstanceRuntimeInfo sir = this.sInstService.getServiceInstanceRuntimeInfo(instanceId, runtimeId);
            sir.setRuntimeInstanceId(vmId);
            sir.setInstallState(ServiceDeploymentState.INSTALLED);
            sir.setStatus(ServiceRuntimeStatus.OUT_OF_SERVICE);
            this.sInstService.updateServiceInstanceRuntimeInfo(instanceId, sir);
         }

         Collection dataNets = runtime.getDeploymentScope().getDataNetworks();
         // Only the first data network is used to find the redirect MAC; with no data networks the
         // MAC attribute is set to null.
         this.updateServiceInstanceMacRedAddress(instanceId, vmId, dataNets != null && !dataNets.isEmpty() ? (String)dataNets.iterator().next() : null);
         // Applying the instance after the attribute update means the applied configuration
         // already contains the new MAC.
         this.sendMessage(instanceId);
         return jobId;
      }
   }

   // Copies the URL to a unique temporary file beside dest, then renames it into place.
   private static void download(URL url, File dest) throws IOException {
      // The random suffix gives each call its own partial file, so concurrent downloads into the
      // same cache do not write to one file and dest never holds partial content.
      File part = new File(dest.getPath() + "." + UUID.randomUUID() + ".part");
      try {
         FileUtils.copyURLToFile(url, part);
         // A failed rename is accepted when dest already exists, for example when another download
         // finished first; otherwise the failure is reported as an IOException.
         if(!part.renameTo(dest) && !dest.exists()) {
            throw new IOException("Could not store " + dest);
         }
      } finally {
         // After a successful rename this delete has no file left to remove; after a failure it
         // discards the partial copy.
         part.delete();
      }
   }

   private void sendMessage(String instanceId) {
      this.sInstService.applyServiceInstance(instanceId);
   }

   @Transactional
   private String getVmId(String jobInstanceId) {
      JobInstance ji = this.taskExplorer.getJobInstanceById(jobInstanceId);
      TaskData data = ji.getJobOutput().get("svmid");
      String vmId = null;
      if(data != null) {
         vmId = data.getData();
      }

      return vmId;
   }

   /**
    * Starts the destroy job and updates the record right away without waiting for it, clearing the
    * VM id, setting NOT_INSTALLED and clearing the MAC before applying the instance.
    */
   public String uninstall(String instanceId, long runtimeId) {
      ServiceInstanceRuntimeInfo sir = this.sInstService.getServiceInstanceRuntimeInfo(instanceId, runtimeId);
      String jobId = this.svmMgmtApi.destroySvmInstance(sir.getRuntimeInstanceId(), true);
      sir.setRuntimeInstanceId((String)null);
      sir.setStatus(ServiceRuntimeStatus.OUT_OF_SERVICE);
      sir.setInstallState(ServiceDeploymentState.NOT_INSTALLED);
      this.sInstService.updateServiceInstanceRuntimeInfo(instanceId, sir);
      this.updateServiceInstanceMacRedAddress(instanceId, (String)null, (String)null);
      this.sendMessage(instanceId);
      return jobId;
   }

   /**
    * Status is set to IN_SERVICE as soon as the power-on job is started, not when it finishes.
    */
   public String enable(String instanceId, long runtimeId) {
      ServiceInstanceRuntimeInfo sir = this.sInstService.getServiceInstanceRuntimeInfo(instanceId, runtimeId);
      String jobId = this.svmMgmtApi.powerOnSvmInstance(sir.getRuntimeInstanceId(), null, true);
      sir.setStatus(ServiceRuntimeStatus.IN_SERVICE);
      this.sInstService.updateServiceInstanceRuntimeInfo(instanceId, sir);
      return jobId;
   }

   /**
    * Status is set to OUT_OF_SERVICE as soon as the power-off job is started.
    */
   public String disable(String instanceId, long runtimeId) {
      ServiceInstanceRuntimeInfo sir = this.sInstService.getServiceInstanceRuntimeInfo(instanceId, runtimeId);
      String jobId = this.svmMgmtApi.powerOffSvmInstance(sir.getRuntimeInstanceId(), true);
      sir.setStatus(ServiceRuntimeStatus.OUT_OF_SERVICE);
      this.sInstService.updateServiceInstanceRuntimeInfo(instanceId, sir);
      return jobId;
   }

   @Transactional
   private void updateServiceInstanceMacRedAddress(String instanceId, String vmId, String dataNetwork) {
      String redirectMac = null;
      if(vmId != null && dataNetwork != null) {
         VirtualMachine vm = this.inventoryService.find(vmId, VirtualMachine.class);
         if(vm != null) {
            Collection vnics = vm.getVnics();
            Iterator vnicIterator = vnics.iterator();

            while(vnicIterator.hasNext()) {
               Vnic vnic = (Vnic)vnicIterator.next();
               if(vnic.getPortgroupId() != null && dataNetwork.equals(vnic.getPortgroupId())) {
                  redirectMac = vnic.getMacAddress();
                  break;
               }
            }
         }
      }

      ServiceInstance si = this.sInstService.get(instanceId);
      Iterator attrIterator = si.getInstanceConfig().getTransportAttributes().getAttributesCollection().iterator();

      while(attrIterator.hasNext()) {
         Attribute attr = (Attribute)attrIterator.next();
         // Only the first attribute with key MACADDRESS is changed; the log shows its value before
         // the change.
         if("MACADDRESS".equals(attr.getKey())) {
            log.info("Setting ServiceInstance:{}\'s {} = {}", new Object[]{instanceId, attr.getKey(), attr.getValue()});
            attr.setValue(redirectMac);
            break;
         }
      }

      // The instance is saved even when no MACADDRESS attribute was found.
      this.sInstService.update(si);
   }

   public String update(String instanceId, long runtimeId) {
      return null;
   }

   static {
      log = Logger.getLogger();
   }
}
