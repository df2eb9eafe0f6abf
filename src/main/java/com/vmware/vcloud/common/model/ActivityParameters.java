package com.vmware.vcloud.common.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

/**
 * The parameters of a persisted activity, kept in the table "activity_parameters" as one
 * serialized map. Only serializable values are kept: the live objects of a running phase (a
 * supervision request, its futures) are not, so a resumed activity starts its phase again.
 */
@Entity
@Table(name = "activity_parameters")
public class ActivityParameters {

   @Id
   @GenericGenerator(name = "baseObjectIdGenerator",
         strategy = "com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator")
   @GeneratedValue(generator = "baseObjectIdGenerator")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   @OneToOne
   @JoinColumn(name = "activity_id", nullable = false)
   private ActivityModel activity;

   @Column(name = "parameters")
   private HashMap<String, Serializable> parameters = new HashMap<String, Serializable>();

   public ActivityModel getActivity() {
      return activity;
   }

   public void setActivity(ActivityModel activity) {
      this.activity = activity;
   }

   public Map<String, Serializable> getParameters() {
      return parameters;
   }

   public void setParameters(Map<String, ?> parameters) {
      HashMap<String, Serializable> serializable = new HashMap<String, Serializable>();
      for (Map.Entry<String, ?> entry : parameters.entrySet()) {
         if (entry.getValue() instanceof Serializable) {
            serializable.put(entry.getKey(), (Serializable) entry.getValue());
         }
      }
      this.parameters = serializable;
   }
}
