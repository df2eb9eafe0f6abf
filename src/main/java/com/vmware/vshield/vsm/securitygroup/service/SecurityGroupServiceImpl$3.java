/*
 * Adapts SecurityGroupServiceImpl to TranslationProvider for vNIC nodes: translate expands a
 * security group into its VnicNode members, and lookup finds the groups that hold a vNIC node.
 * Each transactional entry point wraps this object and its arguments in a closure and hands it to
 * the Spring AnnotationTransactionAspect. The aspect runs the closure inside a transaction, and
 * the closure calls the static translateBody or lookupBody, which delegate to the owning service.
 * Filtered lookup is refused with OperationNotPermittedException.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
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

class SecurityGroupServiceImpl$3
  implements TranslationProvider<SecurityGroup, VnicNode>
{
  /**
   * Owning service, set once at construction; both bodies reach the translation service and
   * internal lookup through it.
   */
  final SecurityGroupServiceImpl service;
  /**
   * Join point descriptors passed to the aspect so it knows which method is executing; filled by
   * the static initializer before any instance exists.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;

  static
  {
    ajc$preClinit();
  }

  SecurityGroupServiceImpl$3(SecurityGroupServiceImpl impl)
  {
    this.service = impl;
  }

  @Transactional
  public List<VnicNode> translate(SecurityGroup sg)
  {
    AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    // The closure array keeps this object in slot 0 and the security group in slot 1, which is the
    // layout AjcClosure1.run reads.
    return (List)aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this, new SecurityGroupServiceImpl$3$AjcClosure1(new Object[] { this, sg }), ajc$tjp_0);
  }

  @Transactional
  public Set<SecurityGroup> lookup(VnicNode vnicNode, Class<SecurityGroup> cls)
  {
    AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    return (Set)aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this, new SecurityGroupServiceImpl$3$AjcClosure3(new Object[] { this, vnicNode, cls }), ajc$tjp_1);
  }

  public Set<SecurityGroup> lookup(VnicNode vnicNode, DomainObjectFilter<SecurityGroup> filter)
  {
    throw new OperationNotPermittedException();
  }

  static final List<VnicNode> translateBody(SecurityGroupServiceImpl$3 translator, SecurityGroup sg)
  {
    // Translates by the group's identifier rather than the object, asking
    // translationServiceVersion2 for VnicNode results.
    return (List<VnicNode>) translator.service.translationServiceVersion2.translate(sg.getIdentifier(), VnicNode.class);
  }

  static final Set<SecurityGroup> lookupBody(SecurityGroupServiceImpl$3 translator, VnicNode vnicNode, Class cls)
  {
    // Uses the general lookupInternal of the service, selected by the VnicNode overload.
    return translator.service.lookupInternal(vnicNode);
  }

  // Builds the join point metadata used by the transaction aspect
  private static void ajc$preClinit()
  {
    // The factory records each method's name, declaring type, parameter types, parameter names and
    // return type.
    Factory factory = new Factory("SecurityGroupServiceImpl.java", SecurityGroupServiceImpl$3.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "translate", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl$3", "com.vmware.vshield.vsm.securitygroup.model.SecurityGroup", "sg", "", "java.util.List"), 1211);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lookup", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl$3", "com.vmware.vshield.vsm.common.VnicNode:java.lang.Class", "vnicNode:cls", "", "java.util.Set"), 1217);
  }
}
