/*
 * Groups a flat result set, with one row per pairing of a rule and a container object, into
 * FirewallRule objects. The constructor does all the work: it walks the rows once, creates a rule
 * the first time its id appears, and attaches to it the source, destination, service, applied-to
 * or siprofile object carried in that row. Fixed column positions tie every getter to the shape of
 * the producing query, so any change to its select list must update the index constants.
 */
package com.vmware.vshield.firewall.dao;

import com.vmware.vshield.firewall.model.AppliedToObjectInfo;
import com.vmware.vshield.firewall.model.DestinationObjectInfo;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.ServiceObjectInfo;
import com.vmware.vshield.firewall.model.SiProfileObjectInfo;
import com.vmware.vshield.firewall.model.SourceObjectInfo;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds firewall rules from a single result set in which each row holds the
 * rule columns together with the columns of one of its container objects.
 */
public class ResultsetToRulesEntityTransformer {

    /**
     * resultSet is read only by initialize, and rules is assigned only there, during construction.
     */
    private List<Object[]> resultSet = null;
    private List<FirewallRule> rules = null;

    /**
     * Columns 0 to 17 hold rule-level values, which are read only from the first row seen for each
     * rule id.
     */
    private final static int id_index = 0;
    private final static int precedence_index = 1;
    private final static int source_exclude_flag_index = 2;
    private final static int destination_exclude_flag_index = 3;
    private final static int action_index = 4;
    private final static int position_index = 5;
    private final static int logged_index = 6;
    private final static int status_index = 7;
    private final static int notes_index = 8;
    private final static int managed_by_index = 9;
    private final static int rule_type_index = 10;
    private final static int disabled_index = 11;
    private final static int displayruleid_index = 12;
    private final static int name_index = 13;
    private final static int apply_all_index = 14;
    private final static int direction_index = 15;
    private final static int packettype_index = 16;
    private final static int tag_index = 17;

    /**
     * Columns 18 to 24 describe the one container object carried by the row; container_type_index
     * decides which collection that object joins.
     */
    private final static int o_id_index = 18;
    private final static int o_value_index = 19;
    private final static int o_type_index = 20;
    private final static int o_name_index = 21;
    private final static int o_valid_index = 22;
    private final static int container_type_index = 23;
    private final static int cluster_list_index = 24;

    /**
     * Columns 25 to 29 are read only for service rows; other container types ignore them.
     */
    private final static int protocol_index = 25;
    private final static int sub_protocol_index = 26;
    private final static int icmp_code_index = 27;
    private final static int dest_port_index = 28;
    private final static int src_port_index = 29;

    /**
     * Section id is the last column. createFirewallRule unboxes it with longValue, so it must be
     * non-null on the first row of every rule.
     */
    private final static int section_id_index = 30;

    public ResultsetToRulesEntityTransformer(List<Object[]> resultSet) {
        this.resultSet = resultSet;
        initialize();
    }

    /**
     * Returns the list built in the constructor, which is an immutable empty list when the input
     * was null or empty.
     */
    List<FirewallRule> getFirewallRules() {
        return rules;
    }

    private void initialize() {
        if (resultSet == null || resultSet.isEmpty()) {
            this.rules = Collections.emptyList();
            return;
        }
        // LinkedHashMap keeps rules in the order their ids first appear, so the output order
        // follows the row order of the query.
        Map<Long, FirewallRule> rulesMap = new LinkedHashMap<Long, FirewallRule>();

        for (Object[] record : resultSet) {

            // The id column must arrive as a BigInteger; any other numeric type fails this cast.
            long ruleId = ((BigInteger) record[id_index]).longValue();
            String containerType = (String) record[container_type_index];
            FirewallRule rule = null;
            // Later rows for an existing id only add objects, and their rule columns are ignored
            // even if they differ.
            if (rulesMap.containsKey(ruleId)) {
                rule = rulesMap.get(ruleId);
            } else {
                rule = createFirewallRule(record);
                rule.setId(ruleId);
                rulesMap.put(ruleId, rule);
            }
            // Example: rows (5, source), (5, service), (8, applied_to) give rule 5 with one source
            // and one service, then rule 8 with one applied-to object. A type matching none of the
            // five strings, null included, adds nothing, but the rule is still created. Putting
            // the constant first keeps a null type from throwing.
            if ("source".equals(containerType)) {
                rule.addSource(createSourceObjectInfo(record));
            } else if ("destination".equals(containerType)) {
                rule.addDestination(createDestinationObjectInfo(record));
            } else if ("service".equals(containerType)) {
                rule.addService(createServiceObjectInfo(record));
            } else if ("applied_to".equals(containerType)) {
                rule.addAppliedTo(createAppliedToObjectInfo(record));
            } else if ("siprofile".equals(containerType)) {
                rule.addSiProfile(createSiProfileObjectInfo(record));
            }
        }
        rules = new ArrayList<FirewallRule>(rulesMap.values());
    }

    private FirewallRule createFirewallRule(Object[] record) {
        // The five sets start empty and are filled by initialize as rows arrive. The rule id is
        // not passed here; the caller sets it afterwards.
        FirewallRule rule = new FirewallRule(getLogged(record), getPrecedence(record), getNotes(record),
                getPosition(record), getDisabled(record), getName(record), getSourceExcludeFlag(record),
                getDestinationExcludeFlag(record), getAction(record), null, getRuleType(record),
                new HashSet<SourceObjectInfo>(), new HashSet<DestinationObjectInfo>(),
                new HashSet<ServiceObjectInfo>(), new HashSet<AppliedToObjectInfo>(), getManagedBy(record),
                new HashSet<SiProfileObjectInfo>());

        // The display rule id column feeds the old rule id, which is 0 when that column is null.
        rule.setOldruleId(getOldRuleId(record));
        rule.setPacketType(getPacketType(record));
        rule.setDirection(getDirection(record));
        rule.setTag(getTag(record));
        rule.setApplyAll(getApplyAll(record));
        rule.setSectionId(getSectionId(record).longValue());

        return rule;
    }

    private SourceObjectInfo createSourceObjectInfo(Object[] record) {
        // Columns 18 to 22 feed all five object kinds alike, and the last constructor argument is
        // null in each of them.
        return new SourceObjectInfo(getObjectName(record), getObjectType(record), getObjectValue(record),
                getObjectValid(record), null);
    }

    private SiProfileObjectInfo createSiProfileObjectInfo(Object[] record) {
        return new SiProfileObjectInfo(getObjectName(record), getObjectType(record), getObjectValue(record),
                getObjectValid(record), null);
    }

    private DestinationObjectInfo createDestinationObjectInfo(Object[] record) {
        return new DestinationObjectInfo(getObjectName(record), getObjectType(record), getObjectValue(record),
                getObjectValid(record), null);
    }

    private ServiceObjectInfo createServiceObjectInfo(Object[] record) {
        ServiceObjectInfo service = new ServiceObjectInfo(getObjectName(record), getObjectType(record),
                getObjectValue(record), getObjectValid(record), null);

        // Protocol, subprotocol and ICMP code stay null when their columns are null, because they
        // are kept as Integer.
        service.setProtocol(getProtocol(record));
        service.setSubProtocol(getSubProtocol(record));
        service.setIcmpCode(getIcmpCode(record));
        service.setDestinationPort(getDestinationPort(record));
        service.setSourcePort(getSourcePort(record));

        return service;
    }

    private AppliedToObjectInfo createAppliedToObjectInfo(Object[] record) {
        AppliedToObjectInfo appliedTo = new AppliedToObjectInfo(getObjectName(record), getObjectType(record),
                getObjectValue(record), getObjectValid(record), null);

        // The cluster list is passed on as the raw string from its column.
        appliedTo.setClusterListAsString(getClusterList(record));
        return appliedTo;
    }

    private boolean getLogged(Object[] record) {
        // Null flag columns map to false, so a missing value never reaches an unboxing cast.
        return record[logged_index] == null ? false : (Boolean) record[logged_index];
    }

    private String getPrecedence(Object[] record) {
        return (String) record[precedence_index];
    }

    private String getNotes(Object[] record) {
        return (String) record[notes_index];
    }

    private int getPosition(Object[] record) {
        // A null position becomes 0.
        return record[position_index] == null ? 0 : (Integer) record[position_index];
    }

    private boolean getDisabled(Object[] record) {
        return record[disabled_index] == null ? false : (Boolean) record[disabled_index];
    }

    private String getName(Object[] record) {
        return (String) record[name_index];
    }

    private boolean getSourceExcludeFlag(Object[] record) {
        return record[source_exclude_flag_index] == null ? false
                : (Boolean) record[source_exclude_flag_index];
    }

    private boolean getDestinationExcludeFlag(Object[] record) {
        return record[destination_exclude_flag_index] == null ? false
                : (Boolean) record[destination_exclude_flag_index];
    }

    private String getTag(Object[] record) {
        return (String) record[tag_index];
    }

    private boolean getApplyAll(Object[] record) {
        return record[apply_all_index] == null ? false : (Boolean) record[apply_all_index];
    }

    private String getAction(Object[] record) {
        return (String) record[action_index];
    }

    private String getRuleType(Object[] record) {
        return (String) record[rule_type_index];
    }

    private String getManagedBy(Object[] record) {
        return (String) record[managed_by_index];
    }

    private long getOldRuleId(Object[] record) {
        // Null becomes 0; otherwise longValue narrows the BigInteger and keeps only its low 64
        // bits.
        return record[displayruleid_index] == null ? 0 : ((BigInteger) record[displayruleid_index]).longValue();
    }

    private String getPacketType(Object[] record) {
        return (String) record[packettype_index];
    }

    private String getDirection(Object[] record) {
        return (String) record[direction_index];
    }

    private String getObjectName(Object[] record) {
        return (String) record[o_name_index];
    }

    private String getObjectType(Object[] record) {
        return (String) record[o_type_index];
    }

    private String getObjectValue(Object[] record) {
        return (String) record[o_value_index];
    }

    private Boolean getObjectValid(Object[] record) {
        // Unlike the rule flags, validity stays a nullable Boolean, so a null column passes
        // through as null.
        return (Boolean) record[o_valid_index];
    }

    private String getClusterList(Object[] record) {
        return (String) record[cluster_list_index];
    }

    private Integer getProtocol(Object[] record) {
        return (Integer) record[protocol_index];
    }

    private Integer getSubProtocol(Object[] record) {
        return (Integer) record[sub_protocol_index];
    }

    private Integer getIcmpCode(Object[] record) {
        return (Integer) record[icmp_code_index];
    }

    private String getDestinationPort(Object[] record) {
        return (String) record[dest_port_index];
    }

    private String getSourcePort(Object[] record) {
        return (String) record[src_port_index];
    }

    private BigInteger getSectionId(Object[] record) {
        // Returned as a BigInteger; createFirewallRule converts it to long.
        return (BigInteger) record[section_id_index];
    }

}
