/*
 * Gathers helpers for the policy module: finding a policy's security group, pulling ids out of
 * domain objects or their info views, splitting strings, writing export and import audit entries,
 * bumping a policy's binding revision, and building export file names. Policy lookups and saves go
 * through the injected PolicyService, and audit entries go to AuditingService. An export file name
 * joins a timestamp with a random file-name-safe string, and getExportPoliciesFilepath prefixes a
 * name with the configured export directory.
 */
package com.vmware.vshield.vsm.policy.utils;

import com.vmware.vshield.vsm.auditing.model.AuditLog;
import com.vmware.vshield.vsm.auditing.service.AuditingService;
import com.vmware.vshield.vsm.common.OperationStatus;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.service.PolicyService;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.crypto.codec.Base64;
import org.springframework.stereotype.Component;

@Component
public class PolicyUtils {
   @Autowired
   private PolicyService policyService;

   @Autowired
   private AuditingService auditingService;

   public static final String POLICY_MODULE_NAME = "policy";
   
   /**
    * Shared by every call, so prepareDownloadFileName formats under a lock on it; the pattern
    * wraps the timestamp in underscores.
    */
   private final static SimpleDateFormat dtFormat = new SimpleDateFormat("_MMddyy_HHmmss_");
   
   @Value("#{configProperties['security.policy.export.xml.path']}")
   private String filePath;
      
   /**
    * Returns null when the policy has no bindings, otherwise whichever group the set's iterator
    * gives first.
    */
   public SecurityGroup getSecurityGroupForPolicy(String policyId) {
      Set<SecurityGroup> bindings = policyService.getSecurityGroupBindings(policyId);
      if (bindings.isEmpty()) {
         return null;
      } else {
         return bindings.iterator().next();
      }
   }

   /**
    * Gives null for null input; otherwise a set of distinct ids with null ids left out, so two
    * objects sharing an id add one entry.
    */
   public <E extends BasicDomainObjectInfo> Collection<String> getIdsFromBDOIs(
         Collection<E> objects) {
      if (objects == null) {
         return null;
      }
      Set<String> objectIds = new HashSet<String>();
      for (E object : objects) {
         String objectId = object.getObjectId();
         if (objectId != null) {
            objectIds.add(object.getObjectId());
         }
      }
      return objectIds;
   }
   
   public <E extends DomainObject> Collection<String> getIdsFromDOs(
	         Collection<E> objects) {
	      if (objects == null) {
	         return null;
	      }
	      Set<String> objectIds = new HashSet<String>();
	      for (E object : objects) {
	         String objectId = object.getObjectId();
	         if (objectId != null) {
	            objectIds.add(object.getObjectId());
	         }
	      }
	      return objectIds;
	   }

   /**
    * Splits the trimmed string on any of the delimiter characters and trims each token, so " a , b
    * " with "," gives ["a", "b"], and "a,,b" also gives two tokens. A null string gives an empty
    * list; a null delimiter gives the whole untrimmed string as one token.
    */
   public List<String> tokenize(String str, String delim) {
      if (str == null) {
         return Collections.emptyList();
      }
      if (delim == null) {
         return Arrays.asList(str);
      }
      StringTokenizer st = new StringTokenizer(str.trim(), delim);
      List<String> tokens = new ArrayList<String>();
      while (st.hasMoreTokens()) {
         tokens.add(st.nextToken().trim());
      }
      return tokens;
   }

   /**
    * Takes the object id, falling back to the name when the id is null; an object of neither type
    * yields null.
    */
   public String getId(Object object) {
      String id = null;
      if (BasicDomainObjectInfo.class.isAssignableFrom(object.getClass())) {
         BasicDomainObjectInfo bdoi = (BasicDomainObjectInfo) object;
         id = bdoi.getObjectId();
         if (id == null) {
            // No first class id. Using name as the user input.
            id = bdoi.getName();
         }
      } else if (DomainObject.class.isAssignableFrom(object.getClass())) {
         DomainObject dobj = (DomainObject) object;
         id = dobj.getObjectId();
         if (id == null) {
            // No first class id. Using name as the user input.
            id = dobj.getName();
         }

      }
      return id;
   }

   public void auditLogExportOperation(List<Policy> policies) {
      /* Add audit log for each policy exported. */
      for (Policy policy : policies) {
         auditLog(policy, "EXPORT");
      }
   }
   
   public void auditLogImportOperation(String policyId) {
      /* Audit log for the imported policy. */
      Policy policy = policyService.get(policyId);
      auditLog(policy, "IMPORT");
   }
   
   private void auditLog(Policy policy, String operation) {
      AuditLog auditLog = new AuditLog();
      auditLog.setModule("SECURITY_POLICY");
      auditLog.setOperation(operation);
      auditLog.setStatus(OperationStatus.SUCCESS.toString());
      auditLog.setDomainObject(policy);
      auditingService.addLog(auditLog);
   }

   /**
    * Read, increment, then save: the save call is what hands the changed revision back to
    * PolicyService.
    */
   public void incrementPolicyBindingRevision(String policyId) {
      Policy policy = policyService.get(policyId);
      policy.incrementPolicyBindingRevision();
      policyService.save(policy);
   }

   /**
    * Concatenates with no separator added, so any trailing separator has to come from the
    * configured path.
    */
   public String getExportPoliciesFilepath(String name) {
      String path = this.filePath +name;
      return path;
   }

   public String getExportPoliciesFileName() {
      return prepareDownloadFileName();
   }
   
   /**
    * The result is the underscored timestamp followed directly by the random string, so names
    * built within the same second still differ.
    */
   private final String prepareDownloadFileName() {
      String filenameSuffix;
      Date d = new Date();
      // SimpleDateFormat is not synchronized
      // so we have to put it inside synchronized
      // block if the method can be called
      // from multiple threads
      synchronized (dtFormat) {
         filenameSuffix =  dtFormat.format(d);
      }
      StringBuilder supFileBuilder = new StringBuilder();
      supFileBuilder.append(filenameSuffix).append(getRandomString());
      return supFileBuilder.toString();
   }
   
   /**
    * Encodes 16 random bytes as Base64, 24 characters ending in two '=' padding marks, then swaps
    * '+', '/' and '=' for '-', '_' and '.' so the text can sit in a file name.
    */
   private final String getRandomString() {
      SecureRandom r = new SecureRandom();
      byte[] rn = new byte[16];
      
      r.nextBytes(rn);
      // Base64 encode and make the result file-name safe
      String random = new String(Base64.encode(rn),0,
                                 Base64.encode(rn).length,StandardCharsets.ISO_8859_1);
      random = random.replace('+', '-');
      random = random.replace('/', '_');
      random = random.replace('=', '.');
      return random;
   }
}
