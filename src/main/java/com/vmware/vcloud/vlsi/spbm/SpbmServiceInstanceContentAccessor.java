/*
 * Declares access to a pbm service: the client, the service instance, its content, and the
 * managers that content references.
 */
package com.vmware.vcloud.vlsi.spbm;

import com.vmware.vim.binding.pbm.ServiceInstance;
import com.vmware.vim.binding.pbm.ServiceInstanceContent;
import com.vmware.vim.binding.pbm.auth.SessionManager;
import com.vmware.vim.binding.pbm.capability.CapabilityMetadataManager;
import com.vmware.vim.binding.pbm.compliance.ComplianceManager;
import com.vmware.vim.binding.pbm.placement.PlacementSolver;
import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.vmomi.client.Client;

public interface SpbmServiceInstanceContentAccessor {

  public abstract Client getClient();

  public abstract ServiceInstance getServiceInstance();

  public abstract ServiceInstanceContent getServiceInstanceContent();

  /**
   * The manager getters return pbm binding types, distinct from the vim types with the same simple
   * names, such as SessionManager.
   */
  public abstract SessionManager getSessionManager();

  public abstract ProfileManager getProfileManager();

  public abstract ComplianceManager getComplianceManager();

  public abstract PlacementSolver getPlacementSolver();

  public abstract CapabilityMetadataManager getCapabilityMetadataManager();
}
