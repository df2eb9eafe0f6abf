/*
 * Manages security tags and their links to virtual machines, with most operations split into a
 * local path and a universal path chosen by the tag's isUniversal flag. Tag records are created,
 * updated, read and deleted through the lifecycle manager, while tag-to-VM links live in the
 * relationship manager under TAG_VM_RELATION, which init registers together with four translators
 * that turn a tag into a VM, IP, MAC or vNIC node named after it. Universal tags follow the
 * replication role: only a primary mints ids for new universal tags, bumps their revision and
 * accepts user attach or detach requests, and those user changes are then passed to the
 * intermediate tag service as VM id holders. Each attach or detach that changes a link writes an
 * audit entry whose new value is the tag name as JSON.
 */
package com.vmware.vshield.vsm.tags.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.auditing.model.AuditLog;
import com.vmware.vshield.vsm.auditing.service.AuditingService;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.MacNode;
import com.vmware.vshield.vsm.common.OperationStatus;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.exceptions.DuplicateNameException;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectInUseException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.service.impl.VimVirtualMachine;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.securitygroup.service.traverse.TraverserRegistry;
import com.vmware.vshield.vsm.tags.model.SecurityTag;
import com.vmware.vshield.vsm.tags.model.VmIdHolder;
import com.vmware.vshield.vsm.tags.utils.VmIdHolderHelper;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;
import com.vmware.vshield.vsm.translation.service.TranslationService;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.persistence.RollbackException;

import org.hibernate.StaleObjectStateException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.ConcurrencyFailureException;
import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionSystemException;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Implementation of SecurityTagService
 *
 */
@Service("SecurityTagService")
public class SecurityTagServiceImpl implements SecurityTagService { 
	private static Logger logger = Logger.getLogger();
	
	@Autowired
	private LifecycleManager lifecycleManager;

	@Autowired
	private RelationshipManager relationshipManager;
	
	@Autowired
	private InventoryService inventoryService;

	@Autowired
	TranslationService translationService;

	/**
	 * Filled by the autowired setter below rather than by field injection; both create paths use
	 * it to mint tag object ids.
	 */
	private UniqueIdGenerator uniqueIdGenerator;
	
	@Autowired
	AuditingService auditLogService;
	
	@Autowired
	private TraverserRegistry traverserRegistry;
	
	@Autowired
	private IntermediateSecurityTagService intermediateSecurityTagService;
	
	@Autowired
	private VmIdHolderHelper vmIdHolderHelper;
	
	@Autowired
	private ReplicationConfigurationService replicationConfigurationService;
	
	/**
	 * One mapper is reused for every audit entry; getAuditLogString serializes
	 * SecurityTagAuditLogData with it.
	 */
	ObjectMapper jsonMapper = new ObjectMapper();


	@Autowired
	public void setUniqueIdGenerator(UniqueIdGenerator uniqueIdGenerator) {
		this.uniqueIdGenerator = uniqueIdGenerator;
	}

	/** Translates a tag into one node named after it; a node is not looked up back to tags. */
	private abstract static class TagTranslationProvider<F extends TranslatedEntity> implements TranslationProvider<SecurityTag, F> {
		/**
		 * Collections.emptySet is immutable, so a caller that tries to add to this result gets
		 * UnsupportedOperationException rather than a usable set.
		 */
		public Set<SecurityTag> lookup(F translatedEntity, Class<SecurityTag> domainObjectClass) {
			return Collections.emptySet();
		}

		public Set<SecurityTag> lookup(F translatedEntity, DomainObjectFilter<SecurityTag> filter) {
			return Collections.emptySet();
		}
	}

	/**
	 * Builds exactly one VmNode whose string is the tag name and whose object id is the VmNode
	 * type name, a colon and the tag name, so a tag named web gives an id ending in ":web". The
	 * IP, MAC and vNIC providers below follow the same pattern with their own node type.
	 */
	private final TranslationProvider<SecurityTag, VmNode> vmNodeTranslationProvider = new TagTranslationProvider<VmNode>() {
		public List<VmNode> translate(SecurityTag st) {
			VmNode vmNode = new VmNode();
			vmNode.setString(st.getName());
			vmNode.setObjectId(VmNode.getTypeName()+":"+st.getName());
			return Collections.singletonList(vmNode);
		}
	};

	/**
	 * Same shape as the VmNode provider; two tags with the same name produce equal IpNode object
	 * ids, because the id is built from the name alone.
	 */
	TranslationProvider<SecurityTag, IpNode> ipTranslationProvider = new TagTranslationProvider<IpNode>() {
		public List<IpNode> translate(SecurityTag st) {
			IpNode ipNode = new IpNode();
			ipNode.setString(st.getName());
			ipNode.setObjectId(IpNode.getTypeName() + ":" + st.getName());
			return Collections.singletonList(ipNode);
		}
	};

	TranslationProvider<SecurityTag, MacNode> macTranslationProvider = new TagTranslationProvider<MacNode>() {
		public List<MacNode> translate(SecurityTag st) {
			MacNode macNode = new MacNode();
			macNode.setString(st.getName());
			macNode.setObjectId(MacNode.getTypeName() + ":" + st.getName());
			return Collections.singletonList(macNode);
		}
	};

	TranslationProvider<SecurityTag, VnicNode> vnicTranslationProvider = new TagTranslationProvider<VnicNode>() {
		public List<VnicNode> translate(SecurityTag st) {
			VnicNode vnicNode = new VnicNode();
			vnicNode.setString(st.getName());
			vnicNode.setObjectId(VnicNode.getTypeName() + ":" + st.getName());
			return Collections.singletonList(vnicNode);
		}
	};

	/**
	 * Runs once after injection, so translationService, relationshipManager and traverserRegistry
	 * are already set. It registers one provider per node type, declares the tag-to-VM
	 * relationship type that every attach, detach and count below relies on, and assigns the
	 * leaf-node traverser to the SecurityTag object type.
	 */
	@PostConstruct
	public void init() {
		translationService.register(SecurityTag.class, VmNode.class,
									vmNodeTranslationProvider);
		translationService.register(SecurityTag.class, IpNode.class,
				ipTranslationProvider);
		translationService.register(SecurityTag.class, MacNode.class,
				macTranslationProvider);
		translationService.register(SecurityTag.class, VnicNode.class,
				vnicTranslationProvider);
		relationshipManager.registerRelationshipType(Relationship.TAG_VM_RELATION);
		traverserRegistry.useLeafNodeTraverser(ObjectType.getType(SecurityTag.class));
	}

	/**
	 * Unregisters the VmNode provider that init registered, when the bean is destroyed.
	 */
	@PreDestroy
	private void destroy() {
		translationService.unregister(SecurityTag.class, VmNode.class,
				vmNodeTranslationProvider);
	}
	
	/**
	 * A null tag is rejected with InvalidArgumentException before any routing; the returned string
	 * is the object id the chosen path stored on the tag before saving it.
	 */
	@Override
	public String create(SecurityTag tag) {
		if (tag == null) {
			throw new InvalidArgumentException("null", "tag", "non-null");
		}
		//check for local create
		logger.info("Creating tag with name: {}, isUniversal:{} ", tag.getName(), tag.isUniversal());
		if (!tag.isUniversal()) {
			return createLocalSecurityTag(tag);
		}
		return createUniversalSecurityTag(tag);
			
	}

	/**
	 * The tag gets a fresh object id before the name check, so the caller's tag object keeps that
	 * generated id even when DuplicateNameException is thrown. The duplicate lookup passes false,
	 * so only non-universal tags with the same name block creation; a universal tag with the same
	 * name does not.
	 */
	@Transactional
	@VsmSecured(objectid="globalroot-0", permission=Permission.READ_WRITE, featurename="library.tagging")
	private String createLocalSecurityTag(SecurityTag tag) {
		String type = Utils.getTypeName(SecurityTag.class);
		tag.setObjectId(uniqueIdGenerator.getUniqueIdentifier(type));
		
		String name = tag.getName();
		//check for unique name
		SecurityTag st = getSTByNameWithUniversalCheck(name, false);
		// The lookup also returns null when it fails with an error, so only an actual match stops
		// the save here.
		if(st != null) {
			logger.warn("Fail to create security tag with duplicated name:{}",  name);
			DuplicateNameException e = new DuplicateNameException(name, "globalroot-0");
			throw e;
		}
		lifecycleManager.save(tag);
		return tag.getObjectId();
	}
	
	/**
	 * Callers are told apart by whether the tag already carries an id. An existing id is kept as
	 * supplied and accepted only on a secondary; no id means a new tag, accepted only on a
	 * primary, which then mints the id with the two-argument generator call. Either way the tag is
	 * saved as given, and the annotation denies standalone and transit nodes.
	 */
	@Transactional
	@VsmSecured(objectid="universalroot-0", permission=Permission.READ_WRITE, featurename="library.tagging", 
			denyAccessOnNodeTypes={ReplicationRole.STANDALONE, ReplicationRole.TRANSIT})
	private String createUniversalSecurityTag(SecurityTag tag) {
		if (StringUtils.hasText(tag.getObjectId())) {
			if (!replicationConfigurationService.isSecondary()) {
				logger.error("Create universal security tag:{} with id:{} should only on Secondary",  
						     tag.getName(), tag.getObjectId());
				throw new OperationNotPermittedException(ErrorCode.OPERATION_NOT_SUPPORTED);
			}			
		} else {
			if (!replicationConfigurationService.isPrimary()) {
				logger.error("Create universal security tag:{} should only on Secondary",  
						     tag.getName());
				throw new OperationNotPermittedException(ErrorCode.OPERATION_NOT_SUPPORTED);				
			}
			String type = Utils.getTypeName(SecurityTag.class);
			tag.setObjectId(uniqueIdGenerator.getUniqueIdentifier(type, true));
		}
		lifecycleManager.save(tag);
		return tag.getObjectId();
	}

	/**
	 * Routes on isUniversal; a null tag fails here with NullPointerException, since unlike create
	 * this method has no null check. The result is whatever lifecycleManager.update returns in the
	 * chosen path.
	 */
	@Override
	public SecurityTag save(SecurityTag tag) {
		if (tag.isUniversal()) {
			return saveUniversalSecurityTag(tag);
		}
		return saveLocalSecurityTag(tag);
	}

	/**
	 * Plain update with no revision change, unlike the universal path below.
	 */
	@Transactional
	@VsmSecured(objectid="globalroot-0", permission=Permission.READ_WRITE, featurename="library.tagging")
	private SecurityTag saveLocalSecurityTag(SecurityTag tag) {
		tag = lifecycleManager.update(tag);
		return tag;
	}
	
	@Transactional
	@VsmSecured(objectid="universalroot-0", permission=Permission.READ_WRITE, featurename="library.tagging",
			denyAccessOnNodeTypes={ReplicationRole.STANDALONE, ReplicationRole.TRANSIT})
	private SecurityTag saveUniversalSecurityTag(SecurityTag tag) {
		/*
		 * Increment the revision only when the update is happening
		 * on the primary. In secondary scenario, we are merely going to
		 * sync up the revision which should go by whatever is primary's
		 * revision.
		 */
		if (replicationConfigurationService.isPrimary()) {
			tag.incrementUniversalRevision();
		}
		// The revision is bumped before update, so the stored tag carries the new value on a
		// primary; on a secondary the revision arriving on the tag is stored unchanged.
		tag = lifecycleManager.update(tag);
		return tag;
	}

	/* (non-Javadoc)
	 * @see com.vmware.vshield.vsm.tags.service.SecurityTagService#get(java.lang.String)
	 */
	@Override
	@Transactional
	@VsmSecured(objectid="globalroot-0", permission=Permission.READ, featurename="library.tagging")
	public SecurityTag get(String identifier) {
		// Returns whatever the lifecycle manager finds for the id; callers in this class treat a
		// null result as not found and throw ObjectNotFoundException themselves.
		return lifecycleManager.findByIdentifier(SecurityTag.class, identifier);
	}

	/* (non-Javadoc)
	 * @see com.vmware.vshield.vsm.tags.service.SecurityTagService#delete(java.lang.String, boolean)
	 */
	@Override
	@Transactional
	public void delete(String identifier, boolean force) {
		// The tag is loaded first so a missing id raises ObjectNotFoundException and a system tag
		// raises OperationNotPermittedException before either delete path runs; force is passed on
		// unchanged.
		SecurityTag securityTag = 
				lifecycleManager.findByIdentifier(SecurityTag.class, identifier);
		if (securityTag == null) {
			/* The object does not exist in the first place */
			throw new ObjectNotFoundException(identifier);
		}
		if (securityTag.isSystemResource()) {
			throw new OperationNotPermittedException();
		}
		if (securityTag.isUniversal()) {
			deleteUniversalSecurityTag(securityTag, force);
		} else {
			deleteLocalSecurityTag(securityTag, force);
		}
	}
	
	/**
	 * Hands force straight to the lifecycle manager and does not inspect tag-to-VM links here,
	 * whereas the universal path checks its VM id holders itself.
	 */
	@Transactional
	@VsmSecured(objectid="globalroot-0", permission=Permission.READ_WRITE, featurename="library.tagging")
	private void deleteLocalSecurityTag(SecurityTag tag, boolean force) {
		lifecycleManager.delete(tag, force);	
	}
	
	/**
	 * Reads the VM id holders linked through UNIVERSALTAG_VM_ID_HOLDER_RELATION. With holders and
	 * force, each holder is detached through the intermediate service with the flag false before
	 * the delete; with holders and no force, ObjectInUseException is thrown and nothing is
	 * deleted; with no holders the tag is deleted at once. Example: two holders and force=true
	 * give two detachTag calls followed by one delete.
	 */
	@Transactional
	@VsmSecured(objectid="universalroot-0", permission=Permission.READ_WRITE, featurename="library.tagging")
	private void deleteUniversalSecurityTag(SecurityTag tag, boolean force) {
		List<VmIdHolder> vmIdHolderList = relationshipManager.getRelatedObjectsByClass(tag, 
																				   Relationship.UNIVERSALTAG_VM_ID_HOLDER_RELATION, 
																				   VmIdHolder.class);
		if (force && !CollectionUtils.isNullOrEmpty(vmIdHolderList)) {
			// Forcefully remove all relations first
			for (VmIdHolder vmIdHolder: vmIdHolderList) {
				intermediateSecurityTagService.detachTag(tag.getObjectId(), vmIdHolder, false);
			}
		} else if (!CollectionUtils.isNullOrEmpty(vmIdHolderList)){
			logger.error("Deletion of universal security tag {} failed as it is being used currently", tag.getObjectId());
			throw new ObjectInUseException(tag.getObjectId());
		}
		lifecycleManager.delete(tag, force);	
	}

	/* (non-Javadoc)
	 * @see com.vmware.vshield.vsm.tags.service.SecurityTagService#list()
	 */
	@Override
	@Transactional
	@VsmSecured(objectid="globalroot-0", permission=Permission.READ, featurename="library.tagging")
	public List<SecurityTag> list() {
		// Unpaged: every SecurityTag the lifecycle manager finds is returned in one list.
		return lifecycleManager.findAll(SecurityTag.class);
	}

	/* (non-Javadoc)
	 * @see com.vmware.vshield.vsm.tags.service.SecurityTagService#list(com.vmware.vshield.vsm.common.DomainObjectPageAttribute, com.vmware.vshield.vsm.filter.DomainObjectFilter)
	 */
	@Override
	@Transactional
	@VsmSecured(objectid="globalroot-0", permission=Permission.READ, featurename="library.tagging")
	public DomainObjectDataPage<SecurityTag> list(
			DomainObjectPageAttribute pagingInfo,
			DomainObjectFilter<SecurityTag> filter) {
		// Paging and filtering are done entirely by the lifecycle manager; note that its argument
		// order is filter first, then paging, the reverse of this method's parameters.
		return lifecycleManager.find(filter, pagingInfo);
	}

	@Override
	@Transactional
	@VsmSecured(objectid="globalroot-0", permission=Permission.READ, featurename="library.tagging")
	public SecurityTag getSecurityTagByName(String name) {
		// Passing null drops the isUniversal condition, so the first tag with this name is
		// returned whether it is local or universal.
		return getSTByNameWithUniversalCheck(name, null);
	}

	@Override
	@Transactional
	@VsmSecured(objectid="globalroot-0", permission=Permission.READ, featurename="library.tagging")
	public SecurityTag getSTByNameWithUniversalCheck(String name,
			Boolean isUniversal) {
		// Builds an equality filter on name, adds isUniversal only when the flag is non-null, and
		// returns the first match or null. Any exception while building or running the query is
		// logged and turned into null, so a failed lookup and a missing tag both give null.
		// Example: name web with isUniversal=false matches only local tags named web.
		try {
			DomainObjectFilter<SecurityTag> filter = new DomainObjectFilter<SecurityTag>(
					SecurityTag.class);
			List<KeyValueFilter> propFilter = new ArrayList<KeyValueFilter>();
			propFilter.add(KeyValueFilter.equalsFilter("name", name));
			if (isUniversal != null) {
				propFilter.add(KeyValueFilter.equalsFilter("isUniversal",
						isUniversal));
			}
			filter.setPropertyFilter(propFilter);
			List<SecurityTag> tag = lifecycleManager.find(filter);
			if (tag == null || tag.size() == 0) {
				return null;
			}
			// When several tags share the name, only the first in the order find returns is used.
			return tag.get(0);
		} catch (Exception e) {
			logger.error(e, "Error in getting the tag for name: {}", name);
			return null;
		}
	}

	@Override
	@Transactional
	public void applyTag(String tagIds, String vmIds) {
  
        // Both id lists are comma separated. Each tag id is trimmed here, each VM token is trimmed
        // and resolved inside getVmMoids to one or more MOIDs, and every tag is applied to every
        // resolved MOID as a user call. Example: tagIds "t1, t2" and vmIds "vm-1,u1", where u1
        // resolves to two MOIDs, give 2 × 3 = 6 applyTagInternal calls. An unresolvable VM token
        // throws ObjectNotFoundException and ends the loop.
        if(tagIds == null) {
            throw new InvalidArgumentException("null", "tagIds", "non-null");
        }
        
        if(vmIds == null) {
            throw new InvalidArgumentException("null", "vmMoids", "non-null");
        }

		// String.split drops trailing empty tokens, so "vm-1," yields one token, while an empty
		// string yields a single empty token that still reaches getVmMoids.
		String[] vms = vmIds.split(",");
		String[] tags = tagIds.split(",");
		
		for (String tagId : tags) {
			for (String vmId : vms) {
				for (String vm : getVmMoids(vmId)){
					applyTagInternal(tagId.trim(), vm, true);
				}
			}
		}
	}

	/**
	 * Runs the same apply path with isUserCall false: the primary-role check and the hand-off to
	 * the intermediate service are skipped, and the ids are used as given, with no trimming or
	 * instance UUID resolution. The retry annotation sets numberOfRetries to 10 for the
	 * optimistic-locking, concurrency and transaction exceptions it lists.
	 */
	@Override
	@Transactional
	@TransactionRetry(numberOfRetries=10, retryUponExceptions={OptimisticLockingFailureException.class, 
				ConcurrencyFailureException.class, StaleObjectStateException.class, TransactionSystemException.class, RollbackException.class})
	public void applyTagUniversal(String tagId, String vmId) {
		applyTagInternal(tagId, vmId, false);
	}

	/**
	 * Order matters: the tag must exist, then a universal user call must run on a primary, then
	 * the VM must be found as a virtual machine. System VMs are skipped with a warning and no
	 * error. An existing link only logs, so a repeated call adds no duplicate row and no audit
	 * entry; a new link is added, audited as APPLY_TAG, and for a universal user call also passed
	 * to the intermediate service as a VM id holder with the flag true. The security annotation
	 * points at the vmMoid parameter instead of a fixed root object.
	 */
	@Transactional
	@VsmSecured(objectid="#vmMoid", permission=Permission.READ_WRITE, featurename="library.tagging")
	private void applyTagInternal(String tagId, String vmMoid, boolean isUserCall) {
		logger.info("Applying tag with identifier {} to vm with moid {}",
				tagId, vmMoid);
		SecurityTag st = get(tagId);
		if (st == null) {
			throw new ObjectNotFoundException(tagId);
		}
		if (isUserCall && st.isUniversal()) {
			/*
			 *  This can typically happen via API call and not during the 
			 *  first time.
			 */
			if (!replicationConfigurationService.isPrimary()) {
				logger.error("Application of universal tag not allowed in non primary server");
				throw new OperationNotPermittedException(ErrorCode.UNIVERSAL_TAG_ATTACH_DETACH_NOT_ALLOWED_ON_NON_PRIMARY);
			}
		}
		ManagedEntity vm = inventoryService.find(
				vmMoid, VimObjectTypeBinding.VIRTUAL_MACHINE);

		if (vm == null) {
			throw new ObjectNotFoundException(vmMoid);
		}

		// Holds the VM's name; it is used only in the log lines below.
		String tagName = vm.getName();
		
		if(vm.isSystemResource()){
			//prevent applying tags on system VMs
			logger.warn("Trying to apply tag {} to a system virtual machine {}. Ignoring.", st.getName(), tagName);
			return;
		}

		// Avoid adding duplicate entries to DB
		if (relationshipManager.isRelated(tagId, vmMoid,
				Relationship.TAG_VM_RELATION)) {
			logger.info(
					"Ignoring the request to tag vm {} with tag {} since the tag is already applied.",
					tagName, st.getName());
		} else {
			relationshipManager.addRelationship(tagId, vmMoid,
					Relationship.TAG_VM_RELATION);
			addAuditLog(vm, st, "APPLY_TAG");
			if (isUserCall && st.isUniversal()) {
				VmIdHolder vmIdHolder = vmIdHolderHelper.createVmIdHolderFromVm(vm);
				intermediateSecurityTagService.applyTag(tagId, vmIdHolder, true);
			}
		}
	}
	
	/**
	 * Writes one SUCCESS entry under module SECURITY_TAG for the VM, with the VM name and id as
	 * the resource, the tag name in the notes, and the tag name as JSON in the new value. Both
	 * callers call it only after the relationship change has been made.
	 */
	private void addAuditLog(ManagedEntity vm, SecurityTag st,
			String operation) {
		AuditLog log = new AuditLog();
		log.setModule("SECURITY_TAG");
		log.setOperation(operation);
		log.setResource(vm.getName());
		log.setResourceId(vm.getId());
		log.setNotes(Utils.formatAsLogSFPattern("Security Tag='{}'", st.getName()));
		log.setStatus(OperationStatus.SUCCESS.toString());
		log.setNewValue(getAuditLogString(st));
		auditLogService.addLog(log);
	}
	
	/**
	 * Serializes the tag name through SecurityTagAuditLogData, so a tag named web yields
	 * {"tagName":"web"}. A serialization error is logged and null is returned, and the audit entry
	 * is still written, just without a new value.
	 */
	private String getAuditLogString(SecurityTag st) {
		String auditLogData = null;
		
		try {
			SecurityTagAuditLogData securityTagAuditLogData = new SecurityTagAuditLogData(st.getName());
			auditLogData = jsonMapper.writeValueAsString(securityTagAuditLogData);
		} catch (Exception e) {
			logger.error(e, "Error while constructing data for security tagging audit log.");
		}
		return auditLogData;
	}

	@Override
	@Transactional
	@VsmSecured(objectid="globalroot-0", permission=Permission.READ, featurename="library.tagging")
	public List<VimVirtualMachine> getVMsForTag(String tagId) {
		// Follows TAG_VM_RELATION forward from the tag id and, unlike getVmCountForTag, does not
		// check first that the tag exists.
		return relationshipManager.getRelatedObjectsByClass(tagId,
				Relationship.TAG_VM_RELATION, VimVirtualMachine.class);
	}

	@Override
	@Transactional
	@VsmSecured(objectid="globalroot-0", permission=Permission.READ, featurename="library.tagging")
	public DomainObjectDataPage<VimVirtualMachine> getVMsForTag(String tagId,
			DomainObjectPageAttribute pagingInfo,
			DomainObjectFilter<VimVirtualMachine> filter) {

		// Paging and the VM filter are applied by the relationship manager, not here.
		return relationshipManager.getRelatedObjects(tagId,
				Relationship.TAG_VM_RELATION, filter, pagingInfo);
	}

	@Override
	@Transactional(readOnly = true)
	@VsmSecured(objectid="globalroot-0", permission=Permission.READ, featurename="library.tagging")
	public long getVmCountForTag(String tagId) {
		// The tag is fetched first so an unknown id throws ObjectNotFoundException instead of
		// counting zero links; the count then uses an empty VimVirtualMachine filter and the tag's
		// own identifier.
		SecurityTag st = get(tagId);

		if (st == null) {
			throw new ObjectNotFoundException(tagId);
		}
		
		DomainObjectFilter<VimVirtualMachine> filter = new DomainObjectFilter<VimVirtualMachine>(
				VimVirtualMachine.class);
		return relationshipManager.getRelatedObjectsCount(
				st.getIdentifier(), Relationship.TAG_VM_RELATION, filter);
	}

	@Override
	@Transactional(readOnly = true)
	@VsmSecured(objectid="globalroot-0", permission=Permission.READ, featurename="library.tagging")
	public Map<String, Integer> getVmCountForTags(List<String> tagIds) {
		// Each count is the size of that tag's related VM id collection. Example: {t1=[vm-1,
		// vm-2], t2=[vm-3]} becomes {t1=2, t2=1}. The related ids are read for the object type
		// looked up by the string VirtualMachine.
		ObjectType type = ObjectType.getType("VirtualMachine");
		Map<String, Collection<String>> relatedObjsMap = relationshipManager
				.getRelatedObjectIdsMap(tagIds, type);
		Map<String, Integer> vmCountMap = new HashMap<String, Integer>();

		// Map with no entries related to Tags
		if (relatedObjsMap.size() == 0) {
			return vmCountMap;
		}

		for (Map.Entry<String, Collection<String>> entry : relatedObjsMap
				.entrySet()) {
			String tagId = entry.getKey();
			Collection<String> vms = entry.getValue();
			vmCountMap.put(tagId, vms.size());
		}
		return vmCountMap;
	}

	@Override
	@Transactional(readOnly = true)
	@VsmSecured(objectid="globalroot-0", permission=Permission.READ, featurename="library.tagging")
	public Map<String, Long> getVmCountForTags() {
		// No tag list is passed; the relationship manager computes the counts for TAG_VM_RELATION
		// as a whole and returns them as longs.
		return relationshipManager.getRelatedObjectsCount(Relationship.TAG_VM_RELATION);
	}

	@Override
	@Transactional
	@VsmSecured(objectid="globalroot-0", permission=Permission.READ, featurename="library.tagging")
	public List<SecurityTag> getTagsOnVM(String vmId) {
		// The VM id may be a MOID or an instance UUID. Tags are gathered by following
		// TAG_VM_RELATION backward from each resolved MOID and concatenated, so a tag on two MOIDs
		// behind one UUID appears twice. An unresolvable id throws ObjectNotFoundException from
		// getVmMoids.
		List<SecurityTag> tags = new ArrayList<SecurityTag>();
		for (String vmMoid : getVmMoids(vmId)) {
			tags.addAll(relationshipManager
					.getInverseRelatedObjectsByClass(vmMoid,
							Relationship.TAG_VM_RELATION,
							SecurityTag.class));
		}
		return tags;
	}

	@Override
	@Transactional
	public Collection<SecurityTag> getTags(DomainObjectFilter<SecurityTag> filter) {
		// Only the caller's property filter is copied into a fresh SecurityTag filter; anything
		// else set on the caller's filter is not carried over. A null filter fails with
		// NullPointerException.
		DomainObjectFilter<SecurityTag> stFilter = new DomainObjectFilter<SecurityTag>(SecurityTag.class);
		stFilter.setPropertyFilter(filter.getPropertyFilter());
		return lifecycleManager.find(stFilter); 
	}

	@Override
	@Transactional
	public void detachTag(String tagIds, String vmMoids) {
	  
		// Mirrors applyTag: the same comma splitting, trimming and MOID resolution, with every tag
		// detached from every resolved MOID as a user call.
		if(tagIds == null) {
	            throw new InvalidArgumentException("null", "tagIds", "non-null");
	        }
	        
	    if(vmMoids == null) {
	        throw new InvalidArgumentException("null", "vmMoids", "non-null");
	    }

		String[] vms = vmMoids.split(",");
		String[] tags = tagIds.split(",");
		
		for (String tagId : tags) {
			for (String vmId : vms) {
				for (String vm : getVmMoids(vmId)){
					detachTagInternal(tagId.trim(), vm, true);
				}
			}
		}
	}

	/**
	 * Replicated detach: isUserCall false skips the primary check and the hand-off to the
	 * intermediate service, and the ids are used untrimmed and unresolved. It carries the same
	 * retry list as applyTagUniversal.
	 */
	@Override
	@Transactional
	@TransactionRetry(numberOfRetries=10, retryUponExceptions={OptimisticLockingFailureException.class, 
					  ConcurrencyFailureException.class, StaleObjectStateException.class, TransactionSystemException.class, RollbackException.class})
	public void detachTagUniversal(String tagId, String vmId) {
		detachTagInternal(tagId, vmId, false);
	}

	/**
	 * Resolves a VM MOID or instance UUID to the matching VM MOIDs.
	 */
	@Transactional
	private Collection<String> getVmMoids(String vmId) {
		logger.debug("Getting VMs for MOID / Instance UUID : {}", vmId);
		// Trimming here lets callers pass raw tokens with spaces. A direct inventory hit wins and
		// returns just that id; otherwise the id is treated as an instance UUID, which may map to
		// several MOIDs, and a null or empty result throws ObjectNotFoundException.
		vmId = vmId.trim();
		ManagedEntity vm = inventoryService.find(vmId);
		if (vm != null) {
			return Collections.singleton(vmId);
		}
		
		Collection<String> vmIds = inventoryService.getVmMoidsByInstanceUuid(vmId);
		if (vmIds == null || vmIds.size() <= 0) {
			logger.error("VM not found for the MOID/Instance UUID : {}", vmId);
			throw new ObjectNotFoundException(vmId);
		}
		return vmIds;
	}

	/**
	 * Same order of checks as applyTagInternal, but system VMs are not skipped, and the link is
	 * checked and removed using vm.getId() rather than the vmID argument. A missing link only
	 * logs, with no audit entry; a removed link is audited as DETACH_TAG and, for a universal user
	 * call, passed to the intermediate service with the flag true.
	 */
	@Transactional
	@VsmSecured(objectid="#vmID", featurename="library.tagging", permission=Permission.READ_WRITE)
	private void detachTagInternal(String id, String vmID, boolean isUserCall) {
		logger.info("Detaching tag with identifier {} to vm with moid {}", id,
				vmID);
		SecurityTag st = get(id);
		if (st == null) {
			throw new ObjectNotFoundException(id);
		}
		
		if (isUserCall && st.isUniversal()) {
			/*
			 *  This can typically happen via API call and not during the 
			 *  first time.
			 */
			if (!replicationConfigurationService.isPrimary()) {
				logger.error("Detaching universal tag not allowed in non primary server");
				throw new OperationNotPermittedException(ErrorCode.UNIVERSAL_TAG_ATTACH_DETACH_NOT_ALLOWED_ON_NON_PRIMARY);
			}
		}
		ManagedEntity vm = inventoryService.find(
				vmID, VimObjectTypeBinding.VIRTUAL_MACHINE);

		if (vm == null) {
			throw new ObjectNotFoundException(vmID);
		}

		String vmMoid = vm.getId();
		// Check if the relation exists or not
		if (relationshipManager.isRelated(id, vmMoid,
				Relationship.TAG_VM_RELATION)) {
			// If the relation exists remove it
			relationshipManager.removeRelationship(id, vm.getId(),
					Relationship.TAG_VM_RELATION);
			addAuditLog(vm, st, "DETACH_TAG");
			if (isUserCall && st.isUniversal()) {
				// Only if application is initiated from primary, we should process it
				VmIdHolder vmIdHolder = vmIdHolderHelper.createVmIdHolderFromVm(vm);
				intermediateSecurityTagService.detachTag(id, vmIdHolder, true);
			}
		} else {
			logger.info(
					"Ignoring the request for detaching tag {} from vm {} since it is already detached",
					st.getName(), vm.getName());
		}
	}
	
	/**
	 * Carrier that getAuditLogString serializes with Jackson; its getter and setter make tagName
	 * the only JSON property.
	 */
	public static class SecurityTagAuditLogData {
		private String tagName;

		public SecurityTagAuditLogData(String tagName) {
			this.tagName = tagName;
		}
		
		public String getTagName() {
			return tagName;
		}

		public void setTagName(String tagName) {
			this.tagName = tagName;
		}
	}

	// Bodies run by the AjcClosure classes of this type; each runs the method in source form.
	static final String createLocalSecurityTag_aroundBody0(SecurityTagServiceImpl ajc$this, SecurityTag arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
		// Forwards straight to the instance method on the given object with its arguments in
		// order; the join point argument is not read.
		return ajc$this.createLocalSecurityTag(arg0);
	}

	static final String createLocalSecurityTag_aroundBody2(SecurityTagServiceImpl ajc$this, SecurityTag arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.createLocalSecurityTag(arg0);
	}

	static final String createUniversalSecurityTag_aroundBody4(SecurityTagServiceImpl ajc$this, SecurityTag arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.createUniversalSecurityTag(arg0);
	}

	static final String createUniversalSecurityTag_aroundBody6(SecurityTagServiceImpl ajc$this, SecurityTag arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.createUniversalSecurityTag(arg0);
	}

	static final SecurityTag saveLocalSecurityTag_aroundBody8(SecurityTagServiceImpl ajc$this, SecurityTag arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.saveLocalSecurityTag(arg0);
	}

	static final SecurityTag saveLocalSecurityTag_aroundBody10(SecurityTagServiceImpl ajc$this, SecurityTag arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.saveLocalSecurityTag(arg0);
	}

	static final SecurityTag saveUniversalSecurityTag_aroundBody12(SecurityTagServiceImpl ajc$this, SecurityTag arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.saveUniversalSecurityTag(arg0);
	}

	static final SecurityTag saveUniversalSecurityTag_aroundBody14(SecurityTagServiceImpl ajc$this, SecurityTag arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.saveUniversalSecurityTag(arg0);
	}

	static final SecurityTag get_aroundBody16(SecurityTagServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.get(arg0);
	}

	static final SecurityTag get_aroundBody18(SecurityTagServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.get(arg0);
	}

	/**
	 * Unlike most helpers here, this one takes no join point; it only forwards both arguments to
	 * delete.
	 */
	static final void delete_aroundBody20(SecurityTagServiceImpl ajc$this, String arg0, boolean arg1) {
		ajc$this.delete(arg0, arg1);
	}

	static final void deleteLocalSecurityTag_aroundBody22(SecurityTagServiceImpl ajc$this, SecurityTag arg0, boolean arg1, org.aspectj.lang.JoinPoint thisJoinPoint) {
		ajc$this.deleteLocalSecurityTag(arg0, arg1);
	}

	static final void deleteLocalSecurityTag_aroundBody24(SecurityTagServiceImpl ajc$this, SecurityTag arg0, boolean arg1, org.aspectj.lang.JoinPoint thisJoinPoint) {
		ajc$this.deleteLocalSecurityTag(arg0, arg1);
	}

	static final void deleteUniversalSecurityTag_aroundBody26(SecurityTagServiceImpl ajc$this, SecurityTag arg0, boolean arg1, org.aspectj.lang.JoinPoint thisJoinPoint) {
		ajc$this.deleteUniversalSecurityTag(arg0, arg1);
	}

	static final void deleteUniversalSecurityTag_aroundBody28(SecurityTagServiceImpl ajc$this, SecurityTag arg0, boolean arg1, org.aspectj.lang.JoinPoint thisJoinPoint) {
		ajc$this.deleteUniversalSecurityTag(arg0, arg1);
	}

	static final List<SecurityTag> list_aroundBody30(SecurityTagServiceImpl ajc$this, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.list();
	}

	static final List<SecurityTag> list_aroundBody32(SecurityTagServiceImpl ajc$this, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.list();
	}

	static final DomainObjectDataPage<SecurityTag> list_aroundBody34(SecurityTagServiceImpl ajc$this, DomainObjectPageAttribute arg0, DomainObjectFilter<SecurityTag> arg1, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.list(arg0, arg1);
	}

	static final DomainObjectDataPage<SecurityTag> list_aroundBody36(SecurityTagServiceImpl ajc$this, DomainObjectPageAttribute arg0, DomainObjectFilter<SecurityTag> arg1, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.list(arg0, arg1);
	}

	static final SecurityTag getSecurityTagByName_aroundBody38(SecurityTagServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.getSecurityTagByName(arg0);
	}

	static final SecurityTag getSecurityTagByName_aroundBody40(SecurityTagServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.getSecurityTagByName(arg0);
	}

	static final SecurityTag getSTByNameWithUniversalCheck_aroundBody42(SecurityTagServiceImpl ajc$this, String arg0, Boolean arg1, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.getSTByNameWithUniversalCheck(arg0, arg1);
	}

	static final SecurityTag getSTByNameWithUniversalCheck_aroundBody44(SecurityTagServiceImpl ajc$this, String arg0, Boolean arg1, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.getSTByNameWithUniversalCheck(arg0, arg1);
	}

	/**
	 * Takes no join point and forwards both comma-separated id strings unchanged to applyTag.
	 */
	static final void applyTag_aroundBody46(SecurityTagServiceImpl ajc$this, String arg0, String arg1) {
		ajc$this.applyTag(arg0, arg1);
	}

	static final void applyTagUniversal_aroundBody48(SecurityTagServiceImpl ajc$this, String arg0, String arg1, org.aspectj.lang.JoinPoint thisJoinPoint) {
		ajc$this.applyTagUniversal(arg0, arg1);
	}

	static final void applyTagUniversal_aroundBody50(SecurityTagServiceImpl ajc$this, String arg0, String arg1, org.aspectj.lang.JoinPoint thisJoinPoint) {
		ajc$this.applyTagUniversal(arg0, arg1);
	}

	static final void applyTagInternal_aroundBody52(SecurityTagServiceImpl ajc$this, String arg0, String arg1, boolean arg2, org.aspectj.lang.JoinPoint thisJoinPoint) {
		ajc$this.applyTagInternal(arg0, arg1, arg2);
	}

	static final void applyTagInternal_aroundBody54(SecurityTagServiceImpl ajc$this, String arg0, String arg1, boolean arg2, org.aspectj.lang.JoinPoint thisJoinPoint) {
		ajc$this.applyTagInternal(arg0, arg1, arg2);
	}

	static final List<VimVirtualMachine> getVMsForTag_aroundBody56(SecurityTagServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.getVMsForTag(arg0);
	}

	static final List<VimVirtualMachine> getVMsForTag_aroundBody58(SecurityTagServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.getVMsForTag(arg0);
	}

	static final DomainObjectDataPage<VimVirtualMachine> getVMsForTag_aroundBody60(SecurityTagServiceImpl ajc$this, String arg0, DomainObjectPageAttribute arg1, DomainObjectFilter<VimVirtualMachine> arg2, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.getVMsForTag(arg0, arg1, arg2);
	}

	static final DomainObjectDataPage<VimVirtualMachine> getVMsForTag_aroundBody62(SecurityTagServiceImpl ajc$this, String arg0, DomainObjectPageAttribute arg1, DomainObjectFilter<VimVirtualMachine> arg2, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.getVMsForTag(arg0, arg1, arg2);
	}

	static final long getVmCountForTag_aroundBody64(SecurityTagServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.getVmCountForTag(arg0);
	}

	static final long getVmCountForTag_aroundBody66(SecurityTagServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.getVmCountForTag(arg0);
	}

	static final Map<String, Integer> getVmCountForTags_aroundBody68(SecurityTagServiceImpl ajc$this, List<String> arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.getVmCountForTags(arg0);
	}

	static final Map<String, Integer> getVmCountForTags_aroundBody70(SecurityTagServiceImpl ajc$this, List<String> arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.getVmCountForTags(arg0);
	}

	static final Map<String, Long> getVmCountForTags_aroundBody72(SecurityTagServiceImpl ajc$this, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.getVmCountForTags();
	}

	static final Map<String, Long> getVmCountForTags_aroundBody74(SecurityTagServiceImpl ajc$this, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.getVmCountForTags();
	}

	static final List<SecurityTag> getTagsOnVM_aroundBody76(SecurityTagServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.getTagsOnVM(arg0);
	}

	static final List<SecurityTag> getTagsOnVM_aroundBody78(SecurityTagServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
		return ajc$this.getTagsOnVM(arg0);
	}

	/**
	 * Forwards the caller's filter as is; getTags itself copies only its property filter.
	 */
	static final Collection<SecurityTag> getTags_aroundBody80(SecurityTagServiceImpl ajc$this, DomainObjectFilter<SecurityTag> arg0) {
		return ajc$this.getTags(arg0);
	}

	static final void detachTag_aroundBody82(SecurityTagServiceImpl ajc$this, String arg0, String arg1) {
		ajc$this.detachTag(arg0, arg1);
	}

	static final void detachTagUniversal_aroundBody84(SecurityTagServiceImpl ajc$this, String arg0, String arg1, org.aspectj.lang.JoinPoint thisJoinPoint) {
		ajc$this.detachTagUniversal(arg0, arg1);
	}

	static final void detachTagUniversal_aroundBody86(SecurityTagServiceImpl ajc$this, String arg0, String arg1, org.aspectj.lang.JoinPoint thisJoinPoint) {
		ajc$this.detachTagUniversal(arg0, arg1);
	}

	/**
	 * Forwards the raw id; getVmMoids does its own trimming and resolution.
	 */
	static final Collection<String> getVmMoids_aroundBody88(SecurityTagServiceImpl ajc$this, String arg0) {
		return ajc$this.getVmMoids(arg0);
	}

	static final void detachTagInternal_aroundBody90(SecurityTagServiceImpl ajc$this, String arg0, String arg1, boolean arg2, org.aspectj.lang.JoinPoint thisJoinPoint) {
		ajc$this.detachTagInternal(arg0, arg1, arg2);
	}

	static final void detachTagInternal_aroundBody92(SecurityTagServiceImpl ajc$this, String arg0, String arg1, boolean arg2, org.aspectj.lang.JoinPoint thisJoinPoint) {
		ajc$this.detachTagInternal(arg0, arg1, arg2);
	}
}
