package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.inventory.service.impl.VimVirtualMachine;
import com.vmware.vshield.vsm.tags.model.SecurityTag;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

/**
 * Translation of {@link SecurityTag}s to {@link VnicNode}s and vice versa.
 */
class SecurityTagServiceImpl$4 implements TranslationProvider<SecurityTag, VnicNode>{
   final SecurityTagServiceImpl tagService;
   private static JoinPoint.StaticPart translateStaticPart;
   private static JoinPoint.StaticPart lookupStaticPart;

   static {
      // Both advised methods hand these static parts to the advice, so they must be set before any
      // call.
      preClinit();
   }

   SecurityTagServiceImpl$4(SecurityTagServiceImpl service) {
      this.tagService = service;
   }
   /**
    * Given a security tag return the list of Vnic's associated with it.
    * @param context
    * @return the vnic nodes of the tagged VMs
    */
   @Override
   @Transactional
   public List<VnicNode> translate(final SecurityTag context)
         {
      // The body runs inside the transaction advice. The state order {this, context} must match
      // the index the closure casts back.
      return (List<VnicNode>) AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityTagServiceImpl$4$AjcClosure1(new Object[]{this,context}), translateStaticPart);
   }
   /**
    * Given a vnic node, return the security tags on the VMs behind it.
    *
    * @param translatedEntity
    *            the vnic node
    * @param cls
    *            the type to translate the vnic node to
    * @return the set of tags on the matching VMs
    */
   @Override
   @Transactional
   public Set<SecurityTag> lookup(final VnicNode translatedEntity,
         final Class<SecurityTag> cls) {
      // Keep {this, translatedEntity, cls} in this order, because the closure casts slot 1 to
      // VnicNode and slot 2 to Class.
      return (Set<SecurityTag>) AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityTagServiceImpl$4$AjcClosure3(new Object[]{this,translatedEntity,cls}), lookupStaticPart);
   }
   /**
    * No implementation available.
    * @throws <code>OperationNotPermittedException</code>
    */
   @Override
   public Set<SecurityTag> lookup(VnicNode context,
         DomainObjectFilter<SecurityTag> entityFilter) {
      // This overload has no transaction wrapping and always throws, whatever the arguments.
      throw new OperationNotPermittedException();
   }

   /**
    * Body of the actual translation, under {@link Transactional} semantics
    *
    * @param context
    *            the tag.
    * @return list of translated vnics.
    */
   static final List translateBody(SecurityTagServiceImpl$4 _t, final SecurityTag context) {
      List<VnicNode> vnics = new ArrayList<VnicNode>();
      // A null tag throws NullPointerException here. No tagged VMs gives an empty list.
      List<VimVirtualMachine> vms = _t.tagService.getVMsForTag(context.getObjectId());
      for (VimVirtualMachine vm : vms) {
         // Each VM's vnic nodes go through the shared translation service and are appended in
         // order. For example, two tagged VMs with two vnics each give four entries.
         List<VnicNode> vmvnics = _t.tagService.translationService.translate(vm.getObjectId(), VnicNode.class);
         vnics.addAll(vmvnics);
      }
      return vnics;
   }

   /**
    * Reverse path: vnic node to VMs, then the tags of each VM. cls is never consulted.
    */
   static final Set lookupBody(SecurityTagServiceImpl$4 _t, final VnicNode translatedEntity,final Class cls) {
      Set<SecurityTag> tags = new HashSet<SecurityTag>();
      Set<VimVirtualMachine> vms = _t.tagService.translationService.lookup(translatedEntity, VimVirtualMachine.class);
      for (VimVirtualMachine vm : vms) {
         // Merging into one set means a tag on two matching VMs appears once. No matching VMs
         // gives an empty set.
         Set<SecurityTag> vmTags = new HashSet<SecurityTag>(_t.tagService.getTagsOnVM(vm.getObjectId()));
         tags.addAll(vmTags);
      }
      return tags;
   }

   // Join point descriptions handed to the transaction advice.
   private static void preClinit() {
      Factory factory = new Factory("SecurityTagServiceImpl.java", SecurityTagServiceImpl$4.class);
      translateStaticPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "translate", "com.vmware.vshield.vsm.tags.service.SecurityTagServiceImpl$4",
            "com.vmware.vshield.vsm.tags.model.SecurityTag", "context", "", "java.util.List"), 610);
      lookupStaticPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "lookup", "com.vmware.vshield.vsm.tags.service.SecurityTagServiceImpl$4",
            "com.vmware.vshield.vsm.common.VnicNode:java.lang.Class", "translatedEntity:cls", "", "java.util.Set"),
            623);
   }
}
