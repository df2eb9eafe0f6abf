package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.service.IFirewallService;
import org.aspectj.lang.JoinPoint$StaticPart;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Service;

@Service("FirewallServiceTrinity")
public class FirewallServiceImpl implements IFirewallService {

    /**
     * Each field is the static descriptor of one advised method, shared by every instance and
     * every invocation rather than built per call. None is final, so each stays null until
     * ajc$preClinit assigns it. The numeric suffix is the only link between a descriptor and its
     * method. Advice that reads ajc$tjp_N depends on the pairing made in ajc$preClinit, and
     * renumbering silently moves a descriptor onto another method.
     */
    private static JoinPoint$StaticPart ajc$tjp_0;
    private static JoinPoint$StaticPart ajc$tjp_1;
    private static JoinPoint$StaticPart ajc$tjp_2;
    private static JoinPoint$StaticPart ajc$tjp_3;
    private static JoinPoint$StaticPart ajc$tjp_4;
    private static JoinPoint$StaticPart ajc$tjp_5;
    private static JoinPoint$StaticPart ajc$tjp_6;
    private static JoinPoint$StaticPart ajc$tjp_7;
    private static JoinPoint$StaticPart ajc$tjp_8;
    private static JoinPoint$StaticPart ajc$tjp_9;
    private static JoinPoint$StaticPart ajc$tjp_10;
    private static JoinPoint$StaticPart ajc$tjp_11;
    private static JoinPoint$StaticPart ajc$tjp_12;
    private static JoinPoint$StaticPart ajc$tjp_13;
    private static JoinPoint$StaticPart ajc$tjp_14;
    private static JoinPoint$StaticPart ajc$tjp_15;
    private static JoinPoint$StaticPart ajc$tjp_16;
    private static JoinPoint$StaticPart ajc$tjp_17;
    private static JoinPoint$StaticPart ajc$tjp_18;
    private static JoinPoint$StaticPart ajc$tjp_19;
    private static JoinPoint$StaticPart ajc$tjp_20;
    private static JoinPoint$StaticPart ajc$tjp_21;
    private static JoinPoint$StaticPart ajc$tjp_22;
    private static JoinPoint$StaticPart ajc$tjp_23;
    private static JoinPoint$StaticPart ajc$tjp_24;
    private static JoinPoint$StaticPart ajc$tjp_25;
    private static JoinPoint$StaticPart ajc$tjp_26;
    private static JoinPoint$StaticPart ajc$tjp_27;
    private static JoinPoint$StaticPart ajc$tjp_28;
    private static JoinPoint$StaticPart ajc$tjp_29;
    private static JoinPoint$StaticPart ajc$tjp_30;
    private static JoinPoint$StaticPart ajc$tjp_31;
    private static JoinPoint$StaticPart ajc$tjp_32;
    private static JoinPoint$StaticPart ajc$tjp_33;
    private static JoinPoint$StaticPart ajc$tjp_34;
    private static JoinPoint$StaticPart ajc$tjp_35;
    private static JoinPoint$StaticPart ajc$tjp_36;
    private static JoinPoint$StaticPart ajc$tjp_37;
    private static JoinPoint$StaticPart ajc$tjp_38;
    private static JoinPoint$StaticPart ajc$tjp_39;
    private static JoinPoint$StaticPart ajc$tjp_40;
    private static JoinPoint$StaticPart ajc$tjp_41;
    private static JoinPoint$StaticPart ajc$tjp_42;
    private static JoinPoint$StaticPart ajc$tjp_43;
    private static JoinPoint$StaticPart ajc$tjp_44;
    private static JoinPoint$StaticPart ajc$tjp_45;
    private static JoinPoint$StaticPart ajc$tjp_46;
    private static JoinPoint$StaticPart ajc$tjp_47;
    private static JoinPoint$StaticPart ajc$tjp_48;
    private static JoinPoint$StaticPart ajc$tjp_49;
    private static JoinPoint$StaticPart ajc$tjp_50;
    private static JoinPoint$StaticPart ajc$tjp_51;
    private static JoinPoint$StaticPart ajc$tjp_52;
    private static JoinPoint$StaticPart ajc$tjp_53;
    private static JoinPoint$StaticPart ajc$tjp_54;
    private static JoinPoint$StaticPart ajc$tjp_55;
    private static JoinPoint$StaticPart ajc$tjp_56;
    private static JoinPoint$StaticPart ajc$tjp_57;
    private static JoinPoint$StaticPart ajc$tjp_58;
    private static JoinPoint$StaticPart ajc$tjp_59;
    private static JoinPoint$StaticPart ajc$tjp_60;
    private static JoinPoint$StaticPart ajc$tjp_61;
    private static JoinPoint$StaticPart ajc$tjp_62;
    private static JoinPoint$StaticPart ajc$tjp_63;
    private static JoinPoint$StaticPart ajc$tjp_64;
    private static JoinPoint$StaticPart ajc$tjp_65;
    private static JoinPoint$StaticPart ajc$tjp_66;
    private static JoinPoint$StaticPart ajc$tjp_67;
    private static JoinPoint$StaticPart ajc$tjp_68;
    private static JoinPoint$StaticPart ajc$tjp_69;
    private static JoinPoint$StaticPart ajc$tjp_70;
    private static JoinPoint$StaticPart ajc$tjp_71;
    private static JoinPoint$StaticPart ajc$tjp_72;
    private static JoinPoint$StaticPart ajc$tjp_73;
    private static JoinPoint$StaticPart ajc$tjp_74;
    private static JoinPoint$StaticPart ajc$tjp_75;

    // Builds the static join-point descriptors for the advised methods.
    private static void ajc$preClinit() {
        // The file name and class given to the Factory become the source file and declaring-type
        // context of every descriptor it makes. The factory is a local and is not kept once the
        // descriptors are assigned.
        Factory factory = new Factory("FirewallServiceImpl.java",
                FirewallServiceImpl.class);
        // makeMethodSig takes its arguments in this order: modifiers as a hexadecimal string,
        // method name, declaring type, parameter types, parameter names, declared exceptions and
        // return type. Parameter types and names are colon-separated, with the same count and
        // order. Here "1" is public and there is one String parameter named contextId. The empty
        // string means no declared exceptions. The trailing integer is the line stored in the
        // descriptor's source location. "method-execution" ties the descriptor to the running body
        // of the method, not to its call sites.
        ajc$tjp_0 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getConfiguration",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String", "contextId", "",
                                        "com.vmware.vshield.firewall.model.FirewallConfiguration"),
                        189);
        // This is the second getConfiguration overload. The name and declaring type match
        // ajc$tjp_0 and ajc$tjp_2 exactly, so only the parameter-type string
        // "java.lang.String:boolean" tells them apart. Its two types pair one to one with the two
        // names contextId and lockConfig.
        ajc$tjp_1 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getConfiguration",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:boolean",
                                        "contextId:lockConfig", "",
                                        "com.vmware.vshield.firewall.model.FirewallConfiguration"),
                        202);
        // This is the third getConfiguration overload. Parameter types are written as fully
        // qualified class names because they are stored as text, not as Class objects. A moved or
        // renamed model class must be updated here by hand.
        ajc$tjp_2 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getConfiguration",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:com.vmware.vshield.firewall.model.FirewallFilter",
                                        "contextId:filterParams", "",
                                        "com.vmware.vshield.firewall.model.FirewallConfiguration"),
                        233);
        // Return types appear in raw, erased form such as "java.util.List", with no generic
        // arguments. Changing the element type of a returned list therefore leaves this string
        // unchanged.
        ajc$tjp_3 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionByName",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String", "name", "",
                                        "java.util.List"), 284);
        // A method with no parameters uses empty strings for both the parameter types and the
        // parameter names. The third empty string again means no declared exceptions, as it does
        // in every descriptor in this method.
        ajc$tjp_4 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "isRdshSectionConfigured",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "", "", "", "boolean"), 291);
        ajc$tjp_5 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String", "sectionId", "",
                                        "com.vmware.vshield.firewall.model.FirewallSection"),
                        304);
        ajc$tjp_6 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getRulesForEdgeId",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String", "edgeId", "",
                                        "java.util.List"), 349);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory
                .makeMethodSig("1", "getAllEdgeRules",
                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl", "", "",
                        "", "java.util.List"), 356);
        // The parameter is written as the wrapper java.lang.Long, not as long. The text must keep
        // the exact declared type, because "long" would describe a different method.
        ajc$tjp_8 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getRule",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Long", "ruleId", "",
                                        "com.vmware.vshield.firewall.model.FirewallRuleResponse"),
                        367);
        // Six parameter types pair by position with six names, from contextId through
        // isL3RedirectFiltered. If a parameter of saveConfiguration is added, removed or
        // reordered, the change must be made in both strings, or names will attach to the wrong
        // types.
        ajc$tjp_9 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "saveConfiguration",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:java.lang.Long:com.vmware.vshield.firewall.model.FirewallConfiguration:boolean:boolean:boolean",
                                        "contextId:generationNumber:config:isL2Filtered:isL3Filtered:isL3RedirectFiltered",
                                        "",
                                        "com.vmware.vshield.firewall.model.FirewallConfiguration"),
                        386);
        // updateSection has two overloads, this one and ajc$tjp_11. The longer one adds trailing
        // Operation and anchorSectionId parameters and otherwise keeps the same order.
        ajc$tjp_10 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "updateSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallSection:java.lang.Long:com.vmware.vshield.firewall.model.Type:java.lang.String",
                                        "section:generationNumber:type:contextId",
                                        "",
                                        "com.vmware.vshield.firewall.model.FirewallSection"),
                        704);
        ajc$tjp_11 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "updateSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallSection:java.lang.Long:com.vmware.vshield.firewall.model.Type:java.lang.String:com.vmware.vshield.firewall.model.Operation:java.lang.String",
                                        "section:generationNumber:type:contextId:operation:anchorSectionId",
                                        "",
                                        "com.vmware.vshield.firewall.model.FirewallSection"),
                        725);
        // A method that returns nothing uses "void" as its return-type string.
        ajc$tjp_12 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "updateSectionPositionsIfMisMatch",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String", "contextId", "",
                                        "void"), 830);
        ajc$tjp_13 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "deleteSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:com.vmware.vshield.firewall.model.FirewallSection",
                                        "contextId:section", "",
                                        "java.lang.Long"), 1346);
        ajc$tjp_14 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionAndPositionFromConfiguration",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:boolean:com.vmware.vshield.firewall.model.Type:java.lang.String",
                                        "contextId:enableSectionPosition:type:sectionId",
                                        "", "com.vmware.vshield.firewall.common.Pair"),
                        1385);
        ajc$tjp_15 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionFromConfiguration",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:boolean:com.vmware.vshield.firewall.model.Type:java.lang.String",
                                        "contextId:enableSectionPosition:type:sectionId",
                                        "", "com.vmware.vshield.firewall.model.FirewallSection"),
                        1409);
        // Modifier "2" is hexadecimal 0x2, which is private in java.lang.reflect.Modifier terms;
        // "1" is 0x1, public. Execution join points exist for private methods as well, so private
        // methods are described here alongside the public ones.
        ajc$tjp_16 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "2",
                                        "deleteRulesForSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallSection:java.lang.String:java.lang.Long",
                                        "todelete:contextId:timestamp", "",
                                        "boolean"), 1458);
        ajc$tjp_17 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "deleteConfiguration",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String", "contextId", "",
                                        "void"), 1524);
        ajc$tjp_18 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "addSections",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallSectionLayer3:com.vmware.vshield.firewall.model.FirewallSectionLayer2:java.lang.String",
                                        "layer3Section:layer2Section:contextId",
                                        "", "java.lang.Long"), 1595);
        ajc$tjp_19 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "addSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallSection:java.lang.String",
                                        "section:contextId", "",
                                        "com.vmware.vshield.firewall.model.FirewallSection"),
                        1626);
        ajc$tjp_20 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "addBeforeTopLocalSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallSection:java.lang.String",
                                        "section:contextId", "",
                                        "com.vmware.vshield.firewall.model.FirewallSection"),
                        1632);
        // This second addSection overload differs from ajc$tjp_19 only by its four-parameter list.
        // ajc$tjp_20, for addBeforeTopLocalSection, has the same parameter list as ajc$tjp_19 and
        // differs from it only by name.
        ajc$tjp_21 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "addSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallSection:java.lang.String:com.vmware.vshield.firewall.model.Operation:java.lang.String",
                                        "section:contextId:operation:anchorSectionId",
                                        "",
                                        "com.vmware.vshield.firewall.model.FirewallSection"),
                        1644);
        // Three String parameters come before the Type. Names are matched to types by position
        // alone, so sectionIdToMove and referenceSectionId must stay in declaration order.
        ajc$tjp_22 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "moveAboveSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:java.lang.String:java.lang.String:com.vmware.vshield.firewall.model.Type",
                                        "contextId:sectionIdToMove:referenceSectionId:type",
                                        "",
                                        "com.vmware.vshield.firewall.model.FirewallSection"),
                        1836);
        // This method is also private. Its four String parameters are recorded in the order
        // operation, contextId, oldValue, newValue.
        ajc$tjp_23 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "2",
                                        "recordAuditLogAnnotation",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                                        "operation:contextId:oldValue:newValue",
                                        "", "void"), 2022);
        ajc$tjp_24 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "createDefaultRules",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "", "", "",
                                        "com.vmware.vshield.firewall.model.FirewallConfiguration"),
                        2031);
        ajc$tjp_25 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "addRule",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallRule:com.vmware.vshield.firewall.service.AddRuleMetaData",
                                        "rule:data", "",
                                        "com.vmware.vshield.firewall.model.FirewallRuleResponse"),
                        2352);
        ajc$tjp_26 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "addRuleToSi",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallRule:java.lang.Boolean",
                                        "rule:profileCallout", "",
                                        "java.util.List"), 2401);
        // deleteRule takes generationNumber as a java.lang.String, while saveConfiguration and
        // updateSection take it as a java.lang.Long. Each descriptor must state the type its own
        // method declares, even where parameter names coincide.
        ajc$tjp_27 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "deleteRule",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Long:java.lang.Long:java.lang.String:java.lang.String",
                                        "ruleId:sectionId:contextId:generationNumber",
                                        "",
                                        "com.vmware.vshield.firewall.model.FirewallRule"),
                        2444);
        // updateRule also records generationNumber as a String, and sectionId as a Long before
        // contextId.
        ajc$tjp_28 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "updateRule",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallRule:java.lang.Long:java.lang.String:java.lang.String:com.vmware.vshield.firewall.model.Type",
                                        "rule:sectionId:contextId:generationNumber:type",
                                        "",
                                        "com.vmware.vshield.firewall.model.FirewallRuleResponse"),
                        2478);
        ajc$tjp_29 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionsByContextId",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String",
                                        "sectionContextId", "",
                                        "java.util.List"), 2552);
        // The parameter type is the raw java.lang.Class; any type argument on klass is not
        // represented.
        ajc$tjp_30 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionsOnly",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Class", "klass", "",
                                        "java.util.List"), 2562);
        ajc$tjp_31 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "setServiceValidity",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:boolean",
                                        "serviceId:isValid", "", "void"), 2593);
        ajc$tjp_32 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "setSourceValidityAndReturnRuleIds",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:boolean",
                                        "objectId:isValid", "",
                                        "java.util.Set"), 2604);
        ajc$tjp_33 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "setDestinationValidityAndReturnRuleIds",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:boolean",
                                        "objectId:isValid", "",
                                        "java.util.Set"), 2617);
        ajc$tjp_34 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "setAppliedToValidityAndReturnRuleIds",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:boolean",
                                        "objectId:isValid", "",
                                        "java.util.Set"), 2630);
        ajc$tjp_35 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getRulesForService",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String",
                                        "objectId", "",
                                        "java.util.List"), 2642);
        ajc$tjp_36 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getRulesForObject",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String",
                                        "objectId", "",
                                        "java.util.List"), 2652);
        // getStatus has two overloads, this one and ajc$tjp_38. They differ only in parameter
        // count, two Strings against three. sectionId sits between contextId and hostOrClusterId
        // in the longer form.
        ajc$tjp_37 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getStatus",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:java.lang.String",
                                        "contextId:hostOrClusterId", "",
                                        "com.vmware.vshield.firewall.model.FirewallStatus"), 2691);
        ajc$tjp_38 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getStatus",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:java.lang.String:java.lang.String",
                                        "contextId:sectionId:hostOrClusterId",
                                        "",
                                        "com.vmware.vshield.firewall.model.FirewallStatus"),
                        2720);
        ajc$tjp_39 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "verifyClusterStatus",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String",
                                        "clusterId", "",
                                        "void"), 2903);
        // This method is also private (modifier "2") and returns a primitive boolean.
        ajc$tjp_40 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "2",
                                        "disableFirewallOnCluster",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String",
                                        "clusterId", "",
                                        "boolean"), 2952);
        // A no-argument void method still gets its own descriptor. Every string except the name,
        // declaring type and return type is empty.
        ajc$tjp_41 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "changeRulesPrecedenceAfterMigration",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "",
                                        "", "",
                                        "void"), 3054);
        // Parameter types are recorded as the raw java.util.Set, so the element types of
        // appliedToList and clusterIdList are not part of the signature.
        ajc$tjp_42 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "updateAppliedToClusterList",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.util.Set:java.util.Set",
                                        "appliedToList:clusterIdList", "",
                                        "void"), 3060);
        ajc$tjp_43 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "updateAppliedToClusterListForObject",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.util.Set:java.util.Set",
                                        "objectTypes:clusterIdList", "",
                                        "void"), 3074);
        ajc$tjp_44 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getRulesForSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Long",
                                        "sectionId", "",
                                        "java.util.List"), 3080);
        ajc$tjp_45 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getRulesCountForSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String",
                                        "sectionId", "",
                                        "java.lang.Long"), 3086);
        ajc$tjp_46 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "disableRulesForSiProfile",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String",
                                        "profileId", "",
                                        "void"), 3092);
        ajc$tjp_47 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "updateSiProfileName",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String",
                                        "profileId", "",
                                        "void"), 3109);
        // profileCallout is recorded as the wrapper java.lang.Boolean, as it is in ajc$tjp_26.
        // lockConfig in ajc$tjp_1 is the primitive boolean instead.
        ajc$tjp_48 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "validateAndDeleteLayer3RedirectRule",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallRule:java.util.Set:java.lang.Boolean",
                                        "rule:spSet:profileCallout", "", "void"), 3122);
        ajc$tjp_49 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "initDFWRuleId",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "",
                                        "", "",
                                        "void"), 3176);
        ajc$tjp_50 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getFirewallSections",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:com.vmware.vshield.firewall.model.Type",
                                        "managedBy:type", "", "java.util.List"), 3190);
        ajc$tjp_51 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getAllSectionCount",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "", "", "", "java.lang.Long"), 3207);
        ajc$tjp_52 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getAllRuleCount",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "", "", "", "java.lang.Long"), 3214);
        ajc$tjp_53 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getL7RuleCount",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "", "", "", "java.lang.Long"), 3226);
        ajc$tjp_54 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getFirewallRuleByNetxRuleId",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Long",
                                        "netxRuleId", "",
                                        "com.vmware.vshield.firewall.model.FirewallRule"), 3234);
        // The section list is recorded as a raw java.util.List. The five names pair with the five
        // types by position.
        ajc$tjp_55 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "bulkAddUpdate",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.util.List:java.lang.Long:com.vmware.vshield.firewall.model.Type:java.lang.String:com.vmware.vshield.firewall.model.Operation",
                                        "sectionList:generationNumber:type:contextId:operation",
                                        "", "void"), 3260);
        ajc$tjp_56 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "deleteAllGlobalSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Long:com.vmware.vshield.firewall.model.Type:java.lang.String",
                                        "generationNumber:type:contextId", "",
                                        "void"), 3460);
        ajc$tjp_57 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getFilteredSectionConfiguration",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:com.vmware.vshield.firewall.model.FirewallFilter:com.vmware.vshield.firewall.model.Type",
                                        "contextId:filterParams:type", "",
                                        "com.vmware.vshield.firewall.model.FirewallSection"), 3498);
        // The return type is the raw java.util.Collection, not a List or Set.
        ajc$tjp_58 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionIdByPrecedence",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String", "precedence", "",
                                        "java.util.Collection"), 3518);
        ajc$tjp_59 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "cleanupRuleIds",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "", "", "", "void"), 3524);
        // A primitive return type is spelled as the keyword "int". localSectionCount and
        // globalSectionCount share this parameter list and differ only by name.
        ajc$tjp_60 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "localSectionCount",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.Type",
                                        "type", "", "int"), 3538);
        ajc$tjp_61 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "globalSectionCount",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.Type",
                                        "type", "", "int"), 3544);
        // getIdLastGlobalSectionFromTop and getIdFirstLocalSectionFromTop take the same Type
        // parameter and return a Long; only their names separate the two descriptors.
        ajc$tjp_62 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getIdLastGlobalSectionFromTop",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.Type",
                                        "type", "", "java.lang.Long"),
                        3550);
        ajc$tjp_63 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getIdFirstLocalSectionFromTop",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.Type",
                                        "type", "", "java.lang.Long"),
                        3556);
        ajc$tjp_64 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "isGlobalSectionOnTop",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.Type",
                                        "type", "", "boolean"), 3562);
        ajc$tjp_65 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "doesGlobalSectionExists",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String",
                                        "globalId", "", "boolean"), 3568);
        ajc$tjp_66 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getDbIdForSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String",
                                        "sectionId", "",
                                        "java.lang.Long"), 3574);
        ajc$tjp_67 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionPosition",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Long",
                                        "sectionId", "",
                                        "java.lang.Long"), 3589);
        ajc$tjp_68 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "isSecurityGroupUsedInSidSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String", "securitygroupId",
                                        "", "boolean"), 3607);
        ajc$tjp_69 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getUniversalSectionsCount",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "",
                                        "", "",
                                        "java.lang.Long"), 3625);
        ajc$tjp_70 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getUniversalRulesCount",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "",
                                        "", "",
                                        "java.lang.Long"), 3631);
        ajc$tjp_71 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "createSectionLock",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Long",
                                        "sectionId", "",
                                        "void"), 3636);
        ajc$tjp_72 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "updateSectionLock",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallSectionLock",
                                        "lock", "", "void"), 3650);
        ajc$tjp_73 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "deleteSectionLock",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Long",
                                        "sectionId", "", "void"), 3664);
        ajc$tjp_74 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionLock",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Long",
                                        "sectionId", "",
                                        "com.vmware.vshield.firewall.model.FirewallSectionLock"), 3674);
        ajc$tjp_75 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "lockSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallSectionLock:com.vmware.vshield.firewall.model.FirewallSection",
                                        "sectionLock:section", "",
                                        "com.vmware.vshield.firewall.model.FirewallSectionLock"),
                        3681);
        // lockSection and unlockSection share parameter types, parameter names and return type, so
        // the method name is the only field that distinguishes their descriptors.
        ajc$tjp_76 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "unlockSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallSectionLock:com.vmware.vshield.firewall.model.FirewallSection",
                                        "sectionLock:section", "",
                                        "com.vmware.vshield.firewall.model.FirewallSectionLock"),
                        3719);
        // getSectionLockList has two overloads, this one-parameter form and the three-parameter
        // form with type and locked. They must stay on separate descriptors.
        ajc$tjp_77 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionLockList",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallPagingInfo",
                                        "pagingInfo", "",
                                        "java.util.List"), 3759);
        ajc$tjp_78 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionLockCount",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "", "", "", "int"), 3765);
        // locked is the wrapper java.lang.Boolean here and in the three-parameter
        // getSectionLockList.
        ajc$tjp_79 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getLockedSectionCount",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.Type:java.lang.Boolean",
                                        "type:locked", "", "int"), 3771);
        ajc$tjp_80 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "initSectionLock",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "",
                                        "", "",
                                        "void"), 3777);
        ajc$tjp_81 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionLockList",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallPagingInfo:com.vmware.vshield.firewall.model.Type:java.lang.Boolean",
                                        "pagingInfo:type:locked",
                                        "",
                                        "java.util.List"), 3828);
        ajc$tjp_82 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "isDefaultRule",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Long", "ruleId", "", "boolean"),
                        3846);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it never fails at run time, and the original
        // throwable propagates unchanged, including a checked exception. T is inferred at each
        // call site, so callers need not declare or catch checked types. The RuntimeException
        // return type is never actually produced. It exists so that a caller can write "throw
        // rethrow$(t)" and the compiler treats that path as ending. If thrown is null, the throw
        // statement raises a NullPointerException instead.
        throw (T) thrown;
    }
}
