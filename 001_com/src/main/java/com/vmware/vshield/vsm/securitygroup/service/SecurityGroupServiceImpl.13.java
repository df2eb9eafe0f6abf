package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerBaseServiceImpl;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Service;

// Static join point descriptors used for method-execution tracing of the service's methods.
@Service("SecurityGroupService")
public class SecurityGroupServiceImpl extends VsmContainerBaseServiceImpl implements SecurityGroupService,
		SecurityGroupMemberProvider {

	/**
	 * Each join point field here is assigned exactly once, in ajc$preClinit. None is final, so a
	 * field added here but not assigned there stays null.
	 */
	private static StaticPart createObjectJoinPoint;

	private static StaticPart saveJoinPoint;

	private static StaticPart getJoinPoint;

	private static StaticPart deleteJoinPoint;

	private static StaticPart addJoinPoint;

	/**
	 * Overloads that share a method name get separate fields. The suffix only tells the fields
	 * apart; the parameter type strings in ajc$preClinit are what tell the methods apart.
	 */
	private static StaticPart addWithCyclicCheckJoinPoint;

	private static StaticPart addIfAbsentJoinPoint;

	private static StaticPart addExcludeMembersJoinPoint;

	private static StaticPart addExcludeMembersIfAbsentJoinPoint;

	private static StaticPart addWithRelationshipJoinPoint;

	private static StaticPart updateExcludeMembersJoinPoint;

	private static StaticPart updateMembersJoinPoint;

	private static StaticPart updateMembersWithCyclicCheckJoinPoint;

	private static StaticPart updateDynamicMembersByGroupIdJoinPoint;

	private static StaticPart updateDynamicMembersJoinPoint;

	private static StaticPart getHiddenDynamicSetIdJoinPoint;

	private static StaticPart updateStaticMembersJoinPoint;

	private static StaticPart updateStaticMembersWithCyclicCheckJoinPoint;

	private static StaticPart updateStaticMemberWithoutMemberTypeUpdateJoinPoint;

	private static StaticPart getMembersJoinPoint;

	private static StaticPart getMembersByClassJoinPoint;

	private static StaticPart getExcludeMembersJoinPoint;

	private static StaticPart getExcludeMembersByClassJoinPoint;

	private static StaticPart getGroupMembersJoinPoint;

	private static StaticPart removeJoinPoint;

	private static StaticPart removeIfExistsJoinPoint;

	private static StaticPart removeExcludeMembersJoinPoint;

	private static StaticPart removeExcludeMembersIfExistsJoinPoint;

	private static StaticPart removeWithRelationshipJoinPoint;

	private static StaticPart listByScopeJoinPoint;

	private static StaticPart listByScopeWithPagingJoinPoint;

	private static StaticPart listSGOnMultipleScopesJoinPoint;

	private static StaticPart listWithPagingJoinPoint;

	private static StaticPart listAllJoinPoint;

	private static StaticPart getApplicableMemberTypesJoinPoint;

	private static StaticPart getAllApplicableMemberTypesJoinPoint;

	private static StaticPart getApplicableMembersByTypeJoinPoint;

	private static StaticPart getApplicableMembersJoinPoint;

	private static StaticPart getApplicableSecurityGroupsJoinPoint;

	private static StaticPart getSecurityGroupsByMemberJoinPoint;

	private static StaticPart getSecurityGroupByDynamicSetJoinPoint;

	private static StaticPart getSecurityGroupByNameJoinPoint;

	private static StaticPart getSecurityGroupsByParamsJoinPoint;

	private static StaticPart lookupInternalJoinPoint;

	private static StaticPart lookupInternalForIpNodeJoinPoint;

	private static StaticPart processCacheChangesJoinPoint;

	private static StaticPart isVMCacheStaleJoinPoint;

	private static StaticPart lookupVmJoinPoint;

	private static StaticPart getRelatedVmNodesJoinPoint;

	private static StaticPart getRelatedSecurityGroupsJoinPoint;

	private static StaticPart unrelateVmNodeFromSgJoinPoint;

	private static StaticPart findProviderByDomainObjectJoinPoint;

	private static StaticPart findProviderByClassJoinPoint;

	private static StaticPart addDynamicMembersJoinPoint;

	private static StaticPart createDynamicMembersJoinPoint;

	private static StaticPart createHiddenDynamicSetJoinPoint;

	private static StaticPart getStaticMembersJoinPoint;

	private static StaticPart getStaticExcludeMembersJoinPoint;

	private static StaticPart getStaticMembersByClassJoinPoint;

	private static StaticPart getStaticMemberCountForSgIdsJoinPoint;

	private static StaticPart getStaticMemberIdsForSgIdsJoinPoint;

	private static StaticPart updateMembershipJoinPoint;

	private static StaticPart getDynamicMembersJoinPoint;

	private static StaticPart markVMCacheStaleJoinPoint;

	private static StaticPart markVMCacheCurrentJoinPoint;

	private static StaticPart getVmCacheJoinPoint;

	private static StaticPart isLocalMembersOnlyByIdJoinPoint;

	private static StaticPart isLocalMembersOnlyJoinPoint;

	private static StaticPart getEffectiveMembersForSgIdsJoinPoint;

	private static StaticPart getEffectiveMembersJoinPoint;

	private static StaticPart getSecurityGroupsExcludingJoinPoint;

	private static StaticPart updateEffectiveMemberTypesJoinPoint;

	private static StaticPart getEffectiveMembersOfGroupJoinPoint;

	static {
		// Filling the fields in the class initialiser means every join point exists before any
		// instance is created or any method of this class runs.
		ajc$preClinit();
	}

	/**
	 * Builds one static join point per traced method. Each makeMethodSig call takes, in order:
	 * modifier flags, method name, declaring type, colon-separated parameter types,
	 * colon-separated parameter names, declared exceptions and return type. The type and name
	 * lists must have the same number of entries and are paired by position. The last argument to
	 * makeSJP is kept as the join point's source location. The assignments are independent of each
	 * other, so their order here does not matter.
	 */
	private static void ajc$preClinit() {
		// The file name and class passed here go into every join point's source location. The
		// class is also the lexical class the factory uses when it turns the type-name strings
		// into classes.
		Factory factory = new Factory("SecurityGroupServiceImpl.java",
				SecurityGroupServiceImpl.class);
		// The flag strings are java.lang.reflect.Modifier values: "2" is PRIVATE and "1" is
		// PUBLIC. Change them whenever the method's visibility changes. An empty exceptions string
		// means no declared exceptions.
		createObjectJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"createObject",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:com.vmware.vshield.vsm.securitygroup.model.SecurityGroup:java.lang.String:boolean",
								"objectId:group:scope:validateForDuplicateName",
								"",
								"java.lang.String"), 260);
		saveJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"save",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup",
								"group",
								"",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup"),
						285);
		// Pairing example: "java.lang.String:java.util.Collection" with "groupId:identifiers"
		// gives groupId as a String and identifiers as a Collection.
		updateExcludeMembersJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"updateExcludeMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection",
								"groupId:identifiers", "", "void"), 502);
		// Two updateMembers overloads exist. This one has two parameters, and the next one adds a
		// trailing boolean performCyclicCheck. A third parameter in both lists is the only thing
		// that separates them.
		updateMembersJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"updateMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection",
								"groupId:memberIdentifiers", "", "void"), 528);
		updateMembersWithCyclicCheckJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"updateMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection:boolean",
								"groupId:memberIdentifiers:performCyclicCheck",
								"",
								"void"), 537);
		// The public updateDynamicMembers takes a group id and returns void. The private overload
		// below takes the SecurityGroup itself plus a boolean and returns boolean. Each signature
		// has to match its own overload.
		updateDynamicMembersByGroupIdJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"updateDynamicMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.LinkedHashMap",
								"groupId:dynamicMemberMap", "", "void"), 568);
		// Generic arguments are erased, so only the raw type such as java.util.LinkedHashMap goes
		// into the type list.
		updateDynamicMembersJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"updateDynamicMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup:java.util.LinkedHashMap:boolean",
								"group:dynamicMemberMap:updateEffectiveMemberType",
								"",
								"boolean"), 606);
		getHiddenDynamicSetIdJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"getHiddenDynamicSetId",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "groupId", "",
								"com.vmware.vshield.vsm.model.Identifier"), 628);
		// Three private methods take the same first three parameters. The cyclic-check overload
		// adds a boolean, and updateStaticMemberWithoutMemberTypeUpdate has a different name and a
		// boolean return type.
		updateStaticMembersJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"updateStaticMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup:java.util.Collection:com.vmware.vshield.vsm.modelsupport.RelationshipType",
								"group:staticMemberIdentifiers:memberRelationshipType",
								"",
								"void"), 649);
		updateStaticMembersWithCyclicCheckJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"updateStaticMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup:java.util.Collection:com.vmware.vshield.vsm.modelsupport.RelationshipType:boolean",
								"group:staticMemberIdentifiers:memberRelationshipType:performCyclicCheck",
								"",
								"void"), 656);
		updateStaticMemberWithoutMemberTypeUpdateJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"updateStaticMemberWithoutMemberTypeUpdate",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup:java.util.Collection:com.vmware.vshield.vsm.modelsupport.RelationshipType",
								"group:staticMemberIdentifiers:memberRelationshipType",
								"",
								"boolean"), 704);
		// getMembers has two public overloads. This one takes only groupId, and the one below adds
		// a java.lang.Class parameter.
		getMembersJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "groupId", "",
								"java.util.Collection"), 776);
		// The assignments are not in declaration order; get, delete and the add variants are
		// filled in further down.
		getJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"get",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String",
								"groupId",
								"",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup"),
						303);
		getMembersByClassJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.lang.Class",
								"groupId:clazz", "", "java.util.Collection"), 785);
		getExcludeMembersJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getExcludeMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "groupId", "",
								"java.util.Collection"), 792);
		getExcludeMembersByClassJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getExcludeMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.lang.Class",
								"groupId:clazz", "", "java.util.Collection"), 798);
		// getGroupMembers is private and takes a RelationshipType as its third parameter. Its flag
		// and type list differ from the public getMembers overloads.
		getGroupMembersJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"getGroupMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.lang.Class:com.vmware.vshield.vsm.modelsupport.RelationshipType",
								"groupId:clazz:memberRelationshipType", "",
								"java.util.Collection"), 805);
		removeJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"remove",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection",
								"groupId:identifiers", "", "void"), 818);
		removeIfExistsJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"removeIfExists",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection",
								"groupId:identifiers", "", "void"), 824);
		removeExcludeMembersJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"removeExcludeMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection",
								"groupId:identifiers", "", "void"), 830);
		removeExcludeMembersIfExistsJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"removeExcludeMembersIfExists",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection",
								"groupId:identifiers", "", "void"), 836);
		// This private remove overload has four parameters:
		// "groupId:identifiers:memberRelationshipType:failIfExists". The public remove above has
		// two, and its parameter count is what keeps the two apart.
		removeWithRelationshipJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"remove",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection:com.vmware.vshield.vsm.modelsupport.RelationshipType:boolean",
								"groupId:identifiers:memberRelationshipType:failIfExists",
								"", "void"), 841);
		listByScopeJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"list",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "scope", "",
								"java.util.Collection"), 890);
		deleteJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"delete",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:boolean", "groupId:force",
								"", "void"), 313);
		// Two public list overloads return java.util.List and differ only by the leading String
		// scope parameter. Dropping or adding it makes one signature identical to the other.
		listByScopeWithPagingJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"list",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:com.vmware.vshield.vsm.common.DomainObjectPageAttribute:com.vmware.vshield.vsm.filter.DomainObjectFilter",
								"scope:pagingInfo:filter", "",
								"java.util.List"), 899);
		listSGOnMultipleScopesJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"listSGOnMultipleScopes",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.util.List:com.vmware.vshield.vsm.common.DomainObjectPageAttribute:com.vmware.vshield.vsm.filter.DomainObjectFilter",
								"scopes:pagingInfo:filter", "",
								"java.util.List"), 909);

		// This list overload has just pagingInfo and filter. Compare it with
		// listByScopeWithPaging, which puts scope first.
		listWithPagingJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "list",
						"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
						"com.vmware.vshield.vsm.common.DomainObjectPageAttribute:com.vmware.vshield.vsm.filter.DomainObjectFilter",
						"pagingInfo:filter", "", "java.util.List"), 946);

		// For a method without parameters, the type list and the name list are both empty strings,
		// not lists with a single blank entry.
		listAllJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "listAll",
						"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl", "", "", "",
						"java.util.Collection"), 956);

		getApplicableMemberTypesJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getApplicableMemberTypes",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "scope", "",
								"java.util.Collection"), 964);

		// Like listAll, this signature has empty parameter type and name lists.
		getAllApplicableMemberTypesJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getAllApplicableMemberTypes",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl", "", "",
								"", "java.util.Collection"), 972);

		getApplicableMembersByTypeJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getApplicableMembersByType",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.lang.Class",
								"scope:memberType", "", "java.util.Collection"), 980);

		getApplicableMembersJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getApplicableMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "scope", "",
								"java.util.Collection"), 993);

		getApplicableSecurityGroupsJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getApplicableSecurityGroups",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "identifier", "",
								"java.util.Collection"), 1003);

		// getSecurityGroups has three public overloads: (String, boolean), (String, Map,
		// QueryOperator) and (String, boolean, Collection). Their type lists must stay distinct.
		getSecurityGroupsByMemberJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getSecurityGroups",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:boolean",
								"member:considerNesting", "",
								"java.util.Collection"), 1015);
		// getSecurityGroup, in the singular, is a different method name from getSecurityGroups, so
		// it does not count among those overloads.
		getSecurityGroupByDynamicSetJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getSecurityGroup",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet",
								"dynamicSet",
								"",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup"),
						1021);

		getSecurityGroupByNameJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getSecurityGroupByName",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.lang.String", "scope:name", "",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup"), 1039);
		// The QueryOperator type comes from the dto package, so its fully qualified name goes in
		// the type list.
		getSecurityGroupsByParamsJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getSecurityGroups",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Map:com.vmware.vshield.vsm.dto.QueryOperator", "scope:params:operator", "",
								"java.util.Collection"), 1053);
		// The lookup and cache helpers from here on are mostly private ("2"). The flag must follow
		// the method's real visibility, not its neighbours'.
		lookupInternalJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"lookupInternal",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.translation.model.TranslatedEntity",
								"translatedEntity", "", "java.util.Set"),
						1336);
		lookupInternalForIpNodeJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"lookupInternalForIpNode",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.common.IpNode",
								"ipNode", "", "java.util.Set"), 1392);
		processCacheChangesJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"processCacheChanges",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup:java.util.List",
								"sg:vmNodes", "", "void"), 1560);
		isVMCacheStaleJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"isVMCacheStale",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "sgId", "", "boolean"),
						1617);
		lookupVmJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"lookupVm",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.common.VmNode",
								"vmNode", "", "java.util.Set"), 1627);
		getRelatedVmNodesJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getRelatedVmNodes",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "sgId", "",
								"java.util.List"), 1639);
		getRelatedSecurityGroupsJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"getRelatedSecurityGroups",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "vmId", "",
								"java.util.List"), 1654);
		unrelateVmNodeFromSgJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"unrelateVmNodeFromSg",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.lang.String",
								"sgId:vmId", "", "void"), 1659);
		// findProvider has two private overloads, one taking a DomainObject and one taking a
		// Class. Both return a SecurityGroupMemberProvider, so only the parameter type separates
		// them.
		findProviderByDomainObjectJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"findProvider",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.model.DomainObject",
								"domainObject",
								"",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupMemberProvider"), 1705);
		findProviderByClassJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"findProvider",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.Class", "clazz", "",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupMemberProvider"), 1710);
		// addDynamicMembers declares its map as LinkedHashMap, while createDynamicMembers below
		// declares java.util.Map. Each type string follows its own method's declared parameter.
		addDynamicMembersJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"addDynamicMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.LinkedHashMap:boolean",
								"groupId:dynamicMemberMap:checkExisting", "", "void"),
						1756);
		// performCyclicCheck is declared here as a commons-lang MutableBoolean, not a primitive
		// boolean. The type string has to name that class, or the signature no longer describes
		// this method.
		createDynamicMembersJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"createDynamicMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.util.Map:java.lang.String:boolean:org.apache.commons.lang.mutable.MutableBoolean",
								"dynamicMemberMap:scope:checkExisting:performCyclicCheck",
								"", "com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet"), 1811);
		createHiddenDynamicSetJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"createHiddenDynamicSet",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "scope", "",
								"com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet"), 1854);
		getStaticMembersJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getStaticMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "sgId", "",
								"java.util.Collection"), 1866);
		getStaticExcludeMembersJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getStaticExcludeMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "sgId", "",
								"java.util.Collection"), 1872);
		// This private getStaticMembers overload takes three parameters. The public one above
		// takes only sgId.
		getStaticMembersByClassJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"getStaticMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.lang.Class:com.vmware.vshield.vsm.modelsupport.RelationshipType",
								"groupId:clazz:memberRelationshipType", "",
								"java.util.Collection"), 1878);
		// The Map return and Collection parameter are written as raw types because generic
		// arguments are erased.
		getStaticMemberCountForSgIdsJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getStaticMemberCountForSgIds",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.util.Collection:java.lang.Class",
								"sgIds:clazz", "", "java.util.Map"), 1888);
		// add has two public overloads, with two and three parameters, and a private overload with
		// six parameters further down.
		addJoinPoint = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "add",
						"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
						"java.lang.String:java.util.Collection", "groupId:identifiers", "",
						"void"), 330);
		addWithCyclicCheckJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"add",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection:boolean",
								"groupId:identifiers:performCyclicCheck",
								"",
								"void"), 338);
		addIfAbsentJoinPoint = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "addIfAbsent",
						"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
						"java.lang.String:java.util.Collection", "groupId:identifiers", "",
						"void"), 347);
		getStaticMemberIdsForSgIdsJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getStaticMemberIdsForSgIds",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.util.Collection:java.lang.Class",
								"sgIds:clazz", "", "java.util.Map"), 1909);
		updateMembershipJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"updateMembership",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection:java.util.LinkedHashMap:java.util.Set",
								"groupId:includeMemberIds:dynamicMemberMap:excludeIdentifiers",
								"", "void"), 1920);
		getDynamicMembersJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getDynamicMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "groupId", "",
								"java.util.List"), 1961);
		markVMCacheStaleJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"markVMCacheStale",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "id", "", "void"), 1995);
		markVMCacheCurrentJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"markVMCacheCurrent",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "id", "", "void"), 2009);
		getVmCacheJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getVmCache",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:com.vmware.vshield.vsm.dto.FilterDto:com.vmware.vshield.vsm.dto.PagingInfo",
								"sgId:filter:pagingInfo", "",
								"java.util.List"), 2023);
		// isLocalMembersOnly is overloaded on a String id and on a SecurityGroup. Both are public
		// and return boolean.
		isLocalMembersOnlyByIdJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"isLocalMembersOnly",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "securityGroupId", "",
								"boolean"), 2109);
		isLocalMembersOnlyJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"isLocalMembersOnly",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup",
								"securityGroup", "", "boolean"), 2116);
		// getEffectiveMembers has three overloads. Two are public: a List of ids returning a Map,
		// and a single String id returning EffectiveMemberInfo. The third is private and takes a
		// SecurityGroup.
		getEffectiveMembersForSgIdsJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getEffectiveMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.util.List",
								"sgIds",
								"",
								"java.util.Map"), 2132);
		getEffectiveMembersJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getEffectiveMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String",
								"sgId",
								"",
								"com.vmware.vshield.vsm.securitygroup.service.EffectiveMemberInfo"), 2149);
		addExcludeMembersJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"addExcludeMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection",
								"groupId:identifiers", "", "void"), 355);
		getSecurityGroupsExcludingJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getSecurityGroups",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:boolean:java.util.Collection",
								"member:considerNesting:excludeList", "",
								"java.util.Collection"), 2159);
		updateEffectiveMemberTypesJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"updateEffectiveMemberTypes",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "sgId", "", "void"), 2218);
		getEffectiveMembersOfGroupJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"getEffectiveMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup",
								"group", "",
								"com.vmware.vshield.vsm.securitygroup.service.EffectiveMemberInfo"), 2223);
		addExcludeMembersIfAbsentJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"addExcludeMembersIfAbsent",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection",
								"groupId:identifiers", "", "void"), 363);
		// This private add overload has six parameters, three of them booleans. Both colon lists
		// need six entries in the same order as the declaration, or the names end up paired with
		// the wrong types.
		addWithRelationshipJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"add",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection:com.vmware.vshield.vsm.modelsupport.RelationshipType:boolean:boolean:boolean",
								"groupId:identifiers:memberRelationshipType:failIfExists:performCyclicCheck:updateEffectiveMemberTypes",
								"", "void"), 373);
	}


}
