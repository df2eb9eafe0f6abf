/*
 * Deploys a service VM for one runtime entry of a service instance from an OVF, then removes it or
 * powers it on and off. install reads the OVF URL from the service's deployment spec and downloads
 * the OVF and its disk into a per-service folder under /tmp. It then asks SvmInstanceMgmtApi to
 * create the VM, blocks until that job ends, and stores the new VM id from the job output in the
 * runtime info. uninstall, enable and disable act on the VM id that install stored in
 * runtimeInstanceId, so install must have succeeded first.
 */
package com.vmware.vshield.vsm.si.install.impl;

import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.ovf.SvmInstanceMgmtApi;
import com.vmware.vshield.vsm.ovf.VmConfigSpec;
import com.vmware.vshield.vsm.ovf.VmwPlacementSpec;
import com.vmware.vshield.vsm.si.install.ImplTypeInstallService;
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
import java.util.Collection;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * CloudVsfwInstallService deploys the vsfw service VM from its OVF in a
 * cloud environment.
 * 
 */
@Component("CloudVsfwInstallService")
public class CloudVsfwInstallService implements ImplTypeInstallService {

    /**
     * Reads and persists service instances and their runtime info entries.
     */
    @Autowired
    private ServiceInstanceService sInstService;

    /**
     * Creates, destroys and powers the service VMs; each of these calls returns a job id.
     */
    @Autowired
    private SvmInstanceMgmtApi svmMgmtApi;

    /**
     * Used only to block install until the create job ends.
     */
    @Autowired
    private TaskService        taskService;

    /**
     * Reads the finished job's output to find the new VM id.
     */
    @Autowired
    private TaskExplorerService taskExplorer;
    
    @Override
    public String install(String instanceId, long runtimeId) {
        ServiceInstance si = sInstService.get(instanceId);
        ServiceInstanceRuntimeInfo runtime = sInstService
                .getServiceInstanceRuntimeInfo(instanceId, runtimeId);
        ServiceInstanceDeploymentScope scope = runtime.getDeploymentScope();
        // TODO: Centralize the retrieval of the ovfUrl, vmdk, etc
        ServiceDeploymentSpec sds = si.getService().getDeploymentSpec();
        String ovfUrl = null;
        if (sds != null && sds.getVersionedSpecs() != null 
                && !sds.getVersionedSpecs().isEmpty()) {
            // Only the first spec returned by the collection's iterator is used; any others are
            // ignored.
            ovfUrl = sds.getVersionedSpecs()
                    .iterator().next().getOvfUrl();
        }
        // Reached both when no versioned spec exists and when the first one has a null OVF URL.
        if (ovfUrl == null) {
            throw new ObjectNotFoundException("Versioned Deployment "
                    + "Spec doesn't contain the OVF URL.");
        }
        
        // Copy the ovf and vmdk files to a local directory under /tmp.
        String ovfFileName = ovfUrl.substring(ovfUrl.lastIndexOf("/") + 1);
        // The disk name is derived from the OVF name. For an OVF URL ending in /dir/svm.ovf, the
        // name is svm.ovf, the disk is svm-disk1.vmdk and the disk URL is /dir/svm-disk1.vmdk. The
        // OVF name must contain a dot, or substring receives -1 and throws.
        String vmdkFileName = ovfFileName.substring(0, 
                ovfFileName.lastIndexOf(".")) + "-disk1.vmdk";
        
        String vmdkUrl = 
            ovfUrl.substring(0, ovfUrl.lastIndexOf("/") + 1) + vmdkFileName;
        
        // TODO: This may not be thread safe
        String ovfLoc = "/tmp/" + si.getService().getObjectId() + "/";
        // The folder is keyed by the service's object id, so all instances of one service share
        // one copy of the files.
        String fileName = ovfLoc + ovfFileName;
        try {
            // A file already on disk is reused as is and never fetched again, so a changed file at
            // the URL is not picked up while the local copy exists.
            if (!new File(fileName).exists()) {
                download(ovfUrl, new File(fileName));
            }
            
            if (!new File(ovfLoc + vmdkFileName).exists()) {
                download(vmdkUrl, new File(ovfLoc + vmdkFileName));
            }
            
        } catch (Exception e) {
            // Any download failure reaches the caller as an IllegalArgumentException wrapping the
            // cause, and no VM is created.
            throw new IllegalArgumentException(e);
        }
        
        // Construct the placement Spec
        VmwPlacementSpec pspec = new VmwPlacementSpec();
        pspec.setDatastoreId(scope.getDatastore());
        if (scope.getResourcePool() != null) {
            pspec.setResourcePoolId(scope.getResourcePool());
        } else {
            // With no resource pool, the first cluster id is passed as the resource pool id; an
            // empty cluster collection makes next() throw NoSuchElementException.
            pspec.setResourcePoolId(
                    scope.getClusters().iterator().next());
        }
        
        // Construct the config spec
        VmConfigSpec vmConfigSpec = new VmConfigSpec();
        vmConfigSpec.setVmName(si.getName());
        
        // The local OVF path is passed rather than the URL, so the disk file must sit beside it
        // under the derived name.
        String jobId = svmMgmtApi.createSvmInstance(si.getObjectId(), fileName, 
                                                    pspec, vmConfigSpec, null,
                                                    si.getObjectId(), true, 
                                                    true);
        // Blocks the calling thread until the create job finishes.
        JobInstance ji = taskService.waitForJobToComplete(jobId);
        // If the job output holds no VM id, the runtime info is left unchanged, but the job id is
        // still returned.
        String vmId = getVmId(ji.getId());
        // Populate the vmid into the runtime info.
        if (vmId != null) {
            // The runtime info entry named by runtimeId is updated.
            runtime.setRuntimeInstanceId(vmId);
            runtime.setInstallState(ServiceDeploymentState.INSTALLED);
            // A new VM starts OUT_OF_SERVICE; enable moves it to IN_SERVICE.
            runtime.setStatus(ServiceRuntimeStatus.OUT_OF_SERVICE);
            sInstService.updateServiceInstanceRuntimeInfo(instanceId, runtime);
        }
        return jobId;
    }
    
    /**
     * Copies the URL to a unique temporary file beside dest, then renames it into place.
     */
    private static void download(String url, File dest) throws IOException {
        // The random UUID gives each call its own temporary file, so two downloads of one file
        // never write to the same path.
        File part = new File(dest.getPath() + "." + UUID.randomUUID() + ".part");
        try {
            FileUtils.copyURLToFile(new URL(url), part);
            // A failed rename is accepted when dest now exists, as when another call stored the
            // file first.
            if (!part.renameTo(dest) && !dest.exists()) {
                throw new IOException("Could not store " + dest);
            }
        } finally {
            // After a successful rename the temporary file no longer exists, so this only removes
            // what a failed copy or rename left behind.
            part.delete();
        }
    }

    @Transactional
    private String getVmId(final String jobInstanceId) {
        // The job is fetched again by id to read its output map. The "svmid" entry holds the VM
        // id, and null is returned when that entry is absent.
        JobInstance ji = taskExplorer.getJobInstanceById(jobInstanceId);
        TaskData data = ji.getJobOutput().get("svmid");
        String vmId = null;
        if (data != null) {
            vmId = data.getData();
        }
        return vmId;
    }

    @Override
    public String uninstall(String instanceId, long runtimeId) {
        // The runtime info named by runtimeId is used. This holds for enable and disable too.
        // Without any entry, or without one of that id, ObjectNotFoundException is thrown.
        Collection infos = sInstService
                .getServiceInstanceRuntimeInfos(instanceId);
        if (infos != null && !infos.isEmpty()) {
            ServiceInstanceRuntimeInfo sir = sInstService
                    .getServiceInstanceRuntimeInfo(instanceId, runtimeId);
            // The destroy job is started and the runtime entry is deleted at once, without waiting
            // for the job to finish.
            String jobId = svmMgmtApi.destroySvmInstance(
                    sir.getRuntimeInstanceId(), true);
            sInstService.deleteServiceInstanceRuntimeInfo(instanceId, sir
                    .getId());
            return jobId;
        }

        throw new ObjectNotFoundException(instanceId + ".runtimeInfo");
    }

    @Override
    public String enable(String instanceId, long runtimeId) {
        Collection infos = sInstService
                .getServiceInstanceRuntimeInfos(instanceId);
        if (infos != null && !infos.isEmpty()) {
            ServiceInstanceRuntimeInfo sir = sInstService
                    .getServiceInstanceRuntimeInfo(instanceId, runtimeId);
            String jobId = svmMgmtApi.powerOnSvmInstance(sir
                    .getRuntimeInstanceId(), null, true);
            // The status becomes IN_SERVICE as soon as the power-on job is started, not when it
            // completes.
            sir.setStatus(ServiceRuntimeStatus.IN_SERVICE);
            sInstService.updateServiceInstanceRuntimeInfo(instanceId, sir);
            return jobId;
        }

        throw new ObjectNotFoundException(instanceId + ".runtimeInfo");
    }

    @Override
    public String disable(String instanceId, long runtimeId) {
        Collection infos = sInstService
                .getServiceInstanceRuntimeInfos(instanceId);
        if (infos != null && !infos.isEmpty()) {
            ServiceInstanceRuntimeInfo sir = sInstService
                    .getServiceInstanceRuntimeInfo(instanceId, runtimeId);
            String jobId = svmMgmtApi.powerOffSvmInstance(sir
                    .getRuntimeInstanceId(), true);
            // Likewise, OUT_OF_SERVICE is stored once the power-off job is started.
            sir.setStatus(ServiceRuntimeStatus.OUT_OF_SERVICE);
            sInstService.updateServiceInstanceRuntimeInfo(instanceId, sir);
            return jobId;
        }

        throw new ObjectNotFoundException(instanceId + ".runtimeInfo");
    }

    @Override
    public String update(String instanceId, long runtimeId) {
        // Update does nothing here and returns null instead of a job id.
        return null;
    }
}
