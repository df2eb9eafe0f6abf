/*
 * Reads and updates SystemAlarm entities through a JPA EntityManager, while saving is handed to
 * SystemEventDao. Lookups by object, id and alarm code run named queries. The two paged methods
 * build a JPQL string, may append an ordering taken from PagingInfo, fetch one page, then run a
 * separate count query and write the total back into the caller's PagingInfo. Paged lists and
 * their counts include only alarms whose resolutionAttempted flag is false, so
 * markAlarmAsResolveAttempted drops an alarm from them and adds it to getResolvedAlarmsCount.
 */
package com.vmware.vshield.vsm.alarms.dao;

import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.model.SystemAlarmPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.eventing.dao.SystemEventDao;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@SuppressWarnings("unchecked")
class SystemAlarmDaoImpl implements SystemAlarmDao {

   // sort fields are concatenated into the query, so only plain field paths are accepted
   private static final Pattern SORT_FIELD_PATTERN = Pattern.compile("[A-Za-z_][A-Za-z0-9_.]*");

   /**
    * Used only by save; every other method goes through em.
    */
   @Autowired
   private SystemEventDao systemEventDao;

   /**
    * Container-injected EntityManager shared by all the query methods below.
    */
   @PersistenceContext private EntityManager em;
   
   @Override
   public void save(SystemAlarm alarm) {
      //save alarm is being delegated to systemEventDao
      systemEventDao.save(alarm);
   }
   
   @Override
   public List<SystemAlarm> getAlarmsOnObject(String objectId) {
      TypedQuery<SystemAlarm> query = em.createNamedQuery("getAlarmsOnObject", SystemAlarm.class);
      query.setParameter(1, objectId);
      List<SystemAlarm> systemAlarmList = query.getResultList();
      return systemAlarmList;
   }

   @Override
   public SystemAlarm getAlarmById(long alarmId) {
      TypedQuery<SystemAlarm> query = em.createNamedQuery("getAlarmById", SystemAlarm.class);
      query.setParameter(1, alarmId);
      List<SystemAlarm> systemAlarmList = query.getResultList();
      // Returns the first result, or null when the named query finds nothing.
      for (SystemAlarm systemAlarm : systemAlarmList) {
         //there should only be one element since alarm is unique
         return systemAlarm;
      }
      return null;
   }

   @Override
   public void markAlarmAsResolveAttempted(SystemAlarm alarm) {
      // The flag is set on the caller's own instance before persist hands it to the EntityManager;
      // from then on the unresolved-only queries below exclude it and getResolvedAlarmsCount
      // includes it.
      alarm.setResolutionAttempted(true);
      em.persist(alarm);
   }

   @Override
   public List<SystemAlarm> getAlarmsOnObjectByAlarmCode(String objectId, int alarmCode) {
      TypedQuery<SystemAlarm> query = em.createNamedQuery("getAlarmByAlarmCodeAndObjectId", SystemAlarm.class);
      query.setParameter(1, objectId);
      query.setParameter(2, alarmCode);
      List<SystemAlarm> systemAlarmList = query.getResultList();
      return systemAlarmList;
   }

   @Override
   public List<SystemAlarm> getAlarmsByAlarmCodes(Collection<Integer> alarmCodes) {
      // Null or empty codes return a fresh empty list without touching the database.
      if (alarmCodes == null || alarmCodes.size() == 0)
         return  new ArrayList<SystemAlarm>();
      
      TypedQuery<SystemAlarm> query = em.createNamedQuery("getAlarmByAlarmCodes", SystemAlarm.class);
      query.setParameter("eventCodes", alarmCodes);
      List<SystemAlarm> systemAlarmList = query.getResultList();
      return systemAlarmList;      
   }
   
   @Override
   public SystemAlarmPage getPagedAlarmsByAlarmCodes(Collection<Integer> alarmCodes, PagingInfo pagingInfo) {
      // With no codes an empty SystemAlarmPage is returned and pagingInfo is left untouched, so no
      // total count is written back.
      if (alarmCodes == null || alarmCodes.size() == 0)
         return  new SystemAlarmPage();
      
      String queryString = "select a from SystemAlarm a where a.eventCode in(:eventCodes) and a.resolutionAttempted=false";
      
      // A sort field that fails isValidSortField, null included, leaves the query unordered; for
      // example sortBy "eventCode" ascending appends "order by a.eventCode asc", while "eventCode
      // desc" appends nothing.
      if(isValidSortField(pagingInfo.getSortBy())){
         if(pagingInfo.isSortOrderAscending()){
            queryString = queryString + " order by a." + pagingInfo.getSortBy() + " asc" ;
         }else{
            queryString = queryString + " order by a." + pagingInfo.getSortBy() + " desc" ;
         }
      }
      
      TypedQuery<SystemAlarm> query = em.createQuery(queryString, SystemAlarm.class);
      // startIndex is the zero-based first row and pageSize the row limit, both applied by the JPA
      // provider.
      query.setFirstResult(pagingInfo.getStartIndex());
      query.setMaxResults(pagingInfo.getPageSize());
      query.setParameter("eventCodes", alarmCodes);
      List<SystemAlarm> list = query.getResultList();
      // The total comes from a separate count query with the same filter, so it counts every
      // matching row, not just this page.
      Long totalCount = retrieveAlarmsCountByEventCodes(alarmCodes);
      
      // Only a start beyond the total is rejected: with 10 matching alarms, startIndex 10 passes
      // and gives an empty page, while 11 throws; the page query has already run by then.
      if(pagingInfo.getStartIndex() > totalCount){
         throw new InvalidArgumentException(pagingInfo.getStartIndex(), "startIndex", " < " + totalCount);
      }
      
      SystemAlarmPage model = new SystemAlarmPage();
      // This writes into the caller's PagingInfo, which the returned page then references.
      pagingInfo.setTotalCount(totalCount);
      model.setPagingInfo(pagingInfo);
      
      // A zero total replaces the fetched list with the shared immutable empty list.
      if(totalCount == 0){
         model.setSystemAlarms(Collections.EMPTY_LIST);
      }else{
         model.setSystemAlarms(list);
      }   
      
      return model;
   }

   @Override
   public Long getAlarmsCountByAlarmCodes(Collection<Integer> alarmCodes) {
      // Null or empty codes yield 0 without querying.
      if (alarmCodes == null || alarmCodes.size() == 0)
         return 0l;         
      TypedQuery<Long> query = em.createNamedQuery("getAlarmCountByAlarmCodes", Long.class);
      query.setParameter("eventCodes", alarmCodes);
      Long count = query.getSingleResult();
      return count;      
   }
   
   @Override
   public SystemAlarmPage getAllAlarms(PagingInfo pagingInfo) {
  
      // Same flow as getPagedAlarmsByAlarmCodes but over every unresolved alarm, with the total
      // taken from retrieveAlarmsCount.
      String queryString = "select t from SystemAlarm t where t.resolutionAttempted=false";
      
      if(isValidSortField(pagingInfo.getSortBy())){
         if(pagingInfo.isSortOrderAscending()){
            queryString = queryString + " order by t." + pagingInfo.getSortBy() +" asc";
         }else{
            queryString = queryString + " order by t." + pagingInfo.getSortBy() +" desc";
         }
      }
      
      TypedQuery<SystemAlarm> query = em.createQuery(queryString, SystemAlarm.class);
      query.setFirstResult(pagingInfo.getStartIndex());
      query.setMaxResults(pagingInfo.getPageSize());
      
      List<SystemAlarm> list = query.getResultList();
      Long totalCount = retrieveAlarmsCount();
      
      if(pagingInfo.getStartIndex() > totalCount){
         throw new InvalidArgumentException(pagingInfo.getStartIndex(), "startIndex", " < " + totalCount);
      }
      
      SystemAlarmPage model = new SystemAlarmPage();
      pagingInfo.setTotalCount(totalCount);
      model.setPagingInfo(pagingInfo);
      
      if(totalCount == 0){
         model.setSystemAlarms(Collections.EMPTY_LIST);
      }else{
         model.setSystemAlarms(list);
      }   
      
      return model;
   }
   
   /**
    * Accepts a letter or underscore followed by letters, digits, underscores or dots, so
    * "target.name" matches but anything with spaces, quotes or parentheses does not.
    */
   private static boolean isValidSortField(String sortBy) {
      return sortBy != null && SORT_FIELD_PATTERN.matcher(sortBy).matches();
   }
   
   /**
    * Counts unresolved alarms for getAllAlarms; its filter has to match the page query there so
    * the total and the page agree.
    */
   private Long retrieveAlarmsCount() {
      String queryStr = "select count(e) from SystemAlarm e where e.resolutionAttempted=false";
      Query q = em.createQuery(queryStr);
      Long result = (Long) q.getSingleResult();
      return result;
   }
   
   /**
    * Count for getPagedAlarmsByAlarmCodes, using the same code filter and unresolved condition as
    * its page query.
    */
   private Long retrieveAlarmsCountByEventCodes(Collection<Integer> alarmCodes) {
      String queryStr = "select count(a) from SystemAlarm a where a.eventCode in(:eventCodes) and a.resolutionAttempted=false";
      Query q = em.createQuery(queryStr);
      q.setParameter("eventCodes", alarmCodes);
      Long result = (Long) q.getSingleResult();
      return result;
   }

   @Override
   public List<SystemAlarm> getAlarmsbyAlarmCodesAndObjectId(
         Collection<Integer> alarmCodes, String objectId) {
      // Null or empty codes return an empty list before the named query is built.
      if (alarmCodes == null || alarmCodes.size() == 0)
         return  new ArrayList<SystemAlarm>();
      
      TypedQuery<SystemAlarm> query = em.createNamedQuery("getAlarmByAlarmCodesAndObjectId", SystemAlarm.class);
      query.setParameter("eventCodes", alarmCodes);
      query.setParameter(1, objectId);
      List<SystemAlarm> systemAlarmList = query.getResultList();
      return systemAlarmList;      
   }
   
   @Override
   public long getResolvedAlarmsCount() {
      // Counts alarms with resolutionAttempted true, the opposite filter to retrieveAlarmsCount.
      String queryStr = "select count(e) from SystemAlarm e where e.resolutionAttempted=true";
      Query q = em.createQuery(queryStr);
      long result = (Long)q.getSingleResult();
      return result;
   }
}
