/*
 * Collects firewall audit entries and hands each one to the VsmAuditable aspect, and maps a Type
 * to the matching layer's section list, position list or new objects. Callers fill a list with
 * addAuditLog, then pass it to recordAuditLogs, which sends each entry through
 * recordAuditLogAnnotation unless the firewall.noAuditLogs system property is true. That method
 * wraps its four arguments in a join point and a closure and passes both, with the cached
 * annotation, to VsmAuditableAspect.annotatedMethod. Every Type switch covers LAYER3, LAYER2 and
 * L3REDIRECT and throws InvalidValueException with APP_INVALID_RULE_TYPE for any other constant.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.model.FirewallAuditLog;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3Redirect;
import com.vmware.vshield.firewall.model.FirewallSectionPosition;
import com.vmware.vshield.firewall.model.FirewallSectionPositionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionPositionLayer3;
import com.vmware.vshield.firewall.model.FirewallSectionPositionLayer3Redirect;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditable;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditableAspect;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 *
 * Util class containing code related to Audit logs
 *
 */
public class FirewallServicesUtil {

   /**
    * Static description of the recordAuditLogAnnotation execution, set by ajc$preClinit and used
    * by every call to build a join point.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   /**
    * Cached VsmAuditable annotation of recordAuditLogAnnotation; null until the first call looks
    * it up.
    */
   private static Annotation ajc$anno$0;

   static {
      // Runs before the logger field is set, so ajc$tjp_0 is ready before any audit call.
      ajc$preClinit();
   }

   private static final Logger log = Logger.getLogger();

   /**
    * Appends one entry to the caller's list without checking for duplicates; a null list throws
    * NullPointerException.
    */
   public static void addAuditLog(String operation, String contextId,
            String oldValue, String newValue, List<FirewallAuditLog> auditLogs) {
      FirewallAuditLog auditLog = new FirewallAuditLog(operation, contextId, oldValue, newValue);
      auditLogs.add(auditLog);
   }

   @VsmAuditable(modulename = "ZONES_FIREWALL", operation = "#operation", objectid = "#contextId", oldValue = "#oldValue", newValue = "#newValue")
   public static void recordAuditLogAnnotation(String operation, String contextId,
            String oldValue, String newValue) {
      try {
         // Argument order here must match the parameter names given to makeMethodSig in
         // ajc$preClinit.
         Object[] jpArgs = new Object[] { operation, contextId, oldValue, newValue };
         // Static method, so both the this and target slots of the join point are null.
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, jpArgs);
         VsmAuditableAspect aspect = VsmAuditableAspect.aspectOf();
         // The closure reads the four Strings from indexes 0 to 3 and the join point from index 4,
         // so this order must not change.
         Object[] closureState = new Object[] { operation, contextId, oldValue, newValue, joinPoint };
         ProceedingJoinPoint proceedingJoinPoint = new FirewallServicesUtil$AjcClosure1(closureState)
                  .linkClosureAndJoinPoint(65536);
         // The annotation is looked up once and cached
         Annotation annotation = ajc$anno$0;
         // Two threads may both see null and both do the reflective lookup; each then writes the
         // cache.
         if (annotation == null) {
            annotation = FirewallServicesUtil.class
                     .getDeclaredMethod("recordAuditLogAnnotation", String.class, String.class,
                              String.class, String.class)
                     .getAnnotation(VsmAuditable.class);
            ajc$anno$0 = annotation;
         }
         // The aspect receives the proceeding join point and may run the empty body through the
         // closure.
         aspect.annotatedMethod(proceedingJoinPoint, (VsmAuditable) annotation);
      } catch (Throwable thrown) {
         // Any Throwable from the aspect, checked or not, escapes unwrapped.
         throw rethrow$(thrown);
      }
   }

   /**
    * Body of recordAuditLogAnnotation; the audit record itself is written by the aspect.
    */
   static final void recordAuditLogAnnotation_aroundBody0(String operation, String contextId,
            String oldValue, String newValue, JoinPoint joinPoint) {
   }

   /**
    * The property is read on each call, so changing it affects the next batch; a null list is
    * dereferenced only when logging is on.
    */
   public static void recordAuditLogs(List<FirewallAuditLog> auditLogs) {
      // System property that switches audit logging off
      boolean disableLogging = Boolean.getBoolean("firewall.noAuditLogs");
      // Boolean.getBoolean is true only when the property is set to "true", ignoring case, so an
      // unset property keeps logging on.
      if (disableLogging) {
         return;
      }
      // Entries are recorded in list order, one aspect call each.
      for (FirewallAuditLog auditLog : auditLogs) {
         log.debug("Audit Log : {} ", auditLog);
         recordAuditLogAnnotation(auditLog.getOperation(), auditLog.getContextId(),
                  auditLog.getOldValue(), auditLog.getNewValue());
      }
   }

   /**
    * Returns the appropriate firewall sections depending upon the type of DFW from the
    * configuration object
    */
   @SuppressWarnings("unchecked")
   public static <T extends FirewallSection> List<T> getFirewallSections(
            FirewallConfiguration config, Type type) {
      // A null type makes the enum switch throw NullPointerException before the
      // InvalidValueException is reached.
      switch (type) {
         case LAYER3:
            // The cast is unchecked, so a caller asking for the wrong T gets a ClassCastException
            // only when it reads an element.
            return (List<T>) config.getLayer3Sections();
         case LAYER2:
            return (List<T>) config.getLayer2Sections();
         case L3REDIRECT:
            return (List<T>) config.getLayer3RedirectSections();
      }
      // Reached for any Type constant outside the three cases above.
      throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_TYPE, type);
   }

   /**
    * Returns the appropriate firewall section positions depending upon the type of DFW from the
    * configuration object
    */
   @SuppressWarnings("unchecked")
   public static <V extends FirewallSectionPosition> List<V> getSectionPositions(
            FirewallConfiguration config, Type type) {
      // Same mapping as getFirewallSections, for example LAYER2 giving
      // config.getSectionPositionsLayer2().
      switch (type) {
         case LAYER3:
            return (List<V>) config.getSectionPositionsLayer3();
         case LAYER2:
            return (List<V>) config.getSectionPositionsLayer2();
         case L3REDIRECT:
            return (List<V>) config.getSectionPositionsLayer3Redirect();
      }
      throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_TYPE, type);
   }

   /**
    * Get a Firewall section for the given Type.
    */
   @SuppressWarnings("unchecked")
   public static <T extends FirewallSection> T getNewFirewallSection(Type type) {
      // Each call returns a fresh, empty section of the matching layer class.
      switch (type) {
         case LAYER3:
            return (T) new FirewallSectionLayer3();
         case LAYER2:
            return (T) new FirewallSectionLayer2();
         case L3REDIRECT:
            return (T) new FirewallSectionLayer3Redirect();
      }
      throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_TYPE, type);
   }

   /**
    * Get a Firewall section position for the given section and config. Returns an object of type
    * appropriate to the section type
    */
   @SuppressWarnings("unchecked")
   public static <V extends FirewallSectionPosition> V getNewSectionPosition(
            FirewallConfiguration dbConfig, FirewallSection section) {
      // The section's own type picks the position class, and both dbConfig and the section go to
      // its constructor; a null section throws NullPointerException.
      switch (section.getType()) {
         case LAYER3:
            return (V) new FirewallSectionPositionLayer3(dbConfig, section);
         case LAYER2:
            return (V) new FirewallSectionPositionLayer2(dbConfig, section);
         case L3REDIRECT:
            return (V) new FirewallSectionPositionLayer3Redirect(dbConfig, section);
      }
      // Reports the section's type that matched none of the three cases.
      throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_TYPE, section.getType());
   }

   /**
    * Builds the static join point description for recordAuditLogAnnotation; it must run before the
    * first audit call.
    */
   private static void ajc$preClinit() {
      Factory factory = new Factory("FirewallServicesUtil.java", FirewallServicesUtil.class);
      ajc$tjp_0 = factory.makeSJP("method-execution",
               factory.makeMethodSig("9", "recordAuditLogAnnotation",
                        "com.vmware.vshield.firewall.service.impl.FirewallServicesUtil",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                        "operation:contextId:oldValue:newValue", "", "void"),
               35);
   }

   /**
    * Rethrows any throwable without wrapping it.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // Generic erasure lets a checked Throwable pass without a throws clause; the
      // RuntimeException return type lets callers write throw rethrow$(...).
      throw (T) thrown;
   }

}
