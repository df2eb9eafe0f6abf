/*
 * Declares the firewall service contract for per-cluster firewall configurations, covering
 * reading, saving and deleting them along with their layer-3 and layer-2 sections and rules. It
 * also covers section locks, forced sync and status calls, object-validity updates and counters.
 * Most mutating calls take a String xGenId next to the data, and several also take an Operation
 * and an anchor string. Spring's @Transactional is declared on only some methods, and the rest
 * carry no transaction annotation here. FirewallInitState and AddRuleMetaData are not imported, so
 * they resolve from this same package.
 */
package com.vmware.vshield.firewall.service;

import com.vmware.vshield.firewall.common.Pair;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.model.FirewallAuditLog;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallFilter;
import com.vmware.vshield.firewall.model.FirewallPagingInfo;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallRuleResponse;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;
import com.vmware.vshield.firewall.model.FirewallSectionLock;
import com.vmware.vshield.firewall.model.FirewallSectionPosition;
import com.vmware.vshield.firewall.model.FirewallStatus;
import com.vmware.vshield.firewall.model.Operation;
import com.vmware.vshield.firewall.model.Type;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

public interface IFirewallService {

   public Collection<Long> getSectionIdByPrecedence(String clusterId);

   @Transactional
   public FirewallSection addSection(FirewallSection section, String xGenId);

   /**
    * Runs as a read-only transaction. The overload that takes includeState has no annotation here
    * and returns a subtype chosen by the caller.
    */
   @Transactional(readOnly = true)
   public FirewallSection getSection(String clusterId);

   @Transactional
   public void deleteConfiguration(String clusterId);

   @Transactional
   public FirewallConfiguration getConfiguration(String clusterId);

   public FirewallConfiguration getConfiguration(String clusterId, boolean includeState);

   /**
    * T is inferred from the caller's assignment, e.g. FirewallSectionLayer3 s = getSection(id,
    * true). If the object returned is another subtype, the ClassCastException surfaces at the
    * caller's line.
    */
   public <T extends FirewallSection> T getSection(String clusterId, boolean includeState);

   /**
    * The three booleans are positional, so callers must keep the order replace, incrementGenId,
    * isServiceAddObjectSync. generationNumber is a boxed Long and admits null at the type level.
    */
   @Transactional
   public FirewallConfiguration saveConfiguration(String clusterId,
         Long generationNumber, FirewallConfiguration configuration,
         boolean replace, boolean incrementGenId,
         boolean isServiceAddObjectSync);

   /**
    * Overload of the two-argument addSection that adds an Operation and an anchor string.
    */
   @Transactional
   public FirewallSection addSection(FirewallSection section, String xGenId,
         Operation operation, String anchor);

   /**
    * Takes the same Operation and anchor pair as addSection. The shorter updateSection overload
    * further down omits both.
    */
   @Transactional
   FirewallSection updateSection(FirewallSection section, Long sectionId, Type sectionType,
         String xGenId, Operation operation, String anchor);

   @Transactional
   FirewallSection addBeforeTopLocalSection(FirewallSection section,
         String xGenId);

   <T extends FirewallSection> void updateFilteredSections(String clusterId,
         List<T> sections, Type sectionType);

   void setPosition(List<FirewallRule> rules);

   @Transactional
   Long deleteSection(String clusterId, FirewallSection section);

   /**
    * Both sections are typed only as FirewallSection. addSections, by contrast, types its pair by
    * layer.
    */
   Long deleteConfigurationNamespaceSections(FirewallSection s1,
         FirewallSection s2, String clusterId);

   /**
    * Overload of saveConfiguration with no annotation and no return value. It takes a flat
    * collection and one section Type that applies to all of its elements.
    */
   void saveConfiguration(Collection<FirewallSection> sections,
         Type sectionType, String clusterId, String xGenId);

	/**
	 * One call with one xGenId covers a layer-3 and a layer-2 section together and returns a
	 * single Long.
	 */
	@Transactional
	public Long addSections(FirewallSectionLayer3 firewallL3Section,
			FirewallSectionLayer2 firewallL2Section, String xGenId);

   @Transactional
   FirewallSection getDefaultSection(String clusterId, Type sectionType);

   /**
    * Counterpart of getDefaultSection that returns a rule and carries no transaction annotation.
    */
   FirewallRule getDefaultRule(String clusterId, Type sectionType);

   /**
    * Read-only transaction, as is the all-edge variant below.
    */
   @Transactional(readOnly = true)
   List<FirewallRule> getRulesForEdgeId(String edgeId);

   @Transactional(readOnly = true)
   List<FirewallRule> getAllEdgeRules();

   public List<FirewallSection> getSectionsByContextId(String contextId);

	/**
	 * Third getSection overload, keyed by a numeric Long id instead of a cluster id string.
	 */
	@Transactional(readOnly = true)
	public FirewallSection getSection(Long id);
	
	/**
	 * Marked as a writable transaction even though it only returns a rule response.
	 */
	@Transactional
	public FirewallRuleResponse getRule(Long ruleId);

	public FirewallRuleResponse addRule(FirewallRule rule, AddRuleMetaData metadata);

	public FirewallRule deleteRule(Long ruleId, Long sectionId, String xGenId,
			String clusterId);

	/**
	 * Unlike deleteRule, it also takes the section Type and returns a FirewallRuleResponse rather
	 * than a FirewallRule.
	 */
	public FirewallRuleResponse updateRule(FirewallRule rule, Long ruleId, String xGenId,
   		String clusterId, Type sectionType);	

	@Transactional
	public FirewallSection updateSection(FirewallSection section,
			Long sectionId, Type sectionType, String xGenId);

	@Transactional(readOnly = true)
	public boolean isRdshSectionConfigured();

	/**
	 * Both section ids are Strings here, while getSection(Long) uses a numeric id.
	 */
	@Transactional
	public FirewallSection moveAboveSection(String sectionId,
			String aboveSectionId, String xGenId, Type sectionType);

	@Transactional
	public FirewallConfiguration createDefaultRules();

	void createDefaultRuleForNamespace(ObjectInfoDto objectInfoDto);

	/**
	 * The Class token fixes T, e.g. getSectionsOnly(FirewallSectionLayer2.class) yields a
	 * List<FirewallSectionLayer2> with no cast at the caller.
	 */
	public <T extends FirewallSection> List<T> getSectionsOnly(Class<T> clazz);

	/**
	 * Returns both layers for one cluster in a single Pair, with layer 3 as the first element and
	 * layer 2 as the second.
	 */
	Pair<FirewallSectionLayer3, FirewallSectionLayer2> getFirewallSection(
			String clusterId);
	FirewallSection getSectionFromConfiguration(String clusterId,
			boolean isServiceAddObjectSync, Type sectionType, String sectionId);

	/**
	 * Because of the wildcards, callers read the pair's elements only through the FirewallSection
	 * and FirewallSectionPosition bounds.
	 */
	Pair<? extends FirewallSection, ? extends FirewallSectionPosition> getSectionAndPositionFromConfiguration(
			String clusterId, boolean isServiceAddObjectSync, Type sectionType, String sectionId);


	public void setServiceValidity(String svcId, boolean valid);


	/**
	 * Sets validity for object in evaluation context (source and destination)
	 */
	public Set<Long> setSourceValidityAndReturnRuleIds(String objectId, boolean valid);
	/**
	 * Destination counterpart of the source call above. Returning a Set collapses duplicate ids.
	 */
	public Set<Long> setDestinationValidityAndReturnRuleIds(String objectId, boolean valid);

	/**
	 * Sets validity for object in appliedTo list
	 */
	public Set<Long> setAppliedToValidityAndReturnRuleIds(String objectId, boolean valid);


	public void updateReferenceName(String referenceId, String referenceName);

	public List<FirewallRule> getRulesForService(String svcId);
	public List<FirewallRule> getRulesForObject(String objectId);

	/**
	 * Setter for the boolean that the getter below returns.
	 */
	public void setSetVmxParameterSetting(boolean value);

	public boolean getSetVmxParameterSetting();

	public String forceSyncCluster(String clusterId);

	/**
	 * Per-host counterpart of forceSyncCluster, with two extra flags. Both return a String.
	 */
	public String forceSyncHost(String hostId, boolean getDiff,
			boolean synchEdge);

	@Transactional(readOnly = true)
	public Type getSectionType(String sectionId);
	public FirewallStatus getStatus(String xGenId, String clusterId);

	/**
	 * Overload of getStatus that narrows the query with a sectionId string.
	 */
	public FirewallStatus getStatus(String xGenId, String clusterId,
			String sectionId);

	/**
	 * The three getClusterIds overloads differ: this one and the Long-id one return a Set, while
	 * the third takes a caller-supplied Set and returns a boolean.
	 */
	public Set<String> getClusterIds(
			String hostOrClusterId, FirewallSection section);

	public String enableFirewall(String clusterId, boolean enabled);

	public boolean isSectionWithDefaultRule(Long sectionId);

	public FirewallSection getDetachedSection(String lwid);

	/**
	 * No argument constrains T, so the caller's assignment alone picks it. Elements of another
	 * subtype fail only when they are read as T.
	 */
	@Transactional(readOnly = true)
	public <T extends FirewallSection> List<T> getSectionByName(String name);

	public boolean isFirewallInstalled(String hostId);
	
	public void recordAuditLogs(List<FirewallAuditLog> auditLogs);

	public void changeRulesPrecedenceAfterMigration();

	public void updateAppliedToClusterList(Set<String> vmsList,
			Set<String> clustersList);
	
	public List<FirewallRule> getRulesForSection(Long sectionId);
	
	public Long getRulesCountForSection(String sectionId);

	public Set<String> getClusterIds(String hostOrClusterId,
			Long sectionId);
	
	public void disableRulesForSiProfile(String siProfileObjectId);

	public void updateSiProfileName(String siProfileId);

	void updateAppliedToClusterListForObject(
			Set<String> allDynamicGroups, Set<String> clusterIds);

	public boolean isDefaultRule(Long ruleId);

	public Long getMaximalSectionGenerationNumber();

	public void initDFWRuleId();

	public <T extends FirewallSection> List<T> getFirewallSections(String clusterId, Type sectionType);

	public void updateSectionPositionsIfMisMatch(String clusterId);

	public boolean isSectionPositionEnabled();

	public Long getAllSectionCount();

	public Long getAllRuleCount();

	public int getCount(String clusterId);
	
	public FirewallRule getFirewallRuleByNetxRuleId(Long netxRuleId);

	/**
	 * Setter paired with getFirewallInitState, using the FirewallInitState type from this package.
	 */
	public void setFirewallInitState(FirewallInitState firewallInitState);

	public FirewallInitState getFirewallInitState();
	public void verifyClusterStatus(String clusterId);

	public boolean getClusterIds(String distributedApplianceId, FirewallRule rule, Set<String> hostAndClusterIds);
	/**
	 * One Operation and one xGenId apply to the whole list of sections.
	 */
	public <T extends FirewallSection, V extends FirewallSectionPosition> void bulkAddUpdate(List<T> sections,
			Long id, Type sectionType, String xGenId, Operation operation);

	public <T extends FirewallSection, V extends FirewallSectionPosition> void deleteAllGlobalSection(Long sectionId, Type sectionType, String lwid);

	public void cleanupRuleIds();
	
	public boolean isGlobalSectionOnTop(Type sectionType);
	
	public boolean doesGlobalSectionExists(String lwid);

	public Long getDbIdForSection(String lwid);
	public Long getSectionPosition(Long sectionId);
	
	public void validateAndDeleteLayer3RedirectRule(FirewallRule rule, Set<String> clusterIds, Boolean isServiceAddObjectSync);

	public boolean isSecurityGroupUsedInSidSection(String securityGroupId);

	/**
	 * Returns a List<Long>, the same type that IFirewallSiService.addStatefulRule returns.
	 */
	public List<Long> addRuleToSi(FirewallRule rule, Boolean isServiceAddObjectSync);

	public FirewallSectionLock getSectionLock(Long sectionId);
	
	/**
	 * Lock the firewall section
	 * 
	 * @param sectionLock information on the section to lock
	 * @param firewallSection the firewallSection that should be locked
	 * @return the sectionLock of the locked section
	 */
	public FirewallSectionLock lockSection(FirewallSectionLock sectionLock, FirewallSection firewallSection);

	
	/**
	 * Unlock the firewall section
	 * 
	 * @param sectionLock information on the section to unlock
	 * @param firewallSection the firewallSection that should be unlocked
	 * @return the sectionLock of the unlocked section
	 */
	public FirewallSectionLock unlockSection(FirewallSectionLock sectionLock, FirewallSection firewallSection);
	
	public void deleteSectionLock(Long sectionId);
	
	public List<FirewallSectionLock> getSectionLockList(FirewallPagingInfo pagingInfo);
	
	public int getSectionLockCount();

	/**
	 * Overload of getSectionLockList that filters by Type and a boxed Boolean locked flag, which
	 * admits null.
	 */
	public List<FirewallSectionLock> getSectionLockList(FirewallPagingInfo pagingInfo, Type sectionType, Boolean locked);

	public void initSectionLock();

	public void updateSectionLock(FirewallSectionLock sectionLock);

	/**
	 * The map is keyed by Long, so callers look up locks by numeric id.
	 */
	public Map<Long, FirewallSectionLock> getSectionLockMap(Type sectionType);
	
	/**
	 * Along with the cluster-id-only overload, this is the only annotated getConfiguration. The
	 * includeState variant carries no annotation.
	 */
	@Transactional
	public FirewallConfiguration getConfiguration(String clusterId, FirewallFilter firewallFilter);
	
	/**
	 * As with getSection, the caller's assignment picks T.
	 */
	public <T extends FirewallSection> T getFilteredSectionConfiguration(String clusterId, FirewallFilter firewallFilter, Type sectionType);
	
	public Long getL7RuleCount();

	public int globalSectionCount(Type sectionType);

	public int localSectionCount(Type sectionType);

	public Long getIdFirstLocalSectionFromTop(Type sectionType);

	public Long getIdLastGlobalSectionFromTop(Type sectionType);

	public Long getUniversalRulesCount();

	public Long getUniversalSectionsCount();

	/**
	 * Takes the same boxed Boolean locked filter as getSectionLockList.
	 */
	public int getLockedSectionCount(Type sectionType, Boolean locked);

	/**
	 * Returns the sections keyed by Long id, so callers can fetch each requested section directly.
	 */
	Map<Long, FirewallSection> getSectionsById(Collection<Long> sectionIDs);
	
}
