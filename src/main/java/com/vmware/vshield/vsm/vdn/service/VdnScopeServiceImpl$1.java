/*
 * Adds clusters to an existing VDN scope as a task that can be rolled back. doTask reloads the
 * stored scope using the id of addedScope and rejects any cluster that is already in it. It then
 * extends virtual wires onto each VDS that the new clusters bring and the current clusters do not
 * already use. Last, it adds the clusters to the stored scope inside a transaction. extendedVdsSet
 * and finished are shared with doRollBack, which shrinks the wires extended so far unless the
 * whole task completed.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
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

class VdnScopeServiceImpl$1 extends AbstractVdnRunnableTask
{
  /**
   * Stored scope loaded at the start of doTask; it stays null until doTask runs.
   */
  private VdnScope scope;
  /**
   * Each VDS whose wires were extended. A VDS is added only after extend returns, so a VDS whose
   * extend call fails is left out of rollback.
   */
  private final Set<VdsContext> extendedVdsSet = new HashSet();
  /**
   * Set only after the clusters are stored, so doRollBack skips all undo work once the task has
   * fully succeeded.
   */
  private boolean finished = false;
  final VdnScopeServiceImpl outer;
  /**
   * Carries the scope id and the clusters to add. Its clusters, not the stored ones, drive
   * validation and the stretch step.
   */
  private final VdnScope addedScope;
  private static JoinPoint.StaticPart ajc$tjp_0;
  
  /**
   * Fills ajc$tjp_0 before any instance exists, because every stretchScopeClusters call passes it
   * to the transaction advice.
   */
  static
  {
    ajc$preClinit();
  }
  
  VdnScopeServiceImpl$1(VdnScopeServiceImpl outer, VdnScope addedScope)
  {
    this.outer = outer;
    this.addedScope = addedScope;
  }
  
  @Override
  public void doTask()
  {
    // A missing scope throws here, before any wire is touched, so rollback has nothing to undo.
    this.scope = this.outer.get(this.addedScope.getObjectId());
    if (this.scope == null) {
      throw new ObjectNotFoundException(this.addedScope.getObjectId());
    }
    Set currentClusters = this.scope.getVdnClusters();
    Set newClusters = this.addedScope.getVdnClusters();
    // removeAll reports whether any requested cluster already belongs to the scope
    if (currentClusters.removeAll(newClusters))
    {
      // Example: current {A, B}, requested {B, C}. removeAll drops B and returns true, so the task
      // fails here.
      VdnScopeServiceImpl.logger.error("A cluster specified to be expanded is already part of the VdnScope {}.", new Object[] { this.scope.getObjectId() });
      throw new XvsException(ErrorCode.VDN_SCOPE_EXPANSION_ERROR, new Object[] { this.scope.getObjectId() });
    }
    Set newVds = this.outer.validateVdnScope(this.addedScope);
    HashSet usedVds = new HashSet();
    // Collects every VDS used by the current clusters. removeAll returned false, so nothing was
    // removed and this set still lists every current cluster.
    Iterator clusterIterator = currentClusters.iterator();
    Iterator vdsIterator;
    while (clusterIterator.hasNext())
    {
      VdnCluster cluster = (VdnCluster)clusterIterator.next();
      for (vdsIterator = cluster.getVdsContexts().iterator(); vdsIterator.hasNext();)
      {
        VdsContext vdsContext = (VdsContext)vdsIterator.next();
        usedVds.add(vdsContext);
      }
    }
    // Example: current cluster A uses VDS1, and new cluster C uses VDS1 and VDS2. newVds becomes
    // {VDS2}, so only VDS2 is extended.
    newVds.removeAll(usedVds);
    if (!newVds.isEmpty())
    {
      VdnScopeServiceImpl.logger.info("New VDS (count: {}) are being used for expanding scope {}. Extending wires.", new Object[] { Integer.valueOf(newVds.size()), this.scope.getObjectId() });
      for (Iterator newVdsIterator = newVds.iterator(); newVdsIterator.hasNext();)
      {
        VdsContext vdsContext = (VdsContext)newVdsIterator.next();
        this.outer.virtualWireService.extend(this.scope, vdsContext);
        this.extendedVdsSet.add(vdsContext);
      }
    }
    else
    {
      VdnScopeServiceImpl.logger.debug("No new VDS being used for expanding scope {}.", new Object[] { this.scope.getObjectId() });
    }
    // Runs after all wire extensions. If it fails, finished stays false and rollback shrinks every
    // extended VDS.
    stretchScopeClusters(this.scope.getObjectId(), newClusters);
    this.finished = true;
  }
  
  @Transactional
  private void stretchScopeClusters(String scopeId, Set<VdnCluster> clusters) 
  {
    // Packs this, scopeId and clusters into the closure state. The closure reads slots 1 and 2 and
    // takes its target from the advice arguments.
    AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    Object[] state = new Object[3];
    state[0] = this;
    state[1] = scopeId;
    state[2] = clusters;
    aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this, new VdnScopeServiceImpl$1$AjcClosure1(state), ajc$tjp_0);
  }
  
  @Override
  public void doRollBack()
  {
    if (this.finished)
    {
      VdnScopeServiceImpl.logger.info("The VdnScope expanding operation has finished, no need to rollback.");
      return;
    }
    // Shrinks using addedScope rather than the loaded scope, with one call per VDS recorded in
    // extendedVdsSet.
    for (VdsContext vdsContext : this.extendedVdsSet) {
      this.outer.virtualWireService.shrink(this.addedScope, vdsContext);
    }
  }
  
  // Body of stretchScopeClusters, run inside the transaction advice
  static final void stretchScopeClusters_aroundBody0(VdnScopeServiceImpl$1 task, String scopeId, Set clusters)
  {
    // Looks the scope up again by id inside the transaction instead of reusing the instance read
    // in doTask, and fails if the scope no longer exists.
    VdnScope storedScope = task.outer.get(scopeId);
    if (storedScope == null)
    {
      VdnScopeServiceImpl.logger.error("Scope {} could not be found.", new Object[] { scopeId });
      throw new ObjectNotFoundException(scopeId);
    }
    for (VdnCluster cluster : (Set<VdnCluster>)clusters) {
      storedScope.addVdnCluster(cluster);
    }
    // Called once, after every cluster has been added to the scope loaded in this transaction.
    task.outer.populateModelClusters(storedScope);
  }
  
  private static void ajc$preClinit()
  {
    // Describes the stretchScopeClusters join point handed to the transaction advice: modifier
    // flag 2 (private), String and Set parameters named scopeId and clusters, and a void return.
    Factory factory = new Factory("VdnScopeServiceImpl.java", VdnScopeServiceImpl$1.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "stretchScopeClusters", "com.vmware.vshield.vsm.vdn.service.VdnScopeServiceImpl$1", "java.lang.String:java.util.Set", "scopeId:clusters", "", "void"), 957);
  }
}
