/*
 * Decides whether a constraint violation refers to a named constraint using a case-insensitive
 * substring test. The test runs against the exception's constraint name when one is present, and
 * otherwise against the message of its underlying SQLException.
 */
package com.vmware.vcloud.api.framework.aspect;

import java.sql.SQLException;

import org.hibernate.exception.ConstraintViolationException;
import org.springframework.stereotype.Component;

@Component
public class ExceptionMatcher {

   public boolean matches(ConstraintViolationException constraintViolationException, String constraintName) {
      // Both sides are lowercased, so "FK_VM" matches a reported "schema.fk_vm_org".
      constraintName = constraintName.toLowerCase();
      boolean result = false;
      if (constraintViolationException.getConstraintName() != null) {
         String constraintNameToLookFor = constraintViolationException.getConstraintName().toLowerCase();
         if (constraintNameToLookFor.contains(constraintName)) {
            result = true;
         }
      } else {
         SQLException sqlException = constraintViolationException.getSQLException();
         if (sqlException != null) {
            String message = sqlException.getMessage();
            if (message != null) {
               result = message.toLowerCase().contains(constraintName);
            }
         }
      }

      // Stays false when the exception has neither a constraint name nor an SQL message.
      return result;
   }
}
