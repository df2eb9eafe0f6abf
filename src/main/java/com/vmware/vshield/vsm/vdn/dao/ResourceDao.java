/*
 * Hands out numeric resource values of each type from configured ranges and tracks how many users
 * hold each one in the xvs_resource table. An allocation first looks for a row whose ref_count is
 * zero, or, once the pool holds as many rows as its ranges allow, the least-referenced row, and
 * increments its count. If neither exists, it inserts a new row whose value is one past the
 * highest value already stored in a chosen range. Ranges come from rangeDao, and resource names
 * for log and error messages come from resourceDefDao. Release decrements the count but keeps the
 * row, so the value can be handed out again later.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.utils.MultiValueRange;
import com.vmware.vshield.vsm.utils.RangeUtils;
import com.vmware.vshield.vsm.utils.ValueRange;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.RangeModel;
import com.vmware.vshield.vsm.vdn.model.ResourceModel;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class ResourceDao {
    private static Logger                  logger = Logger.getLogger();

    private JdbcTemplate jdbcTemplate;

    /**
     * Builds the JdbcTemplate used by every query in this class from the injected data source.
     */
    @Autowired
    private void setDataSource(DataSource dataSource) {
        jdbcTemplate = new JdbcTemplate(dataSource);
    }

    @Autowired
    private RangeDao rangeDao;

    @Autowired
    private ResourceDefDao resourceDefDao;

    /**
     * Maps one xvs_resource row to a model; JDBC's getInt and getLong return 0 for SQL NULL, so a
     * row without a range_id reads as range 0.
     */
    private static RowMapper<ResourceModel> toModel = new RowMapper<ResourceModel>()
    {
        @Override
        public ResourceModel mapRow(ResultSet rs, int rowNum) throws SQLException
        {
            ResourceModel model = new ResourceModel();
            model.setId(rs.getInt("id"));
            model.setResType(rs.getInt("res_type"));
            model.setResValue(rs.getLong("res_value"));
            model.setRefCount(rs.getInt("ref_count"));
            model.setRangeId(rs.getInt("range_id"));
            model.setTs(rs.getTimestamp("ts"));
            return model;
        }
    };

    /**
     * Reads the grouped rows of pickRange's count query; the column label count must match the
     * alias used in that SQL.
     */
    private static RowMapper<RangeCount> toRangeCount = new RowMapper<RangeCount>()
    {
        @Override
        public RangeCount mapRow(ResultSet rs, int rowNum) throws SQLException
        {
            RangeCount model = new RangeCount();
            model.rangeId = rs.getInt("range_id");
            model.count = rs.getLong("count");
            return model;
        }
    };

    /**
     * Loads all ranges configured for the type and merges them into one MultiValueRange; pickRange
     * casts its elements back to RangeModel, so it relies on them being the range models passed in
     * here.
     */
    private MultiValueRange getRanges(int resType) {
        List<RangeModel> ranges = rangeDao.getRangesByResourceType(resType);
        MultiValueRange multiRanges = RangeUtils.toMultiValueRange(ranges);
        return multiRanges;
    }

    /**
     * queryForObject throws Spring's EmptyResultDataAccessException when no row has this id,
     * rather than returning null.
     */
    private ResourceModel get(int id) {
        String sql = "select * from xvs_resource where id = ?";
        ResourceModel model = jdbcTemplate.queryForObject(sql, toModel, id);
        return model;
    }

    ResourceDao() {
    }

    /**
     * Applies a relative change in SQL, so the new count is computed from the stored value and not
     * from a model that may be stale. A negative adjustment is negated and paired with the
     * subtracting statement, so the statement's operator carries the direction; for example, -1
     * becomes ref_count - 1. Anything other than exactly one updated row, such as an unknown id,
     * raises VDN_RESOURCE_NOT_UPDATED_EXCEPTION.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public void adjustRefCount(int id, int adjustment) {
        logger.info("adjustRefCount({}, {})", id, adjustment);
        // The assert runs only when assertions are enabled; otherwise a zero adjustment takes the
        // adding branch and leaves the count unchanged.
        assert adjustment != 0;

        String sql;
        if (adjustment >= 0) {
            sql = "update xvs_resource set ref_count = ref_count + ? where id = ?";
        } else {
            adjustment = -adjustment;
            sql = "update xvs_resource set ref_count = ref_count - ? where id = ?";
        }
        if (jdbcTemplate.update(sql, adjustment, id) != 1) {
            throw new XvsException(ErrorCode.VDN_RESOURCE_NOT_UPDATED_EXCEPTION, id);
        }
    }

    private void updateRefCount(ResourceModel res) {
        String sql = "update xvs_resource set ref_count = ? where id = ?";
        jdbcTemplate.update(sql, res.getRefCount(), res.getId());
    }

    /**
     * Returns null when the type has no row with that value; if several rows match, the first one
     * returned is taken, and with no order by the database decides which row that is.
     */
    public ResourceModel findResource(long resourceVal, int resType) {
        String sql = "select * from xvs_resource where res_type = ? and res_value = ?";
        List<ResourceModel> resourceModels = jdbcTemplate.query(sql, toModel, resType, resourceVal);
        if (resourceModels.isEmpty()) {
            return null;
        }
        return resourceModels.get(0);
    }

    /**
     * Records a value chosen outside this DAO's allocation, in the caller's range, and returns the
     * new row id; it does not check that the value lies inside that range or is unused.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public int insertExternalResource(int resType, long resVal, int range_id) {
        return doInsert(resType, range_id, resVal);
    }

    private RangeModel pickRange(int resType) {
        // Groups the whole table by range_id without filtering on res_type, so rows of every type
        // stored in a range count toward its fill.
        String sql = "select range_id, count(*) as count from xvs_resource group by range_id";
        List<RangeCount> rangeCountList = jdbcTemplate.query(sql, toRangeCount);
        Map<Integer, Long> mapRangeIdToCount = new HashMap<Integer, Long>();
        for (RangeCount rangeCount : rangeCountList) {
            mapRangeIdToCount.put(rangeCount.rangeId, rangeCount.count);
        }

        // pick the first range that is empty or still has room
        MultiValueRange ranges = getRanges(resType);
        // Ranges are tried in the order the MultiValueRange gives them; the first with no rows, or
        // with fewer rows than its size, is chosen. For a range of size 100 holding 100 rows, the
        // test 100 < 100 fails and the next range is tried; if no range qualifies, allocation
        // fails.
        for (ValueRange valueRange : ranges.getRanges()) {
            RangeModel range = (RangeModel) valueRange;
            int rangeId = range.getId();
            Long dbCount = mapRangeIdToCount.get(rangeId);
            if (dbCount == null) {
                logger.info("empty range: {} ({}), use it", rangeId, range);
                return range;
            }
            long maxCount = range.getCount();
            logger.info("Range: {} ({}), dbCount: {}, maxCount: {}", rangeId, range, dbCount, maxCount);
            if (dbCount < maxCount) {
                return range;
            }
        }
        logger.error("Internal error: cannot find a range with available space to add new resource.");
        throw new XvsException(ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION, resourceDefDao.getDisplayResNameByType(resType, true));
    }

    /**
     * Allocates a fresh value in the range pickRange chooses: one past the highest value already
     * stored there, or the range's beginning if it holds none. For a range 5000 to 5999 whose
     * highest value is 5002, the new row gets 5003; if the highest value is already 5999, the
     * range counts as used up and allocation fails. Values below the maximum that are freed by
     * deleted rows are not refilled here.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    private int insert(int resType) {
        RangeModel rangeToInsert = pickRange(resType);
        int rangeId = rangeToInsert.getId();
        logger.info("Add entry to range: {}", rangeId);
        String sql = "select max(res_value) from xvs_resource where range_id = ?";
        Long nextResValue = jdbcTemplate.queryForObject(sql, Long.class, rangeId);
        // max() over no rows yields SQL NULL, which is mapped to 0 so the next test treats the
        // range as empty; that test also treats a stored maximum of 0 as an empty range.
        if (nextResValue == null) {
            nextResValue = 0L;
        }
        if (nextResValue == 0) {
            // range/pool empty
            nextResValue = rangeToInsert.getBegin();
            logger.info("No existing entry in this range, use beginning value for this range: {}", nextResValue);
        } else if (nextResValue >= rangeToInsert.getEnd()) {
            // used up this range
            logger.error("Internal error: a range ({}) is selected but there is no room in this range.  Check if there is gap in this range.", rangeId);
            logger.error("Cannot add new resource for resource type ({} - {}).  Unable to select a free resource.", resType,
                    resourceDefDao.getResNameByType(resType, true));
            throw new XvsException(ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION, resourceDefDao.getDisplayResNameByType(resType, true));
        } else {
            // normal use case
            nextResValue++;
            logger.info("Use next higher value: {}", nextResValue);
        }

        return doInsert(resType, rangeId, nextResValue);
    }

    /**
     * Inserts the row with id, ref_count and ts left to the table's defaults, then reads the
     * current value of xvs_resource_id_seq in this session to return the new id. PostgreSQL's
     * currval is per session, so both statements must run on the same connection, which a
     * surrounding Spring transaction provides; a null result is returned as 0.
     */
    private int doInsert(int resType, int rangeId, long resVal) {
        String sql = "insert into xvs_resource (res_type, res_value, range_id) values (?,?,?)";
        jdbcTemplate.update(sql, resType, resVal, rangeId);
        Integer result = jdbcTemplate.queryForObject("SELECT currval('xvs_resource_id_seq')", Integer.class);
        return result == null ? 0 : result;
    }

    /**
     * Chooses the value the same way as insert(resType), but in the caller's range and with no
     * row-count check; only the stored maximum compared against the range end can reject it.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    private int insert(int resType, int rangeId) {
        RangeModel range = rangeDao.get(rangeId);

        String sql = "select max(res_value) from xvs_resource where range_id = ?";
        Long nextResValue = jdbcTemplate.queryForObject(sql, Long.class, rangeId);
        if (nextResValue == null) {
            nextResValue = 0L;
        }
        if (nextResValue == 0) {
            // range empty
            nextResValue = range.getBegin();
            logger.info("No existing entry in this range, use beginning value for this range: {}", nextResValue);
        } else if (nextResValue >= range.getEnd()) {
            // used up this range
            logger.error("Internal error: a range ({}) is selected but there is no room in this range.  Check if there is gap in this range.", rangeId);
            logger.error("Cannot add new resource for resource type ({} - {}).  Unable to select a free resource.", resType,
                    resourceDefDao.getResNameByType(resType, true));
            throw new XvsException(ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION, resourceDefDao.getDisplayResNameByType(resType, true));
        } else {
            // normal use case
            nextResValue++;
            logger.info("Use next higher value: {}", nextResValue);
        }

        sql = "insert into xvs_resource (res_type, res_value, range_id) values (?,?,?)";
        jdbcTemplate.update(sql, resType, nextResValue, rangeId);
        Integer result = jdbcTemplate.queryForObject("SELECT currval('xvs_resource_id_seq')", Integer.class);
        return result == null ? 0 : result;
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public ResourceModel getNextResource(int resType, boolean allowDuplicate) {
        logger.info("getNextResource({} - {})", resType, resourceDefDao.getResNameByType(resType, true));

        MultiValueRange ranges = getRanges(resType);
        // A type with no configured ranges fails at once, before any row is read or written.
        if (ranges.getIsEmpty()) {
            throw new XvsException(ErrorCode.VDN_RESOURCE_NOT_CONFIGURED_EXCEPTION, resourceDefDao.getDisplayResNameByType(resType, true));
        }
        logger.info("Ranges for this resource type: \"{}\"", ranges);

        int resId;
        // Matches rows with ref_count 0 or, once the type already has as many rows as its ranges
        // hold, any row of the type; ordering by ref_count then id prefers free rows, then the
        // least-shared row. With ranges totalling 4 values, 3 rows all in use give no match and a
        // new row is inserted; 4 rows all in use make the count test true, and the
        // least-referenced row comes back.
        String sql = "select * from xvs_resource " +
            " where res_type = ? " +
            " and (ref_count = 0" +
            " or (select count(*) from xvs_resource where res_type = ?) >= ?) " +
            " order by ref_count, id limit 1";
        List<ResourceModel> list = jdbcTemplate.query(sql, toModel, resType, resType, ranges.getCount());

        // Either 0 length or 1 length only because of limit 1.
        assert(list.size() <= 1);
        if (list.size() == 0) {
            logger.info("No free entry and resource is not full yet --> insert new resource entry");
            resId = insert(resType);
            logger.info("new entry ID: {}", resId);
        } else {
            logger.info("Found an entry with least reference count.");
            ResourceModel model = list.get(0);
            // Without duplicates, a least-used row that is already referenced at least once means
            // every row of a full pool is taken.
            if (!allowDuplicate && model.getRefCount() >= 1) {
                logger.error("There is no more resource available.");
                throw new XvsException(ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION, resourceDefDao.getDisplayResNameByType(resType, true));
            }
            resId = model.getId();
            logger.info("existing entry ID: {}", resId);
            adjustRefCount(resId, 1); // mark used
        }
        // Re-reads the row so the returned model carries the stored count after any increment.
        return get(resId);
    }

    /**
     * Always inserts a new value in the given range and never reuses a row whose ref_count is 0.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public ResourceModel getNewResource(int resType, int rangeId) {
        int resourceId = insert(resType, rangeId);
        logger.info("new entry ID: {}", resourceId);
        return get(resourceId);
    }

    /**
     * Per-range form of getNextResource, with the same reuse-or-insert rule; the fullness test
     * counts only rows of this type in this range against that range's size. Ties on ref_count go
     * to the earliest ts rather than the lowest id, and no check is made for a type with no
     * ranges.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public ResourceModel getNextResource(int resType, int rangeId, boolean allowDuplicate) {
        logger.info("getNextResource({} - {}, {})", resType, resourceDefDao.getResNameByType(resType, true), rangeId);

        int resId;

        RangeModel range = rangeDao.get(rangeId);
        String sql = "select * from xvs_resource " +
            " where res_type = ? and range_id = ? " +
            " and (ref_count = 0" +
            " or (select count(*) from xvs_resource where res_type = ? and range_id = ?) >= ?) " +
            " order by ref_count, ts limit 1";
        List<ResourceModel> list = jdbcTemplate.query(sql, toModel, resType, rangeId, resType, rangeId,
            range.getCount());

        if (list.size() == 0) {
            logger.info("No free entry and resource is not full yet --> insert new resource entry");
            resId = insert(resType, rangeId);
            logger.info("new entry ID: {}", resId);
        } else {
            logger.info("Found an entry with least reference count.");
            ResourceModel model = list.get(0);
            if (!allowDuplicate && model.getRefCount() >= 1) {
                logger.error("There is no more resource available.");
                throw new XvsException(ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION, resourceDefDao.getDisplayResNameByType(resType, true));
            }
            resId = model.getId();
            logger.info("existing entry ID: {}", resId);
            adjustRefCount(resId, 1); // mark used
        }
        return get(resId);
    }

    /**
     * Loads the row first, so an unknown id fails in get before any update is made.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public void releaseResource(int resId) {
        ResourceModel res = get(resId);
        releaseResource(res);
    }

    private void releaseResource(ResourceModel res) {
        assert res.getRefCount() >= 1;
        // Decrements in memory and in the database through the relative update in adjustRefCount.
        // The assert only runs when assertions are enabled.
        res.adjustRefCount(-1);
        adjustRefCount(res.getId(), -1);
    }

    /**
     * Counts rows of the type that have at least one reference and whose value lies within the
     * range, both ends included; a null count result becomes 0.
     */
    public int countUsedResourcesInRange(int resType, ValueRange range) {
        String sql = "select count(*) from xvs_resource where res_type = ? and ref_count > 0 and res_value >= ? and res_value <= ?";
        Integer result = jdbcTemplate.queryForObject(sql, Integer.class, resType, range.getBegin(),
            range.getEnd());
        return result == null ? 0 : result;
    }

    /**
     * Removes every row of the type whose value lies within the range, both ends included, and
     * returns how many rows went; the statement does not look at ref_count.
     */
    public int deleteUnusedResources(int resType, ValueRange discardedRange) {
        String sql = "delete from xvs_resource where res_type = ? and res_value >= ? and res_value <= ?";
        return jdbcTemplate.update(sql, resType, discardedRange.getBegin(), discardedRange.getEnd());
    }

    // Number of resource entries per range id.
    static class RangeCount {
        /**
         * Private, but toRangeCount can set it because an enclosing class may access its nested
         * class's private fields.
         */
        private int rangeId;
        private long count;
    }

};
