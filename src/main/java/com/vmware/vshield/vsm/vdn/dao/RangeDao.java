/*
 * Reads and changes xvs_range rows, each a span of values of one resource type, through a
 * JdbcTemplate mapped by toModel. Lookups go by id, type, start or containment. delete and a
 * shrinking updateRangeEnd first ask ResourceDao whether any resource in the cut span is in use,
 * refusing with XvsException if so; otherwise they delete the unused resources before changing the
 * range row. Each update method needs a caller's transaction: it packs its arguments into a
 * closure, which the transaction aspect runs with a join point prepared in the static initializer,
 * and the closure calls the matching static do-method.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.utils.ValueRange;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.RangeModel;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Repository
public class RangeDao
{
   private static final Logger logger = Logger.getLogger();

   /**
    * Built in setDataSource; every query here goes through it, including those in the static
    * do-methods, which reach it as dao.jdbcTemplate.
    */
   private JdbcTemplate jdbcTemplate;

   @Autowired
   private ResourceDao resourceDao;

   /**
    * One static join-point description per transactional update method, handed to the transaction
    * aspect along with each closure; filled by initJoinPoints.
    */
   private static JoinPoint.StaticPart updateRangeNameJoinPoint;
   private static JoinPoint.StaticPart updateRangeDescJoinPoint;
   private static JoinPoint.StaticPart updateRangeUniversalRevisionJoinPoint;
   private static JoinPoint.StaticPart updateRangeEndJoinPoint;

   static {
      // Runs when the class loads, so every join point is set before any update method can pass it
      // to the aspect.
      initJoinPoints();
   }

   @Autowired
   private void setDataSource(DataSource dataSource)
   {
      this.jdbcTemplate = new JdbcTemplate(dataSource);
   }

   private RangeDao()
   {
   }

   /**
    * Builds a RangeModel from range_start and range_end, then copies id, type, name, description,
    * global flag and revision; rowNum is not used.
    */
   private static RowMapper<RangeModel> toModel = new RowMapper<RangeModel>()
   {
      @Override
      public RangeModel mapRow(ResultSet rs, int rowNum)
         throws SQLException
      {
         long begin = rs.getLong("range_start");
         long end = rs.getLong("range_end");
         RangeModel range = new RangeModel(begin, end);
         range.setId(rs.getInt("id"));
         range.setResType(rs.getInt("res_type"));
         range.setName(rs.getString("name"));
         range.setDesc(rs.getString("description"));
         range.setGlobal(rs.getBoolean("is_global"));
         range.setUniversalRevision(rs.getLong("universal_revision"));

         return range;
      }
   };
   
   /**
    * queryForObject throws EmptyResultDataAccessException when no row has this id, and that is
    * turned into ObjectNotFoundException(id).
    */
   public RangeModel get(int id)
   {
      try {
         final String sql = "select * from xvs_range where id = ?";
         RangeModel model = jdbcTemplate.queryForObject(sql, toModel, id);
         return model;
      } catch (EmptyResultDataAccessException e) {
         throw new ObjectNotFoundException(id);
      }
   }

   /**
    * Like get(id), but the row must also have the given type, so an existing id of another type
    * also ends in ObjectNotFoundException.
    */
   public RangeModel get(int id, int resourceType)
   {
      try {
         final String sql = "select * from xvs_range where id = ? and res_type = ?";
         RangeModel model = jdbcTemplate.queryForObject(sql, toModel, id, resourceType);
         return model;
      } catch (EmptyResultDataAccessException e) {
         throw new ObjectNotFoundException(id);
      }
   }

   /**
    * Returns every range of the type, or an empty list when there are none.
    */
   public List<RangeModel> getRangesByResourceType(int resType)
   {
      final String sql = "select * from xvs_range where res_type = ?";

      List<RangeModel> models = jdbcTemplate.query(sql, toModel, resType);
      return models;
   }

   /**
    * Returns the id of the single range of this type starting at rangeStart, or -1. No row raises
    * EmptyResultDataAccessException, a subclass of IncorrectResultSizeDataAccessException, so it
    * lands in the catch with an actual size of 0. Two or more rows land there too, and both cases
    * give -1.
    */
   public int getRangeIdByResourceTypeAndRangeStart(final int resType,
                                                    final long rangeStart)
   {
      final String sql = "select id from xvs_range where res_type = ? and range_start = ?";

      Integer id = -1;

      try {
         id = jdbcTemplate.queryForObject(sql, Integer.class, resType, rangeStart);
         if (id == null) {
            id = -1;
         }
      } catch (IncorrectResultSizeDataAccessException incorrectSizeE) {
         logger.error(
            "For given res type and range start found {} entries.", 
            incorrectSizeE.getActualSize());
         logger.debug(
            incorrectSizeE, 
            "For given res type and range start found {} entries.");
         id = -1;
      }

      return id;
   }
   
   /**
    * Inserts every field of newRange except id and returns the id read back from the
    * xvs_range_id_seq sequence, or 0 if that read gives null.
    */
   public int insert(final RangeModel newRange)
   {
      final String sql =
         "insert into xvs_range"
            + "(res_type, range_start, range_end, name, description, is_global, universal_revision)"
            + " values (?,?,?,?,?,?,?)";
      jdbcTemplate.update(sql,
         newRange.getResType(),
         newRange.getBegin(),
         newRange.getEnd(),
         newRange.getName(),
         newRange.getDesc(),
         newRange.isGlobal(),
         newRange.getUniversalRevision());
      
      // Fetch the sequence
      Integer result = jdbcTemplate.queryForObject("SELECT currval('xvs_range_id_seq')", Integer.class);
      
      return result != null ? result.intValue(): 0;
   }

   /**
    * get throws ObjectNotFoundException for an unknown id, and discardResourcesInRange throws
    * XvsException if any resource in the range is in use. Otherwise it deletes the unused
    * resources, and only then is the row removed.
    */
   public void delete(int id)
   {
      // If there are any resources in use inside the range, we can't discard
      // the range. We need to generate an exception.
      RangeModel range = get(id);
      discardResourcesInRange(range.getResType(), range);

      final String sql = "delete from xvs_range where id = ?";
      jdbcTemplate.update(sql, id);
   }
   
   /**
    * Propagation.MANDATORY makes Spring throw when no transaction is already active, so callers
    * must open one first.
    */
   @Transactional(propagation = Propagation.MANDATORY)
   public void updateRangeName(int id, String name) 
   {
      // run the body inside the transaction aspect
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      // Slot 0 holds this, and slots 1 and 2 hold the boxed id and name that
      // RangeDao$AjcClosure1.run reads back; the order must match the closure.
      Object[] args = new Object[] {this, Conversions.intObject(id), name};
      // The aspect applies the transaction rules described by the join point and then runs the
      // closure, which performs the SQL in doUpdateRangeName.
      aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
         new RangeDao$AjcClosure1(args), updateRangeNameJoinPoint);
   }

   @Transactional(propagation = Propagation.MANDATORY)
   public void updateRangeDesc(int id, String desc) 
   {
      // Same pattern as updateRangeName, with RangeDao$AjcClosure3 calling doUpdateRangeDesc.
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[] {this, Conversions.intObject(id), desc};
      aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
         new RangeDao$AjcClosure3(args), updateRangeDescJoinPoint);
   }

   @Transactional(propagation = Propagation.MANDATORY)
   public void updateRangeUniversalRevision(int id, long universalRevision) 
   {
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      // The revision is boxed as a Long, which RangeDao$AjcClosure5 unboxes again for
      // doUpdateRangeUniversalRevision.
      Object[] args = new Object[] {this, Conversions.intObject(id), Conversions.longObject(universalRevision)};
      aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
         new RangeDao$AjcClosure5(args), updateRangeUniversalRevisionJoinPoint);
   }

   /* The range end is moved by offset number of resources;
    * a negative offset shrinks the range */
   @Transactional(propagation = Propagation.MANDATORY)
   public void updateRangeEnd(int rangeId, long offset) 
   {
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      // The offset keeps its sign when boxed; doUpdateRangeEnd chooses grow, shrink or nothing
      // from it.
      Object[] args = new Object[] {this, Conversions.intObject(rangeId), Conversions.longObject(offset)};
      aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
         new RangeDao$AjcClosure7(args), updateRangeEndJoinPoint);
   }
   
   /**
    * Throws XvsException carrying the count when any resource of resType inside discardedRange is
    * in use, so nothing is deleted then. Otherwise it deletes the unused ones and returns how many
    * were removed.
    */
   private int discardResourcesInRange(int resType, ValueRange discardedRange)
   {
      // Every resource we delete should be unused
      // just in case find out first
      int numInUsed = resourceDao.countUsedResourcesInRange(resType, discardedRange);
      if (numInUsed > 0) {
         throw new XvsException(ErrorCode.VDN_RESOURCE_IN_USE_EXCEPTION, numInUsed);
      }

      // resources in use are protected
      int count = resourceDao.deleteUnusedResources(resType, discardedRange);
      logger.info("# of unused resources deleted: {}", count);
      return count;
   }

   /**
    * Finds a range of this type whose inclusive bounds contain resourceVal. When several match,
    * the first row returned is used; null means none.
    */
   public RangeModel getResourceRange(long resourceVal, int resType)
   {
      final String sql = "select * from xvs_range where res_type = ? and range_start <= ? and range_end >= ?";

      List<RangeModel> ranges = jdbcTemplate.query(sql, toModel, resType, resourceVal, resourceVal);

      if(!ranges.isEmpty()) {
         return ranges.get(0);
      }

      return null;
   }

   /**
    * Finds a range of this type holding exactly the one value resourceVal, with start and end both
    * equal to it; null when none.
    */
   public RangeModel getSingleValuedResourceRange(long resourceVal, int resType) {

      final String sql = "select * from xvs_range where res_type = ? and " +
                         "range_start = ? and range_end = ?";
      List<RangeModel> ranges = jdbcTemplate.query(sql, toModel, resType, resourceVal, resourceVal);

      if(!ranges.isEmpty()) {
         return ranges.get(0);
      }

      return null; 

   }

   /**
    * Run by RangeDao$AjcClosure1 inside the aspect; an unknown id updates no rows and raises no
    * error.
    */
   static final void doUpdateRangeName(RangeDao dao, int id, String name)
   {
      final String sql = "update xvs_range set name = ? where id = ?";
      dao.jdbcTemplate.update(sql, name, id);
   }

   /**
    * Run by RangeDao$AjcClosure3; it overwrites the description with desc as given.
    */
   static final void doUpdateRangeDesc(RangeDao dao, int id, String desc)
   {
      final String sql = "update xvs_range set description = ? where id = ?";
      dao.jdbcTemplate.update(sql, desc, id);
   }

   /**
    * Run by RangeDao$AjcClosure5; it overwrites the stored revision with the given value.
    */
   static final void doUpdateRangeUniversalRevision(RangeDao dao, int id, long universalRevision)
   {
      final String sql = "update xvs_range set universal_revision = ? where id = ?";
      dao.jdbcTemplate.update(sql, universalRevision, id);
   }

   /**
    * Moves range_end by offset. Growing needs no check. Shrinking a range 100..199 with offset -20
    * checks that 199 - 20 = 179 is not below 100, frees 180..199 through discardResourcesInRange
    * and sets the end to 179. An offset of -100 gives 99 < 100 and throws, so a range keeps at
    * least its begin value.
    */
   static final void doUpdateRangeEnd(RangeDao dao, int rangeId, long offset)
   {
      if (offset == 0) {
         // nothing to do
         return;
      } else if (offset > 0) {
         // range end is increased
         final String sql = "update xvs_range set range_end = range_end + ? where id = ?";
         // The end is added to in SQL without reading the row, so an unknown id changes nothing
         // and raises no error.
         dao.jdbcTemplate.update(sql, offset, rangeId);
         return;
      } else {
         // range end is decreased
         offset = -offset;
         // Throws ObjectNotFoundException for an unknown id; from here offset is the positive
         // count of values to drop.
         RangeModel range = dao.get(rangeId);
         // not enough capacity
         if (range.getEnd() - offset < range.getBegin()) {
            throw new XvsException(ErrorCode.RESIZE_VDN_RESOURCE_EXCEPTION, offset);
         }
         // If there are any resources in use inside the range, we can't discard
         // the range end. We need to generate an exception.
         ValueRange discardedRange = new ValueRange(range.getEnd() - offset + 1, range.getEnd());
         dao.discardResourcesInRange(range.getResType(), discardedRange);

         long newEnd = range.getEnd() - offset;
         final String sql = "update xvs_range set range_end = ? where id = ?";
         // A count other than 1 means the row was not updated, and that is reported as a resize
         // failure.
         int count = dao.jdbcTemplate.update(sql, newEnd, range.getId());
         if (count != 1) {
            throw new XvsException(ErrorCode.RESIZE_VDN_RESOURCE_EXCEPTION, offset);
         }
      }
   }

   /**
    * Builds one static join-point description per update method, giving its name, parameter types
    * and names, and void return, for the aspect to use with each closure.
    */
   private static void initJoinPoints()
   {
      Factory factory = new Factory("RangeDao.java", RangeDao.class);
      updateRangeNameJoinPoint = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "updateRangeName", "com.vmware.vshield.vsm.vdn.dao.RangeDao",
            "int:java.lang.String", "id:name", "", "void"), 170);
      updateRangeDescJoinPoint = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "updateRangeDesc", "com.vmware.vshield.vsm.vdn.dao.RangeDao",
            "int:java.lang.String", "id:desc", "", "void"), 183);
      updateRangeUniversalRevisionJoinPoint = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "updateRangeUniversalRevision", "com.vmware.vshield.vsm.vdn.dao.RangeDao",
            "int:long", "id:universalRevision", "", "void"), 196);
      updateRangeEndJoinPoint = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "updateRangeEnd", "com.vmware.vshield.vsm.vdn.dao.RangeDao", "int:long",
            "rangeId:offset", "", "void"), 211);
   }

}
