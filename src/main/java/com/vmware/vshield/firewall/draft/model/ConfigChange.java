/*
 * Persists one firewall draft configuration change per row: a label, the kinds of config item and
 * change, the item and parent ids, opaque state bytes and a time. The named queries treat
 * ascending id as the order in which changes happened. They use a label's min or max id as a cut
 * point, so callers can read, count or delete the changes before, after or between labels.
 */
package com.vmware.vshield.firewall.draft.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Worked example: ids 1 and 2 are labelled l1, ids 3 and 4 are labelled l2, and id 5 is labelled
 * l3. getConfigChangesBetween(l1, l3) takes ids 2..5 and drops the l1 rows, giving 3, 4 and 5.
 * deleteUpto(l2) removes the ids below 3, that is 1 and 2. getConfigChanges(l2) and
 * getNumberOfChangesSince(l2) see only id 5. getLatestConfigChangeLabel returns every row newest
 * first, so the first result holds the latest label. If a label has no rows, its min or max
 * subquery is null, so the comparisons against it match nothing.
 */
@Entity(name = "ConfigChange")
@Table(name = "firewall_draft_config_change")
@NamedQueries({@NamedQuery(name = "getLatestConfigChangeLabel", query = "select c from ConfigChange c order by c.id DESC"),

               @NamedQuery(name = "getConfigChangeByLabel",
                           query = "select c from ConfigChange c where c.label = :label order by c.id ASC"),

               @NamedQuery(name = "deleteUpto",
                           query = "delete from ConfigChange c where c.id < "
                                           + "(select min(ci.id) from ConfigChange ci where ci.label = :label)"),

               @NamedQuery(name = "getConfigChangesBetween",
                           query = "select c from ConfigChange c where c.id between "
                                           + "(select max(c1.id) from ConfigChange c1 where c1.label = :startLabel) " 
                                           + " and (select max(c2.id) from ConfigChange c2 where c2.label = :endLabel) "
                                           + " and c.label <> :startLabel order by c.id ASC"),

               // Successive config changes for instance label "l1", "l2", "l3"
               // A given draft entry for label "l2", will always belong above or between the config change
               // entry range of label "l2", hence
               // max(_ids_above_current_startLabel) <= draftEntryId <= max(_ids_up_to_current_endLabel).
               @NamedQuery(name = "noOfDraftEntriesBetween",
                           query = "select count(d.id) from FirewallDraft d, ConfigChange c where d.label = c.label "
                                           + "and c.id between"
                                           + "(select max(c1.id) from ConfigChange c1 where c1.label = :startLabel) "
                                           + " and (select max(c2.id)"
                                           + " from ConfigChange c2 where c2.label = :endLabel) "
                                           + " and c.label <> :endLabel"),
               @NamedQuery(name = "getConfigChanges",
                           query = "select c from ConfigChange c "
                                           + "where c.id > (select max(c1.id) from ConfigChange c1 "
                                           + "where label = :label) order by c.id ASC"),

               @NamedQuery(name = "getNumberOfChangesSince",
                           query = "select count(c.id) from ConfigChange c "
                                           + "where c.id > (select max(c1.id) "
                                           + "from ConfigChange c1 where label = :label)")})
public class ConfigChange {

   // The sequence uses allocationSize 1, so each insert draws the next database sequence value
   // instead of a preallocated block; the named queries depend on these ids to order changes.
   @Id
   @Column(name = "id")
   @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "configChangeId_sequence_generator")
   @SequenceGenerator(name = "configChangeId_sequence_generator",
                      sequenceName = "firewall_draft_config_change_sequence",
                      allocationSize = 1)
   private Long id;

   public Long getId() {

      return id;
   }

   public void setId(Long id) {

      this.id = id;
   }

   // Several rows may share one label, and they then form one change set; the queries take the min
   // or max id of that label as its boundary.
   @Column(name = "label")
   private String label;

   public String getLabel() {

      return label;
   }

   public void setLabel(String label) {

      this.label = label;
   }

   @Column(name = "config_type")
   private String configType;

   public String getConfigType() {

      return configType;
   }

   public void setConfigType(String configType) {

      this.configType = configType;
   }

   @Column(name = "config_item_id")
   private String configItemId;

   public String getConfigItemId() {

      return configItemId;
   }

   public void setConfigItemId(String configItemId) {

      this.configItemId = configItemId;
   }

   @Column(name = "parent")
   private String parent;

   public String getParent() {

      return parent;
   }

   public void setParent(String parent) {

      this.parent = parent;
   }

   @Column(name = "change_type")
   private String changeType;

   public String getChangeType() {

      return changeType;
   }

   public void setChangeType(String changeType) {

      this.changeType = changeType;
   }

   // Opaque serialized bytes that the entity never interprets; the getter and setter pass the same
   // array reference, so a caller that mutates the array changes the entity.
   @Column(name = "state")
   private byte[] state;

   public byte[] getState() {

      return state;
   }

   public void setState(byte[] state) {

      this.state = state;
   }

   // Stored as a plain Long whose unit is not fixed here; none of the named queries order by it,
   // since they use id instead.
   @Column(name = "time_of_change")
   private Long timeOfChange;

   public Long getTimeOfChange() {

      return timeOfChange;
   }

   public void setTimeOfChange(Long timeOfChange) {

      this.timeOfChange = timeOfChange;
   }
}
