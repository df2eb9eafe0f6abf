/*
 * Describes one cluster recommendation: its identifying key and type, a timestamp, a numeric
 * rating, reason and warning texts, a list of prerequisite keys, the actions to take, and a target
 * reference. Values enter through the full constructor or the setters and are stored without
 * validation or copying. toString prints every field in declaration order after the inherited
 * dynamic type and dynamic properties. It nests object-valued fields through StringUtil.indent,
 * lists arrays one element per line, and writes "null" for unset references.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.Action;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Recommendation defines an action, or set of actions, to be
 * taken in order to achieve a particular end.
 */
public class RecommendationImpl extends DynamicDataImpl implements Recommendation {

   private static final long serialVersionUID = 1L;

   private String key;

   private String type;

   /**
    * The Calendar object is stored as given, so a caller who later changes it also changes this
    * recommendation's time.
    */
   private Calendar time;

   /**
    * Primitive int, so it cannot be "unset": the default constructor leaves it at 0, and the
    * getter returns 0 until setRating is called.
    */
   private int rating;

   private String reason;

   private String reasonText;

   private String warningText;

   private LocalizableMessage warningDetails;

   /**
    * Plain strings, printed without StringUtil.indent, unlike the object arrays.
    */
   private String[] prerequisite;

   /**
    * Array of actions; null and empty print differently in toString, as "null" versus an empty
    * bracketed list.
    */
   private Action[] action;

   private ManagedObjectReference target;

   /**
    * Default constructor for RecommendationImpl
    */
   public RecommendationImpl() {
   }

   /**
    * Constructor with extended properties for RecommendationImpl
    */
   public RecommendationImpl(
      String key,
      String type,
      Calendar time,
      int rating,
      String reason,
      String reasonText,
      String warningText,
      LocalizableMessage warningDetails,
      String[] prerequisite,
      Action[] action,
      ManagedObjectReference target
   ) {
      // All eleven parameters are assigned unchanged; null is accepted for every one except
      // rating, which is a primitive.
      this.key = key;
      this.type = type;
      this.time = time;
      this.rating = rating;
      this.reason = reason;
      this.reasonText = reasonText;
      this.warningText = warningText;
      this.warningDetails = warningDetails;
      this.prerequisite = prerequisite;
      this.action = action;
      this.target = target;
   }

   @Override
   public String getKey() {
      return this.key;
   }

   @Override
   public void setKey(String key) {
      this.key = key;
   }

   @Override
   public String getType() {
      return this.type;
   }

   @Override
   public void setType(String type) {
      this.type = type;
   }

   @Override
   public Calendar getTime() {
      return this.time;
   }

   @Override
   public void setTime(Calendar time) {
      this.time = time;
   }

   @Override
   public int getRating() {
      return this.rating;
   }

   @Override
   public void setRating(int rating) {
      this.rating = rating;
   }

   @Override
   public String getReason() {
      return this.reason;
   }

   @Override
   public void setReason(String reason) {
      this.reason = reason;
   }

   @Override
   public String getReasonText() {
      return this.reasonText;
   }

   @Override
   public void setReasonText(String reasonText) {
      this.reasonText = reasonText;
   }

   @Override
   public String getWarningText() {
      return this.warningText;
   }

   @Override
   public void setWarningText(String warningText) {
      this.warningText = warningText;
   }

   @Override
   public LocalizableMessage getWarningDetails() {
      return this.warningDetails;
   }

   @Override
   public void setWarningDetails(LocalizableMessage warningDetails) {
      this.warningDetails = warningDetails;
   }

   @Override
   public String[] getPrerequisite() {
      return this.prerequisite;
   }

   @Override
   public void setPrerequisite(String[] prerequisite) {
      this.prerequisite = prerequisite;
   }

   @Override
   public Action[] getAction() {
      return this.action;
   }

   @Override
   public void setAction(Action[] action) {
      this.action = action;
   }

   @Override
   public ManagedObjectReference getTarget() {
      return this.target;
   }

   @Override
   public void setTarget(ManagedObjectReference target) {
      this.target = target;
   }

   @Override
   public String toString() {
      // 520 is only an initial capacity; the builder grows for long action lists or nested
      // messages.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.cluster.Recommendation) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true)); if (i < getDynamicProperty().length - 1) objString.append(","); objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      // Appends Calendar.toString output for a set time, which is the object's raw field dump and
      // not a formatted date, and "null" when unset.
      objString.append("   ").append("time = ").append(getTime()).append(",\n");
      // Prints the int directly, so an unset rating shows as 0.
      objString.append("   ").append("rating = ").append(getRating()).append(",\n");
      objString.append("   ").append("reason = ").append(getReason()).append(",\n");
      objString.append("   ").append("reasonText = ").append(getReasonText()).append(",\n");
      objString.append("   ").append("warningText = ").append(getWarningText()).append(",\n");
      objString.append("   ").append("warningDetails = ");
      if (getWarningDetails() == null) {
         objString.append("null");
      } else {
         // The nested message is rendered with StringUtil.indent using false, the flag used here
         // for single values as opposed to array elements.
         objString.append(StringUtil.indent("" + getWarningDetails(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("prerequisite = ");
      if (getPrerequisite() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getPrerequisite().length; i++) {
            // Each prerequisite is appended as is, so a null element prints "null" and a string
            // that contains newlines is not re-indented.
            objString.append("      ").append(getPrerequisite()[i]); if (i < getPrerequisite().length - 1) objString.append(","); objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("action = ");
      if (getAction() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.Action) [\n");
         for (int i = 0; i < getAction().length; i++) {
            // Action entries go through "" + and StringUtil.indent with true, like the other
            // object arrays, with a comma after all but the last.
            objString.append("      ").append(StringUtil.indent("" + getAction()[i], true)); if (i < getAction().length - 1) objString.append(","); objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("target = ");
      if (getTarget() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTarget(), false));
      }
      // target is the last field, so it gets a bare newline and no trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
