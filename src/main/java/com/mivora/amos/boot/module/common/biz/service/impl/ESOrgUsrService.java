/*
 * Keeps an Elasticsearch index of organisation users in step with OrgUsr rows by copying user id,
 * company id, name, account, phone and employee number into ESOrgUsrDto documents saved through
 * ESOrgUsrDtoRepository. Each document gets the id userId + "-" + companyId, so a user listed
 * under two companies yields two documents. init and initEs rebuild the whole index from the
 * non-deleted rows read through OrgUsrServiceImpl. The saveAlertCalledToES variants write one row
 * or a list of rows. saveAlertCalledToESNew first removes any document matching the id, and
 * queryByKeys reads users back by fuzzy user name.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import com.mivora.amos.boot.module.common.api.dto.ESOrgUsrDto;
import com.mivora.amos.boot.module.common.biz.dao.ESOrgUsrDtoRepository;
import org.elasticsearch.index.query.FuzzyQueryBuilder;
import java.util.LinkedHashSet;
import java.util.List;
import org.elasticsearch.index.query.MatchQueryBuilder;
import com.mivora.amos.boot.module.common.api.entity.OrgUsr;
import org.elasticsearch.index.query.QueryBuilders;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.stereotype.Service;
import java.util.Set;
import org.typroject.tyboot.core.foundation.utils.ValidationUtil;

@Service
public class ESOrgUsrService {
    @Autowired
    @Lazy
    private ESOrgUsrDtoRepository esOrgUsrDtoRepository;

    @Autowired
    private OrgUsrServiceImpl orgUsrServiceImpl;

    /**
     * 项目初始化 导入数据
     * @throws Exception
     */
    public void init() throws Exception {
        initEs();
    }

    public Boolean initEs() throws Exception {
        // The index is cleared first so users removed since the last load don't linger; until
        // saveAll finishes, the index holds only part of the rows or none at all.
        esOrgUsrDtoRepository.deleteAll();
        QueryWrapper<OrgUsr> q = new QueryWrapper<>();
        // Only rows whose is_delete column is 0 are copied into the index.
        q.eq("is_delete",0);
        List<OrgUsr> alertList = orgUsrServiceImpl.list(q);
        saveAll(alertList);
        return true;
    }

    /**
     * 项目初始化 导入数据
     *
     * @param alertList
     * @throws Exception
     */
    public void saveAll(List<OrgUsr> alertList) throws Exception {
        // An empty list returns before any save is made.
        if (ValidationUtil.isEmpty(alertList)) {
            return;
        }
        alertList.forEach(a -> {
            ValidationUtil.ValidResult validResult = ValidationUtil.validateEntity(a);
            if (validResult.isHasErrors()) {
                // Throwing inside forEach stops at the first invalid row, so rows before it are
                // already saved and rows after it are never written.
                throw new BadRequest(validResult.toString());
            }

            ESOrgUsrDto alertCalledToES = new ESOrgUsrDto();
            // Example: userId 12 and companyId 5 give the id "12-5"; a null part is written as the
            // text null, since string concatenation does that.
            String sId = a.getUserId() + "-" + a.getCompanyId();
            alertCalledToES.setUserId(a.getUserId());
            alertCalledToES.setCompanyId(a.getCompanyId());
            alertCalledToES.setId(sId);
            alertCalledToES.setUserName(a.getUserName());
            alertCalledToES.setAccount(a.getAccount());
            alertCalledToES.setPhone(a.getPhone());
            alertCalledToES.setEmployeeNo(a.getEmployeeNo());
            esOrgUsrDtoRepository.save(alertCalledToES);
        });
    }

    /**
     * OrgUsr实体类转化为ESOrgUsrDto并保存到ES
     * @param record
     * @return
     */
    public ESOrgUsrDto saveAlertCalledToES(OrgUsr record) throws Exception {
        ESOrgUsrDto alertCalledToES = new ESOrgUsrDto();
        String sId = record.getUserId() + "-" + record.getCompanyId();
        alertCalledToES.setUserId(record.getUserId());
        alertCalledToES.setCompanyId(record.getCompanyId());
        alertCalledToES.setId(sId);
        alertCalledToES.setUserName(record.getUserName());
        alertCalledToES.setAccount(record.getAccount());
        alertCalledToES.setPhone(record.getPhone());
        alertCalledToES.setEmployeeNo(record.getEmployeeNo());
        esOrgUsrDtoRepository.save(alertCalledToES);
        return alertCalledToES;
    }


    /**
     * 批量将OrgUsr实体类转化为ESOrgUsrDto并保存到ES
     * @param list
     * @return
     * @throws Exception
     */
    public List<ESOrgUsrDto> saveAlertCalledToES(List<OrgUsr> list) throws Exception {
        List<ESOrgUsrDto> esUsrs = new ArrayList<>();
        // Items are mapped the same way as in saveAll but without validation; an exception for one
        // item is printed and the loop moves on to the next.
        list.forEach(item -> {
            try {
                ESOrgUsrDto esOrgUsrDto = new ESOrgUsrDto();
                String sId = item.getUserId() + "-" + item.getCompanyId();
                esOrgUsrDto.setUserId(item.getUserId());
                esOrgUsrDto.setCompanyId(item.getCompanyId());
                esOrgUsrDto.setId(sId);
                esOrgUsrDto.setUserName(item.getUserName());
                esOrgUsrDto.setAccount(item.getAccount());
                esOrgUsrDto.setPhone(item.getPhone());
                esOrgUsrDto.setEmployeeNo(item.getEmployeeNo());
                // The DTO is added to the result before it is saved, so an item whose save throws
                // still appears in the returned list.
                esUsrs.add(esOrgUsrDto);
                esOrgUsrDtoRepository.save(esOrgUsrDto);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return esUsrs;
    }

    /**
     * OrgUsr实体类转化为ESOrgUsrDto并保存到ES，已存在的记录先删除
     * @param record
     * @return
     */
    public ESOrgUsrDto saveAlertCalledToESNew(OrgUsr record) throws Exception {
        ESOrgUsrDto esOrgUsrDto = new ESOrgUsrDto();
        String sId = record.getUserId() + "-" + record.getCompanyId();
        esOrgUsrDto.setUserId(record.getUserId());
        esOrgUsrDto.setCompanyId(record.getCompanyId());
        esOrgUsrDto.setId(sId);
        esOrgUsrDto.setUserName(record.getUserName());
        esOrgUsrDto.setAccount(record.getAccount());
        esOrgUsrDto.setPhone(record.getPhone());
        esOrgUsrDto.setEmployeeNo(record.getEmployeeNo());

        //判断es存不存在
        MatchQueryBuilder queryBuilder = QueryBuilders.matchQuery("id", sId);
        // Every document whose id matches sId is deleted before the new one is saved, so an older
        // copy with the same id is removed first.
        Iterable<ESOrgUsrDto> esOrgUsrDtos = esOrgUsrDtoRepository.search(queryBuilder);
        if(esOrgUsrDtos != null) {
            esOrgUsrDtos.forEach(orgUsr -> esOrgUsrDtoRepository.delete(orgUsr));
        }
        // The method returns the object that the repository's save hands back, not the local
        // esOrgUsrDto.
        return esOrgUsrDtoRepository.save(esOrgUsrDto);
    }

    /**
     * 根据id删除业务信息ES
     * @param id
     * @return
     */
    public Boolean deleteById(Long id) throws Exception {
        // The delete runs only when the id exists; either way the method returns true.
        if(esOrgUsrDtoRepository.existsById(id)){
            esOrgUsrDtoRepository.deleteById(id);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public Set<ESOrgUsrDto> queryByKeys(String key) {
        // A LinkedHashSet keeps the hits in the order search returned them and drops hits that are
        // equal under ESOrgUsrDto's equals.
        Set<ESOrgUsrDto> all = new LinkedHashSet<>();
        //按用户名模糊匹配

        FuzzyQueryBuilder fuzzyQueryBuilder = QueryBuilders.fuzzyQuery("userName", key);
        // An Elasticsearch fuzzy query on userName also matches names within a small edit distance
        // of key, not only exact terms.
        esOrgUsrDtoRepository
            .search(fuzzyQueryBuilder)
            .forEach(
                it -> {
                    if (!all.contains(it)) {
                        all.add(it);
                    }
                }
            );
        return all;
    }

}
