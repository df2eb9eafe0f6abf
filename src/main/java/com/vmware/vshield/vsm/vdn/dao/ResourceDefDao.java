/*
 * Reads xvs_resource_def rows, which pair a numeric resource type id with a name and an enabled
 * flag, through a JdbcTemplate built from the injected DataSource. Name-to-type and type-to-name
 * lookups either go through one shared two-way map, filled lazily from the database and guarded by
 * the instance lock, or skip it and query each time. getDisplayResNameByType turns a type into a
 * display name by way of the name lookup.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.vmware.vshield.vsm.vdn.model.ResourceDefModel;
import com.vmware.vshield.vsm.vdn.model.ResourceName;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class ResourceDefDao
{
   private JdbcTemplate jdbcTemplate;
   /**
    * Caches name to type id, and its inverse view serves the reverse lookup, so both cached
    * methods fill and read the same map. A BiMap keeps values unique, and put throws
    * IllegalArgumentException when the value is already bound to another key.
    */
   private BiMap<String, Integer> mapResNameToType = null;

   @Autowired
   private void setDataSource(DataSource dataSource)
   {
      this.jdbcTemplate = new JdbcTemplate(dataSource);
   }

   private ResourceDefDao()
   {
      mapResNameToType = HashBiMap.create();
   }

   /**
    * Copies id, name and enabled from one row; rowNum is not used.
    */
   private static RowMapper<ResourceDefModel> toModel = new RowMapper<ResourceDefModel>() {
      @Override
         public ResourceDefModel mapRow(ResultSet rs, int rowNum)
         throws SQLException
      {
         ResourceDefModel model = new ResourceDefModel();
         model.setId(rs.getInt("id"));
         model.setName(rs.getString("name"));
         model.setEnabled(rs.getBoolean("enabled"));
         return model;
      }
   };

   /**
    * Unlike RangeDao.get, a missing id leaves queryForObject's EmptyResultDataAccessException to
    * propagate as is.
    */
   public ResourceDefModel get(int id)
   {
      final String sql = "select * from xvs_resource_def where id = ?";
      ResourceDefModel model = jdbcTemplate.queryForObject(sql, toModel, id);
      return model;
   }
   
   public ResourceDefModel get(String resName)
   {
      final String sql = "select * from xvs_resource_def where name = ?";
      ResourceDefModel model = jdbcTemplate.queryForObject(sql, toModel, resName);
      return model;
   }
   
   /**
    * With useCache, lookup and fill happen under the instance lock, so two threads cannot both
    * query and put the same name. A null id is stored and returned as 0. An unknown name makes
    * queryForObject throw, so nothing is cached then.
    */
   public int getResTypeByName(String resName, boolean useCache) {
      if (useCache) {
         synchronized(this) {
            Integer type = mapResNameToType.get(resName);
            if (type == null) {
               final String sql = "select id from xvs_resource_def where name = ?";
               type =  jdbcTemplate.queryForObject(sql, Integer.class, resName);

               if (type == null) {
                  type = 0;
               }
               mapResNameToType.put(resName, type);
            }
            return type;
         }
      } else {
         final String sql = "select id from xvs_resource_def where name = ?";
         Integer result = jdbcTemplate.queryForObject(sql, Integer.class, resName);
         return result != null ? result.intValue() : 0;
      }

   }
   
   /**
    * The cached path checks the inverse view first, and on a miss queries the name and records the
    * pair. An unknown type makes queryForObject throw before anything is stored.
    */
   public String getResNameByType(int resType, boolean useCache) {
      if (useCache) {
         synchronized (this) {
            String resName = mapResNameToType.inverse().get(resType);
            if (resName == null) {
               final String sql = "select name from xvs_resource_def where id = ?";
               resName = jdbcTemplate.queryForObject(sql, String.class, resType);
               mapResNameToType.put(resName, resType);
            }
            return resName;
         }
      } else {
         final String sql = "select name from xvs_resource_def where id = ?";
         return jdbcTemplate.queryForObject(sql, String.class, resType);
      }
   }

   /**
    * The name comes from the cache or the database as useCache chooses;
    * ResourceName.getDisplayName then gives the display form.
    */
   public String getDisplayResNameByType(int resType, boolean useCache)
   {
      String resName = getResNameByType(resType, useCache);
      return ResourceName.getDisplayName(resName);
   }

}
