/*
 * Declares the operations on security groups. They cover creating, saving, fetching and deleting
 * groups; adding, replacing and removing static, exclude and dynamic members; and listing groups
 * by scope with paging and filters. Further operations look up member types and members, handle
 * extended attributes, mark VM cache state and count statistics. Member sources plug in as
 * SecurityGroupMemberProvider instances. Effective membership comes back as EffectiveMemberInfo,
 * the type whose effective member map the change registry copies into member-type change events.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.common.VmNodeDetail;
import com.vmware.vshield.vsm.dto.FilterDto;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ExtendedAttribute;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The main service interface to handle Security Group model.
 */
public interface SecurityGroupService {
	
	   /**
	    * The three create overloads all return a String. The second adds a localMembersOnly flag,
	    * and the third puts scopeId first and adds an objectId, so argument order differs between
	    * them.
	    */
	   public String create(SecurityGroup securityGroup, String scopeId);

	   public String create(SecurityGroup securityGroup, String scopeId, boolean localMembersOnly);

	   public String create(String scopeId, SecurityGroup securityGroup, String objectId);

	   public SecurityGroup save(SecurityGroup securityGroup);

	   public SecurityGroup get(String sgId);
	   
	   public void delete(String sgId, boolean cascadeDelete);

	   public void add(String sgId, Collection<String> memberIds);
	   
	   /**
	    * add and updateMembers each have a form with a forceSet flag; the forms without it take
	    * only the group id and member ids.
	    */
	   public void add(String sgId, Collection<String> memberIds, boolean forceSet);
	   
	   public void addIfAbsent(String sgId, Collection<String> memberIds);
	   
	   public void addExcludeMembers(String sgId, Collection<String> excludeMemberIds);
	   
	   public void addExcludeMembersIfAbsent(String sgId, Collection<String> excludeMemberIds);
	   
	   /**
	    * The LinkedHashMap parameter keeps dynamic sets in insertion order, each mapped to its set
	    * of criteria.
	    */
	   public void addDynamicMembers(String sgId, LinkedHashMap<DynamicSet, Set<DynamicCriteria>> dynamicSetCriteriaMap, boolean forceSet);

	   public void updateMembers(String sgId, Collection<String> memberIds);
	   
	   public void updateMembers(String sgId, Collection<String> memberIds, boolean forceSet);

	   public void updateExcludeMembers(String sgId, Collection<String> excludeMemberIds);
	   
	   public void updateDynamicMembers(String sgId, LinkedHashMap<DynamicSet, Set<DynamicCriteria>> dynamicSetCriteriaMap);
	   
	   /**
	    * Sets static members, dynamic set criteria and exclude members together in one call;
	    * exclude members arrive as a Set of String ids.
	    */
	   public void updateMembership(String sgId, Collection<String> memebers, LinkedHashMap<DynamicSet, Set<DynamicCriteria>> dynamicSetCriteriaMap,
	      Set<String> excludeMembers);
	   
	   public Collection<GroupableDomainObject> getMembers(String sgId);
	   
	   /**
	    * The generic overloads narrow results to a member class F, which must extend
	    * GroupableDomainObject.
	    */
	   public <F extends GroupableDomainObject> Collection<F> getMembers(String sgId, Class<F> memberType);
	   
	   public Collection<GroupableDomainObject> getExcludeMembers(String sgId);
	   
	   public <F extends GroupableDomainObject> Collection<F> getExcludeMembers(String sgId, Class<F> memberType);

	   public void remove(String sgId, Collection<String> memberIds);
	   
	   public void removeIfExists(String sgId, Collection<String> removeMemberNames);

	   public void removeExcludeMembers(String sgId, Collection<String> excludeMemberIds);
	   
	   public void removeExcludeMembersIfExists(String sgId, Collection<String> excludeMemberIds);

	   public Collection<SecurityGroup> list(String scopeId);
	   
	   /**
	    * This overload and the unscoped one at the end of the list take a raw DomainObjectFilter,
	    * while listSGOnMultipleScopes takes one typed to SecurityGroup.
	    */
	   public List<SecurityGroup> list(String scopeId, DomainObjectPageAttribute pageAttribute, DomainObjectFilter filter);

	   public List<SecurityGroup> listSGOnMultipleScopes(List<String> scopeIds, DomainObjectPageAttribute pageAttribute, DomainObjectFilter<SecurityGroup> filter);

	   public List<SecurityGroup> list(DomainObjectPageAttribute pageAttribute, DomainObjectFilter filter);

	   public Collection<SecurityGroup> listAll();
	   
	   public Collection<Class<? extends DomainObject>> getApplicableMemberTypes(String sgId);

	   public Collection<Class<? extends DomainObject>> getAllApplicableMemberTypes();

	   public Collection<DomainObject> getApplicableMembersByType(String sgId, Class<? extends DomainObject> memberType);

	   public Collection<DomainObject> getApplicableMembers(String sgId);

	   public Collection<SecurityGroup> getApplicableSecurityGroups(String scopeId);
	   
	   public Collection<SecurityGroup> getSecurityGroups(String ScopeId, boolean includeParentScope);
	   
	   /**
	    * Same as the two-argument form but also takes a collection of SecurityGroup objects.
	    */
	   public Collection<SecurityGroup> getSecurityGroups(String ScopeId, boolean includeParentScope, Collection<SecurityGroup> domainObjects);
	   
	   public SecurityGroup getSecurityGroup(DynamicSet securityGroupSet);

	   public SecurityGroup getSecurityGroupByName(String scopeId, String name);
	   
	   /**
	    * Matches groups in a scope against attribute key-value pairs combined by the given
	    * QueryOperator.
	    */
	   public Collection<SecurityGroup> getSecurityGroups(String scopeId, Map<String, String> attributes, QueryOperator operator);
	   
	   /**
	    * Providers passed here and to unregisterMemberProvider implement
	    * SecurityGroupMemberProvider.
	    */
	   public void registerMemberProvider(SecurityGroupMemberProvider memberProvider);
	   
	   public void unregisterMemberProvider(SecurityGroupMemberProvider memberProvider);
	   
	   public void addExtendedAttribute(String objId, String key, String value);
	   
	   public void deleteExtendedAttribute(String objId, String key);
	   
	   public Collection<ExtendedAttribute> getExtendedAttributes(String objId);

	   /**
	    * Two overloads fetch extended attributes, one by object id and one by domain object.
	    */
	   public Collection<ExtendedAttribute> getExtendedAttributes(DomainObject domainObject);
	   
	   public Collection<GroupableDomainObject> getStaticMembers(String sgId);
	   
	   public Collection<GroupableDomainObject> getStaticExcludeMembers(String sgId);
	   
	   public List<DynamicSet> getDynamicMembers(String sgId);

	   /**
	    * Takes string ids for both the group and the member, unlike the provider's validateMember,
	    * which takes a member object.
	    */
	   public boolean validateMember(String sgId, String memberId);
	   public void markVMCacheStale(String sgId);
	   public void markVMCacheCurrent(String sgId);
	   /**
	    * Type parameter E appears in no parameter or return type; results are VmNodeDetail entries
	    * filtered by FilterDto and paged by PagingInfo.
	    */
	   public <E extends DomainObject> List<VmNodeDetail> getVmCache(String sgId, FilterDto fd, PagingInfo pagingInfo);
	   public List<VmNode> getRelatedVmNodes(String sgId);

	   public boolean isLocalMembersOnly(String sgId);

	   /**
	    * Overload taking the group object itself instead of its id.
	    */
	   public boolean isLocalMembersOnly(SecurityGroup originalGroup);
	   
	   /**
		 * Maps the sgIds to the collection of effective members
		 * 
		 * @param sgIds
		 */
		Map<String, EffectiveMemberInfo> getEffectiveMembers(List<String> sgIds);

		/**
		 * Gets the effective members of the given security group with respect to member type.
		 * 
		 * @param sgId
		 */
		public EffectiveMemberInfo getEffectiveMembers(String sgId);

	   /**
	    * Keyed by the given group ids, with Integer counts of static members of class F.
	    */
	   public <F extends GroupableDomainObject> Map<String, Integer> getStaticMemberCountForSgIds(
	      Collection<String> sgIds, Class<F> bClass);

		/**
		 * Like the count variant, but maps each group id to a collection of member id strings.
		 */
		public <F extends GroupableDomainObject> Map<String, Collection<String>> getStaticMemberIdsForSgIds(
				Collection<String> sgIds, Class<F> class1);

	   /**
	    * Both key and value of the returned map are Integer.
	    */
	   public Map<Integer, Integer> getLevelwiseSgCountForMoreThan3NestingLevel();
	   
      /**
       * Returns a long count, whereas the next method returns an int.
       */
      public long getSGCountHavingExcludeMember();
      
      /**
       * Counts groups whose static member count exceeds memberCount.
       */
      public int getSGCountWithStaticMemberCountGreaterThan(int memberCount);
}
