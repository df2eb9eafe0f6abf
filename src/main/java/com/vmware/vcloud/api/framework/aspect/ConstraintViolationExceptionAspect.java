/*
 * Spring throws-advice that turns a Hibernate constraint violation into a BadRequestException
 * carrying a message id when the violated constraint is one of the names in an injected map.
 * Otherwise it rethrows the original exception. Both the map and an ExceptionMatcher arrive
 * through setters and must be set before any advised call fails, because the lookup uses both
 * without null checks. Its order places it outside the transaction boundary.
 */
package com.vmware.vcloud.api.framework.aspect;

import com.vmware.vcloud.api.presentation.service.BadRequestException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.Map;

import javax.annotation.Resource;

import org.hibernate.exception.ConstraintViolationException;
import org.springframework.aop.ThrowsAdvice;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(AspectOrder.OUT_TRANSACTION)
public class ConstraintViolationExceptionAspect implements ThrowsAdvice {

   private final Logger logger = LoggerHelper.getLogger(ConstraintViolationExceptionAspect.class.getName());

   private Map<String, MessageId> constaintToMessage;
   private ExceptionMatcher exceptionMatcher;

   /**
    * Spring calls this after an advised method throws a ConstraintViolationException. Both
    * branches throw, so the failure always reaches the caller, either translated or unchanged.
    */
   public void afterThrowing(ConstraintViolationException constraintViolationException) throws Throwable {
      MessageId messageId = getMessageId(constraintViolationException);
      if (messageId != null) {
         throw new BadRequestException(constraintViolationException, messageId, new Object[0]);
      } else {
         throw constraintViolationException;
      }
   }

   @Resource(name = "constraintToMessageMap")
   public void setConstaintToMessageMap(Map<String, MessageId> constaintToMessageMap) {
      this.constaintToMessage = constaintToMessageMap;
   }

   @Autowired
   public void setExceptionMatcher(ExceptionMatcher exceptionMatcher) {
      this.exceptionMatcher = exceptionMatcher;
   }

   private MessageId getMessageId(ConstraintViolationException constraintViolationException) {
      // Keys are tried in the map's iteration order, and the first match wins. Matching is by
      // substring, so with keys "fk_a" and "fk_ab" a violation of "fk_ab" can resolve to either
      // one, depending on that order.
      for (String constraintName : constaintToMessage.keySet()) {
         boolean matches = exceptionMatcher.matches(constraintViolationException, constraintName);
         if (matches) {
            return constaintToMessage.get(constraintName);
         }
      }

      logger.warn("Failed to find messageId for constraint violation {0}",
            new Object[] {constraintViolationException.getConstraintName()});
      // A null result makes afterThrowing rethrow the original exception.
      return null;
   }

}
