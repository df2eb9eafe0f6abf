/*
 * Stores a BaseObjectId as its UUID in a column bound with JDBC type OTHER, and turns the column
 * value back into a BaseObjectId on read. BaseObjectId is final with a single final field, so the
 * copy, cache and merge hooks hand back the same instance.
 */
package com.vmware.vcloud.common.model;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.UUID;

import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.usertype.UserType;

/**
 * Hibernate mapping of a {@link BaseObjectId} to a UUID column.
 */
public class BaseObjectIdType implements UserType {

   private static final int[] SQL_TYPES = {Types.OTHER};

   @Override
   public int[] sqlTypes() {
      // Cloned so a caller that changes the returned array cannot alter the shared constant.
      return SQL_TYPES.clone();
   }

   @Override
   public Class<?> returnedClass() {
      return BaseObjectId.class;
   }

   @Override
   public boolean equals(Object x, Object y) {
      return x == null ? y == null : x.equals(y);
   }

   @Override
   public int hashCode(Object x) {
      return x.hashCode();
   }

   @Override
   public Object nullSafeGet(ResultSet rs, String[] names, SharedSessionContractImplementor session, Object owner)
         throws SQLException {
      Object value = rs.getObject(names[0]);
      if (value == null) {
         return null;
      }
      // A driver may return the column as a UUID or as text. Text goes through
      // BaseObjectId.from(String), which keeps what follows the last colon, so both
      // "urn:uuid:<uuid>" and a bare UUID parse.
      return value instanceof UUID ? BaseObjectId.from((UUID) value) : BaseObjectId.from(value.toString());
   }

   @Override
   public void nullSafeSet(PreparedStatement st, Object value, int index, SharedSessionContractImplementor session)
         throws SQLException {
      if (value == null) {
         st.setNull(index, Types.OTHER);
      } else {
         // Only the UUID is bound, not the URN text that toString gives.
         st.setObject(index, ((BaseObjectId) value).getId(), Types.OTHER);
      }
   }

   @Override
   public Object deepCopy(Object value) {
      return value;
   }

   @Override
   public boolean isMutable() {
      return false;
   }

   @Override
   public Serializable disassemble(Object value) {
      // The cast holds because BaseObjectId implements Serializable, so the cached form is the id
      // itself.
      return (Serializable) value;
   }

   @Override
   public Object assemble(Serializable cached, Object owner) {
      return cached;
   }

   @Override
   public Object replace(Object original, Object target, Object owner) {
      return original;
   }
}
