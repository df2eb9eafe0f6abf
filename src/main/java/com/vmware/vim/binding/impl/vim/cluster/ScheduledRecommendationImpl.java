/*
 * Carries one scheduled recommendation: a long id, references to a host and a datastore, two int
 * values named goodness and duration, and a Calendar time, with a getter and setter for each and a
 * multi-line toString. Nothing is validated; the references and the Calendar may be null and are
 * held by reference, not copied.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.ScheduledRecommendation;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class ScheduledRecommendationImpl extends DynamicDataImpl implements ScheduledRecommendation {
private static final long serialVersionUID = 1L;

   public ScheduledRecommendationImpl() {
   }


   /**
    * Values are assigned in argument order; goodness and duration are adjacent ints, so swapping
    * them compiles but stores each in the other's field.
    */
   public ScheduledRecommendationImpl(long recId, ManagedObjectReference host, ManagedObjectReference datastore, int goodness, int duration, Calendar time) {
      this.recId = recId;
      this.host = host;
      this.datastore = datastore;
      this.goodness = goodness;
      this.duration = duration;
      this.time = time;
   }
   
   private long recId;
   private ManagedObjectReference host;
   private ManagedObjectReference datastore;
   private int goodness;
   private int duration;
   /**
    * Calendar is mutable and is kept by reference, so a caller that later changes the object it
    * passed in or got back also changes this recommendation's time.
    */
   private Calendar time;
   
   public long getRecId() {
      return this.recId; 
   }
   
   public void setRecId(long val) {
      this.recId = val;
   }
   
   public ManagedObjectReference getHost() {
      return this.host; 
   }
   
   public void setHost(ManagedObjectReference val) {
      this.host = val;
   }
   
   public ManagedObjectReference getDatastore() {
      return this.datastore; 
   }
   
   public void setDatastore(ManagedObjectReference val) {
      this.datastore = val;
   }
   
   public int getGoodness() {
      return this.goodness; 
   }
   
   public void setGoodness(int val) {
      this.goodness = val;
   }
   
   public int getDuration() {
      return this.duration; 
   }
   
   public void setDuration(int val) {
      this.duration = val;
   }
   
   public Calendar getTime() {
      return this.time; 
   }
   
   public void setTime(Calendar val) {
      this.time = val;
   }
   
   public String toString() {
      // The 320-character capacity only sizes the first buffer; StringBuilder grows past it when
      // nested references produce longer text.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.cluster.ScheduledRecommendation) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if ( this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i ) {
             objString.append("      ").append(StringUtil
                     .indent(""+this.getDynamicProperty()[i], true));
             if (i < this.getDynamicProperty().length -1 )
                objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("recId = ").append(this.getRecId()).append(",\n");
      objString.append("   ").append("host = ");
      // Host and datastore are printed through StringUtil.indent with false when set and as the
      // text null otherwise; each still ends with a comma line because more fields follow.
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil
                 .indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil
                 .indent("" + this.getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("goodness = ").append(this.getGoodness()).append(",\n");
      objString.append("   ").append("duration = ").append(this.getDuration()).append(",\n");
      // The time appears as Calendar.toString output, a long field dump rather than a formatted
      // date, or as null when unset; it is the last field, so it ends without a comma.
      objString.append("   ").append("time = ").append(this.getTime()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
