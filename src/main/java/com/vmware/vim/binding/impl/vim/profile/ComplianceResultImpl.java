/*
 * Carries the result of checking one entity against a profile, with nested types for each failure
 * and for each compared value inside a failure. A result holds object references to the profile
 * and the entity, a status string, a check time and an array of failures. Each failure holds a
 * type, a message, an expression name and an array of value pairs. Every class is a plain holder
 * whose constructor and setters store the given references as they are. Each toString builds its
 * own block and nests the blocks of the objects below it by calling their toString methods.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.Calendar;

/**
 * The ComplianceResult data object indicates the compliance status of an entity with respect to a
 * profile.
 * 
 */
public class ComplianceResultImpl extends DynamicDataImpl implements ComplianceResult {
   /** serialVersionUID **/
   private static final long serialVersionUID = 1L;
   
   /**
    * The profile and entity references are printed through the indent helper with the flag set to
    * false, the form this code uses for single nested objects rather than array elements.
    */
   private ManagedObjectReference profile;
   private String complianceStatus;
   private ManagedObjectReference entity;
   /**
    * Printed through StringBuilder.append(Object), so null becomes the text null and any other
    * value shows Calendar's own toString output rather than a formatted date.
    */
   private Calendar checkTime;
   /**
    * Null and empty arrays are both allowed. toString tells them apart by printing either null or
    * an empty bracket pair.
    */
   private ComplianceResult.ComplianceFailure[] failure;
   
   
   public ComplianceResultImpl(){
      super();
   }
   
   /**
    * All five values are stored as given, without null checks or copies, so the result shares the
    * failure array with the caller.
    */
   public ComplianceResultImpl(
         ManagedObjectReference profile,
         String complianceStatus,
         ManagedObjectReference entity,
         Calendar checkTime,
         ComplianceResult.ComplianceFailure[] failure){
      super();
      this.profile = profile;
      this.complianceStatus = complianceStatus;
      this.entity = entity;
      this.checkTime = checkTime;
      this.failure = failure;
   }
   
   public ManagedObjectReference getProfile(){
      return this.profile;
   }
   
   public void setProfile(ManagedObjectReference profile){
      this.profile=profile;
   }
   
   public java.lang.String getComplianceStatus(){
      return this.complianceStatus;
   }
   
   public void setComplianceStatus(java.lang.String complianceStatus){
      this.complianceStatus=complianceStatus;
   }
   
   public ManagedObjectReference getEntity(){
      return this.entity;
   }
   
   public void setEntity(ManagedObjectReference entity){
      this.entity=entity;
   }
   
   public Calendar getCheckTime(){
      return this.checkTime;
   }
   
   public void setCheckTime(Calendar checkTime){
      this.checkTime=checkTime;
   }
   
   public ComplianceResult.ComplianceFailure[] getFailure(){
      return this.failure;
   }
   
   public void setFailure(ComplianceResult.ComplianceFailure[] failure){
      this.failure=failure;
   }
   
   @Override
   public String toString() {
      int i;
      // The 280-character starting capacity is only a hint and does not limit the output length.
      StringBuilder objString = new StringBuilder(4*70);
      objString.append("(vim.profile.ComplianceResult) {\n");
      objString.append("   ");
      
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The dynamic fields come from the parent class and are read through its getters, so this
      // block prints them the same way for every subclass.
      if(this.getDynamicProperty()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n"); 
         for(i = 0; i < this.getDynamicProperty().length; i++){
            objString.append("      ");
            // Each array element is turned into text with "" + element, which calls the element's
            // own toString, or yields null for a null slot. The result goes through the indent
            // helper with the flag set to true, the form this code uses for array elements.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length-1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("profile = ");
      // Single object fields get an explicit null branch only to print null directly. Otherwise
      // the reference's toString goes through indent with the flag false, and no type header is
      // added.
      if(this.getProfile()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getProfile(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("complianceStatus = ");
      // The status string is appended as is; a null status prints as null.
      objString.append(this.getComplianceStatus());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("entity = ");
      if(this.getEntity()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getEntity(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("checkTime = ");
      objString.append(this.getCheckTime());
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("failure = ");
      if(this.getFailure()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.profile.ComplianceFailure) [\n"); 
         // Each failure element is rendered through its own toString. For a ComplianceFailureImpl
         // that text already contains its failureValues array, so the output nests three levels
         // deep.
         for(i = 0; i < this.getFailure().length; i++){
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFailure()[i], true));
            // For two failures, only the first is followed by a comma, because index 0 is less
            // than 2 - 1 and index 1 is not.
            if(i < this.getFailure().length-1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Failure is the last field, so no comma precedes the closing brace. A field added after it
      // must move this separator into the failure branch's place.
      objString.append("\n}");
      
      return objString.toString();
   }

   /**
    * One failed check within a result. It holds a type string, a localizable message, the name of
    * the expression that failed and the value pairs that were compared. Like the outer class, it
    * only stores references and prints them in the same bracketed text form.
    */
   public static class ComplianceFailureImpl extends DynamicDataImpl implements ComplianceFailure {
      /** serialVersionUID **/
      private static final long serialVersionUID = 1L;
      
      private String failureType;
      private LocalizableMessage message;
      private String expressionName;
      /**
       * Null means no values were attached. An empty array prints as a bracket pair with nothing
       * inside.
       */
      private ComplianceFailure.ComplianceFailureValues[] failureValues;
      
      
      public ComplianceFailureImpl(){
         super();
      }
      
      /**
       * The parent constructor runs first, then the four fields are stored unchecked, so the
       * caller keeps ownership of the failureValues array.
       */
      public ComplianceFailureImpl(
            String failureType,
            LocalizableMessage message,
            String expressionName,
            ComplianceFailure.ComplianceFailureValues[] failureValues){
         super();
         this.failureType = failureType;
         this.message = message;
         this.expressionName = expressionName;
         this.failureValues = failureValues;
      }
      
      public String getFailureType(){
         return this.failureType;
      }
      
      public void setFailureType(String failureType){
         this.failureType=failureType;
      }
      
      public LocalizableMessage getMessage(){
         return this.message;
      }
      
      public void setMessage(LocalizableMessage message){
         this.message=message;
      }
      
      public String getExpressionName(){
         return this.expressionName;
      }
      
      public void setExpressionName(String expressionName){
         this.expressionName=expressionName;
      }
      
      public ComplianceFailure.ComplianceFailureValues[] getFailureValues(){
         return this.failureValues;
      }
      
      public void setFailureValues(ComplianceFailure.ComplianceFailureValues[] failureValues){
         this.failureValues=failureValues;
      }
      
      @Override
      public String toString() {
         int i;
         // Declaring the counter once at the top lets both the dynamicProperty loop and the
         // failureValues loop share it, since each for statement starts it again at zero.
         StringBuilder objString = new StringBuilder(4*60);
         objString.append("(vim.profile.ComplianceFailure) {\n");
         objString.append("   ");
         
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty()==null)
         {
            objString.append("null");
         }
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n"); 
            for(i = 0; i < this.getDynamicProperty().length; i++){
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if(i < this.getDynamicProperty().length-1){
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("failureType = ");
         objString.append(this.getFailureType());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("message = ");
         // The message object is printed through its own toString with indent and the flag false.
         // The null branch prints null directly, without passing anything to the helper.
         if(this.getMessage()==null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getMessage(), false));
         }
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("expressionName = ");
         // The expression name is appended as a raw string with no null branch, since append
         // already writes null for a null String.
         objString.append(this.getExpressionName());
         objString.append(",\n");
         
         
         objString.append("   ");
         objString.append("failureValues = ");
         if(this.getFailureValues()==null)
         {
            objString.append("null");
         }
         else
         {
            objString.append("(vim.profile.ComplianceFailureValues) [\n"); 
            for(i = 0; i < this.getFailureValues().length; i++){
               objString.append("      ");
               // Each value pair is printed through its own toString, which for a
               // ComplianceFailureValuesImpl is the fourth-level block defined below.
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFailureValues()[i], true));
               if(i < this.getFailureValues().length-1){
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // failureValues is the last field of this block, so the closing brace follows its array
         // directly, with no comma.
         objString.append("\n}");
         
         return objString.toString();
      }

      /**
       * One compared item inside a failure: an identifier string, a profile instance string, and
       * two values typed as Object. Because the two values can be of any type, toString relies
       * only on each value's own toString.
       */
      public static class ComplianceFailureValuesImpl extends DynamicDataImpl implements ComplianceFailure.ComplianceFailureValues {
         /** serialVersionUID **/
         private static final long serialVersionUID = 1L;
         
         private String comparisonIdentifier;
         private String profileInstance;
         /**
          * Typed as Object, so any value can be stored and no type check is made when it is set or
          * printed.
          */
         private Object hostValue;
         private Object profileValue;
         
         
         public ComplianceFailureValuesImpl(){
            super();
         }
         
         /**
          * All four arguments are stored as given, so null is accepted for any of them.
          */
         public ComplianceFailureValuesImpl(
               String comparisonIdentifier,
               String profileInstance,
               Object hostValue,
               Object profileValue){
            super();
            this.comparisonIdentifier = comparisonIdentifier;
            this.profileInstance = profileInstance;
            this.hostValue = hostValue;
            this.profileValue = profileValue;
         }
         
         public String getComparisonIdentifier(){
            return this.comparisonIdentifier;
         }
         
         public void setComparisonIdentifier(String comparisonIdentifier){
            this.comparisonIdentifier=comparisonIdentifier;
         }
         
         public String getProfileInstance(){
            return this.profileInstance;
         }
         
         public void setProfileInstance(String profileInstance){
            this.profileInstance=profileInstance;
         }
         
         public Object getHostValue(){
            return this.hostValue;
         }
         
         public void setHostValue(Object hostValue){
            this.hostValue=hostValue;
         }
         
         public Object getProfileValue(){
            return this.profileValue;
         }
         
         public void setProfileValue(Object profileValue){
            this.profileValue=profileValue;
         }
         
         
         @Override
         public String toString() {
            StringBuilder objString = new StringBuilder(4*60);
            objString.append("(vim.profile.ComplianceFailureValues) {\n");
            objString.append("   ");
            
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if(this.getDynamicProperty()==null)
            {
               objString.append("null");
            }
            else
            {
               // Here the counter is declared inside the else branch, because this toString has
               // only one loop and needs it nowhere else.
               int i;
               objString.append("(vmodl.DynamicProperty) [\n"); 
               for(i = 0; i < this.getDynamicProperty().length; i++){
                  objString.append("      ");
                  objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  if(i < this.getDynamicProperty().length-1){
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
            }
            objString.append(",\n");
            
            objString.append("   ");
            objString.append("comparisonIdentifier = ");
            objString.append(this.getComparisonIdentifier());
            objString.append(",\n");
            
            objString.append("   ");
            objString.append("profileInstance = ");
            objString.append(this.getProfileInstance());
            objString.append(",\n");
            
            objString.append("   ");
            objString.append("hostValue = ");
            if(this.getHostValue()==null)
            {
               objString.append("null");
            }
            else
            {
               // The host value is printed with indent and the flag false, the same way as
               // profileValue. Two null values both print null, so they look equal in the output.
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getHostValue(), false));
            }
            objString.append(",\n");
            
            objString.append("   ");
            objString.append("profileValue = ");
            if(this.getProfileValue()==null)
            {
               objString.append("null");
            }
            else
            {
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getProfileValue(), false));
            }
            // profileValue is the last field, so the block closes right after it with no trailing
            // comma.
            objString.append("\n}");
            
            return objString.toString();
         }
      }
   }
}
