package com.vmware.vshield.vsm.dashboard.model;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * A structured label of a column or property, kept in the row of its owner.
 */
@Embeddable
public class LabelModel {

   @Column(name="label_text")
   private String text;

   public LabelModel() {
   }

   public String getText() {
      return text;
   }

   public void setText(String text) {
      this.text = text;
   }
}
