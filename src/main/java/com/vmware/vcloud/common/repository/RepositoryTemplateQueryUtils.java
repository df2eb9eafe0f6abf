package com.vmware.vcloud.common.repository;

import com.vmware.vcloud.api.presentation.entity.query.QueryConstraint;

import java.util.List;

import org.hibernate.criterion.Conjunction;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;

/**
 * Turns the constraints of a query into Hibernate criteria over the model's properties.
 */
public final class RepositoryTemplateQueryUtils {

   private RepositoryTemplateQueryUtils() {
   }

   /**
    * @return the criterion that holds when every constraint holds (property, operator, value;
    *         operators ==, !=, &lt;, &lt;=, &gt; and &gt;=)
    * @throws IllegalArgumentException for another operator
    */
   public static Conjunction buildConjunctionFromQueryConstraints(List<QueryConstraint> constraints) {
      Conjunction conjunction = Restrictions.conjunction();
      if (constraints != null) {
         for (QueryConstraint constraint : constraints) {
            conjunction.add(toCriterion(constraint));
         }
      }
      return conjunction;
   }

   private static Criterion toCriterion(QueryConstraint constraint) {
      String property = constraint.getProperty();
      Object value = constraint.getValue();
      switch (constraint.getOperator()) {
      case "==":
         return value == null ? Restrictions.isNull(property) : Restrictions.eq(property, value);
      case "!=":
         return value == null ? Restrictions.isNotNull(property) : Restrictions.ne(property, value);
      case "<":
         return Restrictions.lt(property, value);
      case "<=":
         return Restrictions.le(property, value);
      case ">":
         return Restrictions.gt(property, value);
      case ">=":
         return Restrictions.ge(property, value);
      default:
         throw new IllegalArgumentException("Unknown operator " + constraint.getOperator() + " on " + property);
      }
   }
}
