/*
 * Maps one grid column to the dashboard_column_item table, using JPA field access because @Id sits
 * on a field. Its render configurations are a child collection joined through column_item_id,
 * loaded with the column and saved or deleted along with it. The label is stored twice: as a plain
 * label column and as an embedded LabelModel in adv_label.
 */
package com.vmware.vshield.vsm.dashboard.model;

import java.util.Set;

import javax.persistence.AttributeOverride;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * A column of a grid widget. The plain label (older rows) takes precedence over the structured
 * advLabel when it is not empty. Rows reference their grid through widget_id and are ordered by
 * position.
 */
@Entity
@Table(name="dashboard_column_item")
public class ColumnItemModel {

   /**
    * A uuid2 string that Hibernate generates at persist time; with no setter, the id stays null on
    * a new object until it is saved.
    */
   @Id
   @GeneratedValue(generator = "system-uuid")
   @GenericGenerator(name="system-uuid", strategy = "uuid2")
   private String id;

   /**
    * Allows up to 2048 characters, longer than JPA's default length of 255.
    */
   @Column(name="field", length=2048)
   private String field;

   /**
    * No setter exists; JPA fills it through the field, so code here only reads it.
    */
   @Column(name="label")
   private String label;

   /**
    * The override stores LabelModel's text in adv_label instead of label_text, keeping it apart
    * from the plain label column.
    */
   @Embedded
   @AttributeOverride(name="text", column=@Column(name="adv_label"))
   private LabelModel advLabel;

   @Column(name="field_type")
   private String field_type;

   @Column(name="hidden")
   private boolean hidden;

   @Column(name="is_key")
   private boolean is_key;

   @Column(name="sort_key")
   private String sort_key;

   @Column(name="disabled")
   private boolean disabled;

   @Column(name="sort")
   private boolean sort;

   @Column(name="position")
   private int position;

   @OneToMany(cascade={CascadeType.ALL}, fetch=FetchType.EAGER, orphanRemoval=true)
   @JoinColumn(name="column_item_id")
   @OrderBy("position ASC")
   private Set<RenderConfigModel> renderConfiguration;

   /**
    * JPA needs this no-argument constructor to create instances when it loads rows.
    */
   public ColumnItemModel() {
   }

   public String getId() {
      return id;
   }

   public String getField() {
      return field;
   }

   public void setField(String field) {
      this.field = field;
   }

   public String getLabel() {
      return label;
   }

   public LabelModel getAdvLabel() {
      return advLabel;
   }

   public void setAdvLabel(LabelModel advLabel) {
      this.advLabel = advLabel;
   }

   public String getField_type() {
      return field_type;
   }

   public void setField_type(String field_type) {
      this.field_type = field_type;
   }

   public boolean isHidden() {
      return hidden;
   }

   public void setHidden(boolean hidden) {
      this.hidden = hidden;
   }

   public boolean isIs_key() {
      return is_key;
   }

   public void setIs_key(boolean is_key) {
      this.is_key = is_key;
   }

   public String getSort_key() {
      return sort_key;
   }

   public void setSort_key(String sort_key) {
      this.sort_key = sort_key;
   }

   public boolean isDisabled() {
      return disabled;
   }

   public void setDisabled(boolean disabled) {
      this.disabled = disabled;
   }

   public boolean isSort() {
      return sort;
   }

   public void setSort(boolean sort) {
      this.sort = sort;
   }

   public int getPosition() {
      return position;
   }

   public void setPosition(int position) {
      this.position = position;
   }

   public Set<RenderConfigModel> getRenderConfiguration() {
      return renderConfiguration;
   }

   public void setRenderConfiguration(Set<RenderConfigModel> renderConfiguration) {
      this.renderConfiguration = renderConfiguration;
   }
}
