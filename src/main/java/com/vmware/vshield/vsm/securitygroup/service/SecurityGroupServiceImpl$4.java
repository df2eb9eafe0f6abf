/*
 * Adapts SecurityGroupServiceImpl to TranslationProvider for virtual machine nodes, choosing on
 * each call between a precomputed cache and fresh evaluation through
 * SecurityGroupSettings.isPreComputeCacheEnabled. translate runs directly, outside the transaction
 * aspect, and returns cached translations through getVmTranslationsWithLock or asks
 * translationServiceVersion2 again. Both lookup overloads, plain and filtered, run inside a Spring
 * transaction: each wraps this object and its arguments in a closure, the
 * AnnotationTransactionAspect runs it, and the closure calls lookupBody or lookupFilterBody. Those
 * bodies pick the cached or the internal lookup and log the elapsed time at debug level.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;

import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

class SecurityGroupServiceImpl$4
  implements TranslationProvider<SecurityGroup, VmNode>
{
  /**
   * Owning service, set once at construction; every path, cached or not, reaches the VM data
   * through it.
   */
  final SecurityGroupServiceImpl service;
  /**
   * Descriptor 0 is for the class-based lookup and descriptor 1 for the filtered one; they are
   * passed to the aspect so it can tell the two overloads apart.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;

  static
  {
    ajc$preClinit();
  }

  SecurityGroupServiceImpl$4(SecurityGroupServiceImpl impl)
  {
    this.service = impl;
  }

  public List<VmNode> translate(SecurityGroup sg)
  {
    // The setting is read on every call, so switching it changes behaviour at once without
    // rebuilding this provider.
    if (SecurityGroupSettings.isPreComputeCacheEnabled())
      return this.service.getVmTranslationsWithLock(sg);
    SecurityGroupServiceImpl.logger.debug("Caching disabled. Evaluating translation again.");
    // With caching off, the group is evaluated again by its identifier, so the cost is paid on
    // every call.
    return (List<VmNode>) this.service.translationServiceVersion2.translate(sg.getIdentifier(), VmNode.class);
  }

  @Transactional
  public Set<SecurityGroup> lookup(VmNode vmNode, Class<SecurityGroup> cls)
  {
    AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    return (Set)aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this, new SecurityGroupServiceImpl$4$AjcClosure1(new Object[] { this, vmNode, cls }), ajc$tjp_0);
  }

  @Transactional
  public Set<SecurityGroup> lookup(VmNode vmNode, DomainObjectFilter<SecurityGroup> filter)
  {
    AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    return (Set)aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this, new SecurityGroupServiceImpl$4$AjcClosure3(new Object[] { this, vmNode, filter }), ajc$tjp_1);
  }

  static final Set<SecurityGroup> lookupBody(SecurityGroupServiceImpl$4 translator, VmNode vmNode, Class cls)
  {
    SecurityGroupServiceImpl.logger.debug("[Performance] --------------------x----------------------------x------------------------");
    // Wall-clock start, used only for the debug timing line; for example, a start at 5000 and an
    // end at 5012 logs 12 ms.
    long startTime = System.currentTimeMillis();
    Set returnSet = null;
    // The cache check here matches the one in translate, so lookup and translate follow the same
    // source for a given setting.
    if (SecurityGroupSettings.isPreComputeCacheEnabled())
    {
      returnSet = translator.service.lookupVm(vmNode);
    }
    else
    {
      SecurityGroupServiceImpl.logger.debug("Caching disabled. Evaluating lookup again.");
      returnSet = translator.service.lookupInternal(vmNode);
    }
    // The class argument appears only in this log line, after the lookup has finished.
    SecurityGroupServiceImpl.logger.debug("Time for lookup for {},{}: {} ms", new Object[] { vmNode, cls, Long.valueOf(System.currentTimeMillis() - startTime) });
    return returnSet;
  }

  /**
   * The filter must not be null, because the timing log calls getClassFilter on it after the
   * lookup returns.
   */
  static final Set<SecurityGroup> lookupFilterBody(SecurityGroupServiceImpl$4 translator, VmNode vmNode, DomainObjectFilter filter)
  {
    SecurityGroupServiceImpl.logger.debug("[Performance] --------------------x----------------------------x------------------------");
    long startTime = System.currentTimeMillis();
    Set returnSet = null;
    if (SecurityGroupSettings.isPreComputeCacheEnabled())
    {
      // The cached path applies the filter inside lookupVm, and the uncached path passes it to
      // lookupInternal.
      returnSet = translator.service.lookupVm(vmNode, filter);
    }
    else
    {
      SecurityGroupServiceImpl.logger.debug("Caching disabled. Evaluating lookup again.");
      returnSet = translator.service.lookupInternal(vmNode, filter);
    }
    SecurityGroupServiceImpl.logger.debug("Time for lookup for {},{}: {} ms", new Object[] { vmNode, filter.getClassFilter(), Long.valueOf(System.currentTimeMillis() - startTime) });
    return returnSet;
  }

  // Builds the join point metadata used by the transaction aspect
  private static void ajc$preClinit()
  {
    // The two lookup signatures differ only in their second parameter, Class or
    // DomainObjectFilter, which keeps the descriptors distinct.
    Factory factory = new Factory("SecurityGroupServiceImpl.java", SecurityGroupServiceImpl$4.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lookup", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl$4", "com.vmware.vshield.vsm.common.VmNode:java.lang.Class", "vmNode:cls", "", "java.util.Set"), 1246);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lookup", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl$4", "com.vmware.vshield.vsm.common.VmNode:com.vmware.vshield.vsm.filter.DomainObjectFilter", "vmNode:filter", "", "java.util.Set"), 1263);
  }
}
