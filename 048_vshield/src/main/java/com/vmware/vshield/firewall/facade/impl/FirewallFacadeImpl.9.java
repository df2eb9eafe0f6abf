package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.facade.FirewallFacade;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Service;

/**
 * This is a Spring-managed service bean that implements FirewallFacade. Its static fields describe
 * the method executions that advice intercepts. They are class-level, so every bean instance
 * shares them.
 */
@Service
public class FirewallFacadeImpl implements FirewallFacade {
    /**
     * Each field holds the fixed descriptor for one method execution, from ajc$tjp_0 to
     * ajc$tjp_49. The field's number is its identity, not the order of the methods in the class. A
     * field stays null until ajc$preClinit assigns it. Each is assigned exactly once there and
     * never written again in the code shown.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;

    /** Builds the static join point descriptors used by the method-execution advice. */
    private static void ajc$preClinit() {
        // The Factory is tied to this source file name and class. Every descriptor it builds
        // reports FirewallFacadeImpl as its declaring type. If the class or file is renamed, these
        // values must be renamed too.
        Factory factory = new Factory("FirewallFacadeImpl.java", FirewallFacadeImpl.class);
        // The second argument lists the parameter types and the third their names, both split on
        // ':'. They are matched by position, so both lists must have the same count and order.
        // Here there are eight types and eight names, from dto to anchorId. The last argument,
        // 158, is the source line reported for this join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:java.lang.String:java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.Boolean:java.lang.String:java.lang.String:java.lang.String", "dto:generationNumber:contextId:type:autoSaveDraft:tokenId:operation:anchorId", "", "java.lang.String"), 158);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateSectionAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:java.lang.String:java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.Boolean:java.lang.String:java.lang.String:java.lang.String", "dto:generationNumber:contextId:type:autoSaveDraft:tokenId:operation:anchorId", "", "java.lang.String"), 184);
        // Assignments follow the field names sorted as text, so ajc$tjp_10 comes right after
        // ajc$tjp_1. Each assignment stands alone, so the order has no effect on the result.
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClusterIds", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:java.lang.Long", "contextId:sectionId", "", "java.util.Set"), 441);
        // Generic types are named without their type arguments, for example java.util.Set. Adding
        // type parameters to a method here therefore leaves its descriptor string unchanged.
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "publishSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:java.util.Set:java.lang.Long", "contextId:clusterIds:generationNumber", "", "void"), 453);
        // This publish overload takes five parameters, ending with previousClusterIds. The
        // overload in ajc$tjp_13 takes only contextId and generationNumber. Line numbers 459 and
        // 470 keep the two apart.
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "publish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.model.FirewallRule:java.lang.String:java.lang.String:java.lang.Long:java.util.Set", "rule:contextId:sectionContextId:generationNumber:previousClusterIds", "", "void"), 459);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "publish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:java.lang.Long", "contextId:generationNumber", "", "void"), 470);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallConfiguration", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String", "contextId", "", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto"), 498);
        // This getFirewallConfiguration overload adds a filter object and a rule type, and it
        // returns a filtered DTO. The single-argument overload in ajc$tjp_14 returns the plain
        // configuration DTO.
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallConfiguration", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.dto.FirewallFilterObject:java.lang.String", "contextId:filterObject:ruleType", "", "com.vmware.vshield.firewall.dto.FirewallFilteredConfigurationRESTDto"), 521);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSectionByName", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.String", "name:type:contextId", "", "com.vmware.vshield.firewall.dto.FirewallSectionListDto"), 546);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.String", "id:type:contextId", "", "com.vmware.vshield.firewall.dto.FirewallSectionRESTDto"), 581);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSections", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.String:boolean", "managedBy:type:contextId:listWithoutRules", "", "com.vmware.vshield.firewall.dto.FirewallSectionListDto"), 609);
        // This getSections overload takes three parameters. The one in ajc$tjp_18 adds a primitive
        // boolean, listWithoutRules. They are told apart by parameter count and by line, 623
        // against 609.
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSections", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.String", "managedBy:type:contextId", "", "com.vmware.vshield.firewall.dto.FirewallSectionListDto"), 623);
        // This is the second updateSectionAndPublish overload. It takes six parameters, ending at
        // tokenId, while ajc$tjp_1 takes eight. Its line is 204, compared with 184 for ajc$tjp_1,
        // so advice can tell which overload ran.
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateSectionAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:java.lang.String:java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.Boolean:java.lang.String", "dto:generationNumber:contextId:type:autoSaveDraft:tokenId", "", "java.lang.String"), 204);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGenerationNumberSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String", "sectionId", "", "java.lang.String"), 629);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRule", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.Long:java.lang.String", "id:contextId", "", "com.vmware.vshield.firewall.dto.FirewallRuleResponseDto"), 652);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteConfigurationAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:java.lang.Boolean", "contextId:autoSaveDraft", "", "void"), 670);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteConfiguration", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:java.lang.Boolean", "contextId:autoSaveDraft", "", "com.vmware.vshield.firewall.model.FirewallConfiguration"), 686);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSectionType", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String", "sectionId", "", "com.vmware.vshield.firewall.model.Type"), 696);
        // This private deleteSection has four parameters. The public deleteSection in ajc$tjp_26
        // adds a fifth, token. Each descriptor must keep its own modifier and parameter count.
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.String:java.lang.Boolean", "sectionId:type:contextId:autoSaveDraft", "", "java.lang.Long"), 705);
        // The declaring type string must be the fully qualified class name. It must match the
        // class passed to the Factory, or the signature will name a different type.
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.String:java.lang.Boolean:java.lang.String", "sectionId:type:contextId:autoSaveDraft:token", "", "java.lang.Long"), 752);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteSectionAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.String:java.lang.Boolean:java.lang.String", "sectionId:type:contextId:autoSaveDraft:token", "", "void"), 771);
        // deleteUniversalSectionsAndPublish returns void. A void return type is written as the
        // literal "void", not left empty.
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteUniversalSectionsAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:java.lang.Boolean", "contextId:autoSaveDraft", "", "void"), 799);
        // AddRuleMetaData comes from the service package and not the dto package. Every type must
        // be named by its full package path exactly as declared.
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRuleAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.dto.FirewallRuleDto:com.vmware.vshield.firewall.service.AddRuleMetaData", "contextId:ruleDto:data", "", "com.vmware.vshield.firewall.dto.FirewallRuleResponseDto"), 850);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveFirewallConfiguration", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto:java.lang.String:java.lang.String:java.lang.Boolean", "dto:generationNumber:contextId:autoSaveDraft", "", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto"), 211);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateRuleAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallRuleDto:java.lang.String:java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.String:java.lang.Boolean", "ruleDto:sectionId:contextId:type:generationNumber:autoSaveDraft", "", "com.vmware.vshield.firewall.dto.FirewallRuleResponseDto"), 873);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteRuleAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.Long:java.lang.String:java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.String:java.lang.Boolean", "ruleId:sectionId:contextId:type:generationNumber:autoSaveDraft", "", "void"), 900);
        // Empty type and name strings mean a method with no parameters. The only value carried is
        // the return type, boolean.
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSetVmxParametersSetting", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "", "", "", "boolean"), 918);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSetVmxParameterSetting", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "boolean", "setVmxParameter", "", "void"), 924);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStatus", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:java.lang.String", "contextId:hostOrClusterId", "", "com.vmware.vshield.firewall.dto.FirewallStatusRESTDto"), 930);
        // This getStatus adds sectionId between contextId and hostOrClusterId. The name order must
        // follow the parameter order, or advice that reads names by position will mislabel the
        // arguments.
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStatus", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:java.lang.String:java.lang.String", "contextId:sectionId:hostOrClusterId", "", "com.vmware.vshield.firewall.dto.FirewallStatusRESTDto"), 945);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "bulkAddUpdateSectionsAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallSectionListDto:com.vmware.vshield.firewall.model.Type:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "dto:type:contextId:tokenId:operation:anchorId:generationNumber", "", "com.vmware.vshield.firewall.dto.FirewallSectionListDto"), 966);
        // getClusterIdsForGlobalSection is marked "2", so its descriptor describes a private
        // method. Advice still applies to it because the join point kind is method-execution.
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getClusterIdsForGlobalSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.model.Type", "contextId:type", "", "java.util.Set"), 993);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "bulkAddUpdateSections", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallSectionListDto:com.vmware.vshield.firewall.model.Type:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "dto:type:contextId:tokenId:operation:anchorId:generationNumber", "", "void"), 1010);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultConfiguration", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String", "contextId", "", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto"), 1038);
        // saveFirewallConfig is private and adds ignoreReplicationRole as a primitive boolean.
        // That is why the last type is "boolean" and not "java.lang.Boolean".
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "saveFirewallConfig", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto:java.lang.String:java.lang.String:java.lang.Boolean:boolean", "dto:generationNumber:contextId:autoSaveDraft:ignoreReplicationRole", "", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto"), 226);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRdshSectionConfigured", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "", "", "", "boolean"), 1067);
        // This private overload and the public one in ajc$tjp_42 differ only by the trailing
        // boolean ignoreReplicationRole. They carry separate line numbers, 1072 and 1103.
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "saveFirewallConfigSkipL3RedirectSections", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto:java.lang.String:java.lang.String:java.lang.Boolean:boolean", "dto:generationNumber:contextId:autoSaveDraft:ignoreReplicationRole", "", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto"), 1072);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveFirewallConfigSkipL3RedirectSections", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto:java.lang.String:java.lang.String:java.lang.Boolean", "dto:generationNumber:contextId:autoSaveDraft", "", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto"), 1103);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRuleStats", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.Long", "id", "", "com.vmware.vshield.firewall.dto.FirewallRuleStatsDto"), 1119);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetRuleStats", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "", "", "", "java.lang.String"), 1138);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lockSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallSectionLockDto", "sectionLockDto", "", "com.vmware.vshield.firewall.dto.FirewallSectionLockDto"), 1144);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unlockSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallSectionLockDto", "sectionLockDto", "", "com.vmware.vshield.firewall.dto.FirewallSectionLockDto"), 1161);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSectionLock", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String", "sectionId", "", "com.vmware.vshield.firewall.dto.FirewallSectionLockDto"), 1178);
        // getLockedSections appears twice. This one takes only a PagingInfo. The one in ajc$tjp_49
        // adds type and locked. The two descriptors must stay separate so each execution maps to
        // its own signature.
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLockedSections", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.vsm.dto.PagingInfo", "pagingInfoDto", "", "com.vmware.vshield.firewall.dto.FirewallSectionLockListDto"), 1195);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLockedSections", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.vsm.dto.PagingInfo:com.vmware.vshield.firewall.model.Type:java.lang.Boolean", "pagingInfoDto:type:locked", "", "com.vmware.vshield.firewall.dto.FirewallSectionLockListDto"), 1231);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateContextAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto:java.lang.String:java.lang.String:java.lang.Boolean", "dto:generationNumber:contextId:autoSaveDraft", "", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto"), 253);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addSectionAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:com.vmware.vshield.firewall.model.Type:java.lang.Boolean:java.lang.String:java.lang.String", "contextId:sectionDto:type:autoSaveDraft:operation:anchorId", "", "java.lang.Long"), 270);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:com.vmware.vshield.firewall.model.Type:java.lang.Boolean:java.lang.String:java.lang.String", "contextId:sectionDto:type:autoSaveDraft:operation:anchorId", "", "com.vmware.vshield.firewall.model.FirewallSection"), 296);
        // This updateSection shares its name with the public one in ajc$tjp_0. The two are told
        // apart only by the "2" modifier and a seven-entry parameter list that has no tokenId. If
        // either method's parameters are changed, its descriptor must be changed with it, or
        // advice will report the wrong signature.
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:java.lang.String:java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.Boolean:java.lang.String:java.lang.String", "dto:generationNumber:contextId:type:autoSaveDraft:operation:anchorId", "", "com.vmware.vshield.firewall.model.FirewallSection"), 375);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClusterIds", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:java.lang.String", "contextId:sectionId", "", "java.util.Set"), 423);
    }
}
