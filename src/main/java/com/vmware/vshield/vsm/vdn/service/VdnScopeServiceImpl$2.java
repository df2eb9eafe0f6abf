/*
 * Removes clusters from an existing VDN scope as a task that can be rolled back. doTask reloads
 * the stored scope and requires every requested cluster to belong to it. It works out which VDS
 * only the removed clusters use, validates all of them, then shrinks their virtual wires. Last, it
 * removes the clusters from the stored scope inside a transaction. Any failure after the scope is
 * found is logged, restores the saved CDO mode state when CDO mode is enabled, and is rethrown.
 * removedVdsSet is shared with doRollBack, which extends the shrunk wires back.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.CdoModeState;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.service.task.AbstractVdnRunnableTask;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

class VdnScopeServiceImpl$2 extends AbstractVdnRunnableTask
{
  private VdnScope scope;
  final VdnScopeServiceImpl outer;
  /**
   * Carries the scope id and the clusters to remove. Its clusters drive the membership check,
   * validation and the contract step.
   */
  private final VdnScope removedScope;
  /**
   * Passed in by the creator and read only in the catch block, to restore CDO mode after a
   * failure.
   */
  private final CdoModeState originalCdoModeState;
  /**
   * Each VDS shrunk so far. A VDS is added only after its shrink call returns.
   */
  private final Set<VdsContext> removedVdsSet = new HashSet();
  private static JoinPoint.StaticPart ajc$tjp_0;
  
  static
  {
    ajc$preClinit();
  }
  
  VdnScopeServiceImpl$2(VdnScopeServiceImpl outer, VdnScope removedScope, CdoModeState originalCdoModeState)
  {
    this.outer = outer;
    this.removedScope = removedScope;
    this.originalCdoModeState = originalCdoModeState;
  }
  
  @Override
  public void doTask()
  {
    // Thrown outside the try block, so a missing scope neither logs a shrink failure nor restores
    // CDO mode.
    this.scope = this.outer.get(this.removedScope.getObjectId());
    if (this.scope == null) {
      throw new ObjectNotFoundException(this.removedScope.getObjectId());
    }
    try
    {
      Set currentClusters = this.scope.getVdnClusters();
      Set removedClusters = this.removedScope.getVdnClusters();
      // Example: current {A, B}, requested {B, C}. C is not in the scope, so the task fails; this
      // XvsException also passes through the catch below.
      if (!currentClusters.containsAll(removedClusters))
      {
        VdnScopeServiceImpl.logger.error("A cluster specified to be removed is not part of the VdnScope {}.", new Object[] { this.scope.getObjectId() });
        throw new XvsException(ErrorCode.VDN_SCOPE_CONTRACTION_ERROR, new Object[] { this.scope.getObjectId() });
      }
      Set removedVds = this.outer.validateVdnScope(this.removedScope);
      HashSet remainingVds = new HashSet();
      // Leaves only the clusters that stay in the scope. This mutates the set object returned by
      // getVdnClusters.
      currentClusters.removeAll(removedClusters);
      Iterator clusterIterator = currentClusters.iterator();
      Iterator vdsIterator;
      while (clusterIterator.hasNext())
      {
        VdnCluster cluster = (VdnCluster)clusterIterator.next();
        for (vdsIterator = cluster.getVdsContexts().iterator(); vdsIterator.hasNext();)
        {
          VdsContext vdsContext = (VdsContext)vdsIterator.next();
          remainingVds.add(vdsContext);
        }
      }
      // Example: remaining cluster A uses VDS1, and removed cluster B uses VDS1 and VDS2.
      // removedVds becomes {VDS2}, so VDS1 keeps its wires.
      removedVds.removeAll(remainingVds);
      if (!removedVds.isEmpty())
      {
        VdnScopeServiceImpl.logger.info("New VDS (count: {}) is being removed when shrinking scope {}. Shrinking wires.", new Object[] { Integer.valueOf(removedVds.size()), this.scope.getObjectId() });
        // Validate every VDS before shrinking any of them
        for (Iterator removedVdsIterator = removedVds.iterator(); removedVdsIterator.hasNext();)
        {
          VdsContext vdsContext = (VdsContext)removedVdsIterator.next();
          this.outer.virtualWireService.validateShrink(this.removedScope, vdsContext);
        }
        // Runs only after every validateShrink call has passed. If a shrink fails partway, the VDS
        // shrunk before it are already recorded for rollback.
        for (Iterator removedVdsIterator = removedVds.iterator(); removedVdsIterator.hasNext();)
        {
          VdsContext vdsContext = (VdsContext)removedVdsIterator.next();
          this.outer.virtualWireService.shrink(this.removedScope, vdsContext);
          this.removedVdsSet.add(vdsContext);
        }
      }
      else
      {
        VdnScopeServiceImpl.logger.debug("No new VDS is being removed from shrinking scope {}.", new Object[] { this.scope.getObjectId() });
      }
      // Runs last, so the stored cluster list changes only after all wires have been shrunk.
      contractScopeClusters(this.scope.getObjectId(), removedClusters);
    }
    catch (Exception exception)
    {
      // Reached for failures in the membership check, validation, shrinking or the transactional
      // removal alike. The same exception is rethrown afterwards.
      VdnScopeServiceImpl.logger.error("Shrink operation failed on TZ {}", new Object[] { this.scope.getObjectId() });
      if (this.scope.isCdoModeEnabled()) {
        // Restores CDO mode from the fields of the saved snapshot, but only when the loaded scope
        // has CDO mode enabled.
        this.outer.refreshCdoModeState(this.originalCdoModeState.getVdnScopeId(), this.originalCdoModeState.getJobId(), this.originalCdoModeState.getOperationType(), this.originalCdoModeState.getStatus(), this.originalCdoModeState.getErrorCode(), this.originalCdoModeState.fetchParams());
      }
      throw exception;
    }
  }
  
  @Transactional
  private void contractScopeClusters(String scopeId, Set<VdnCluster> clusters)
  {
    // Packs this, scopeId and clusters into the closure state. The closure reads slots 1 and 2 and
    // takes its target from the advice arguments.
    AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    Object[] state = new Object[3];
    state[0] = this;
    state[1] = scopeId;
    state[2] = clusters;
    aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this, new VdnScopeServiceImpl$2$AjcClosure1(state), ajc$tjp_0);
  }
  
  @Override
  public void doRollBack()
  {
    // Extends removedScope back onto every VDS recorded in removedVdsSet. There is no completion
    // flag here, so this runs whenever rollback is called.
    for (VdsContext vdsContext : this.removedVdsSet) {
      this.outer.virtualWireService.extend(this.removedScope, vdsContext);
    }
  }
  
  // Body of contractScopeClusters, run inside the transaction advice
  static final void contractScopeClusters_aroundBody0(VdnScopeServiceImpl$2 task, String scopeId, Set clusters)
  {
    // Reloads the scope by id inside the transaction and fails if it no longer exists.
    VdnScope storedScope = task.outer.get(scopeId);
    if (storedScope == null)
    {
      VdnScopeServiceImpl.logger.error("Scope {} could not be found.", new Object[] { scopeId });
      throw new ObjectNotFoundException(scopeId);
    }
    // Removes each requested cluster, then refreshes the model clusters once on the scope loaded
    // in this transaction.
    for (VdnCluster cluster : (Set<VdnCluster>)clusters) {
      storedScope.removeVdnCluster(cluster);
    }
    task.outer.populateModelClusters(storedScope);
  }
  
  private static void ajc$preClinit()
  {
    // Describes the private contractScopeClusters join point, with String and Set parameters and a
    // void return, for the transaction advice.
    Factory factory = new Factory("VdnScopeServiceImpl.java", VdnScopeServiceImpl$2.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "contractScopeClusters", "com.vmware.vshield.vsm.vdn.service.VdnScopeServiceImpl$2", "java.lang.String:java.util.Set", "scopeId:clusters", "", "void"), 1072);
  }
}
