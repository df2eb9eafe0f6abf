package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <pre>
 * Report HA state used by FDM election protocol.
 * </pre>
 */
@versionClass(
   version7.class
)@wsdlName(
   "ClusterDasFdmHostState"
)@data
@propertyOrder(value = {"state", "stateReporter"}
)
public interface DasFdmHostState extends DynamicData {

   /**
    * State of the host as seen by FDM. master - The host is part of a cluster
    * and is responsible for determining and reporting a host state for the
    * cluster. slave - The host is part of a cluster and is reporting itself
    * alive to a master. election - The host is part of a cluster and is an
    * election for the master agent. uninitialized - The host was never known by
    * an existing master agent.
    * 
    * @returns State of the host as seen by FDM.
    */
   @versionClass(
      version7.class
   )
   public String getState();

   /**
    * State of the host as seen by FDM. master - The host is part of a cluster
    * and is responsible for determining and reporting a host state for the
    * cluster. slave - The host is part of a cluster and is reporting itself
    * alive to a master. election - The host is part of a cluster and is an
    * election for the master agent. uninitialized - The host was never known by
    * an existing master agent.
    * 
    * @param state State of the host as seen by FDM.
    */
   @versionClass(
      version7.class
   )
   public void setState(String state);

   /**
    * <pre>
    * If FDM state is 'slave', this is the host which reported the information
    * 
    * If FDM state is 'election', 'stateReporter' is the host which the master is
    * abdicating to
    * </pre>
    * 
    * @returns If FDM state is 'slave', this is the host which reported the
    *          information
    *          <p>
    *          If FDM state is 'election', 'stateReporter' is the host which the
    *          master is abdicating to
    */
   @optional
   @managedObjectType(
      value = "com.vmware.vim.binding.vim.HostSystem"
   )
   @versionClass(
      version7.class
   )
   public ManagedObjectReference getStateReporter();

   /**
    * <pre>
    * If FDM state is 'slave', this is the host which reported the information
    * 
    * If FDM state is 'election', 'stateReporter' is the host which the master is
    * abdicating to
    * </pre>
    * 
    * @param stateReporter If FDM state is 'slave', this is the host which
    *           reported the information
    *           <p>
    *           If FDM state is 'election', 'stateReporter' is the host which
    *           the master is abdicating to
    */
   @optional
   @managedObjectType(
      value = "com.vmware.vim.binding.vim.HostSystem"
   )
   @versionClass(
      version7.class
   )
   public void setStateReporter(ManagedObjectReference stateReporter);
}
