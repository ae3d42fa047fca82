/*
 * Writes equipment index readings into Elasticsearch as documents and reads them back. Saving
 * copies an index entity into a document with a new random id and the current epoch-millisecond
 * time in dataTime. The paged lookup by system, the lookup of today's alarms and the monthly purge
 * all filter or sort on that same dataTime field, so every document must carry it. Two
 * configuration properties switch the purge on and set its cutoff year.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.scheduling.annotation.Async;
import org.springframework.beans.factory.annotation.Autowired;
import org.typroject.tyboot.core.restful.exception.BaseException;
import org.springframework.beans.BeanUtils;
import org.elasticsearch.index.query.BoolQueryBuilder;
import java.util.Date;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.stream.Collectors;
import org.springframework.data.elasticsearch.core.query.Query;
import com.mivora.equipmanage.dao.ESequiplistSpecificBySystemRepository;
import org.springframework.data.elasticsearch.core.ElasticsearchRestTemplate;
import com.mivora.equipmanage.common.dto.EquiplistSpecificBySystemESVO;
import com.mivora.equipmanage.common.entity.dto.EquipmentAlarmLogDto;
import com.mivora.equipmanage.mapper.EquipmentIndexMapper;
import com.mivora.equipmanage.common.entity.EquipmentSpecificIndex;
import com.mivora.equipmanage.service.IESeqService;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import java.util.LinkedList;
import java.util.List;
import org.springframework.data.elasticsearch.core.query.NativeSearchQueryBuilder;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.data.domain.PageRequest;
import org.elasticsearch.index.query.QueryBuilders;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.data.elasticsearch.core.SearchHit;
import org.springframework.data.elasticsearch.core.SearchHits;
import org.springframework.stereotype.Service;
import org.elasticsearch.search.sort.SortBuilders;
import org.elasticsearch.search.sort.SortOrder;
import java.util.UUID;
import org.springframework.beans.factory.annotation.Value;

@Service
public class ESeqServiceImpl implements IESeqService {

    @Autowired
    private ElasticsearchRestTemplate elasticsearchTemplate;

    @Autowired
    private ESequiplistSpecificBySystemRepository esequiplistSpecificBySystemRepository;

    @Autowired
    private EquipmentIndexMapper equipmentIndexMapper;

    /**
     * Read from configuration; the purge does nothing unless this is exactly true and year is also
     * set.
     */
    @Value("${equip.es.init.flag}")
    private Boolean flag;

    @Value("${equip.es.init.year}")
    private Integer year;

    /**
     * Runs on a Spring async executor, copies every same-named property of the entity into a new
     * document and saves it; any failure is rethrown as a BaseException with code "500".
     */
    @Override
    @Async
    public EquiplistSpecificBySystemESVO saveESEquiplistSpecificBySystemESVO(EquipmentSpecificIndex equipmentSpecificIndex, String equipmentPartList, String caseId) {
        EquiplistSpecificBySystemESVO esvo = new EquiplistSpecificBySystemESVO();
        try {
            BeanUtils.copyProperties(equipmentSpecificIndex, esvo);
            // Set after the property copy so it replaces any id taken from the entity, and a fresh
            // UUID means each call adds a new document rather than overwriting one.
            esvo.setId(UUID.randomUUID().toString());
            esvo.setDataTime(new Date().getTime());
            esequiplistSpecificBySystemRepository.save(esvo);
        } catch (Exception e) {
            throw new BaseException("Error", "500", e.getMessage());
        }
        return esvo;
    }

    @Override
    public Page<EquipmentAlarmLogDto> findAllBySystemId(String systemId, Long startTime, Long endTime, int pageNo, int pageSize) {
        // The result page counts from 1 while Spring Data's PageRequest counts from 0, hence
        // pageNo - 1 below; pageNo 3 with pageSize 20 becomes PageRequest.of(2, 20), which returns
        // hits 41 to 60, newest first.
        Page<EquipmentAlarmLogDto> result = new Page<>(pageNo, pageSize);
        BoolQueryBuilder boolQuery = QueryBuilders.boolQuery()
                .must(QueryBuilders.termQuery("systemId", systemId));
        // The time filter is applied only when both bounds are given, and both ends are inclusive;
        // if either is null, every document of the system matches.
        if (startTime != null && endTime != null) {
            boolQuery.must(QueryBuilders.rangeQuery("dataTime").gte(startTime).lte(endTime));
        }
        NativeSearchQueryBuilder queryBuilder = new NativeSearchQueryBuilder()
                .withQuery(boolQuery)
                .withPageable(PageRequest.of(pageNo - 1, pageSize))
                .withSort(SortBuilders.fieldSort("dataTime").order(SortOrder.DESC));
        List<EquipmentAlarmLogDto> equipmentAlarmLogDtoList = new LinkedList<>();
        SearchHits<EquiplistSpecificBySystemESVO> searchHits = elasticsearchTemplate.search(queryBuilder.build(), EquiplistSpecificBySystemESVO.class);
        for (SearchHit<EquiplistSpecificBySystemESVO> searchHit : searchHits) {
            // Each hit is copied through a JSON round trip into a new object, and only its id is
            // carried into the returned DTO.
            JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(searchHit.getContent()));
            EquiplistSpecificBySystemESVO esvo = JSON.toJavaObject(jsonObject, EquiplistSpecificBySystemESVO.class);
            EquipmentAlarmLogDto equipmentAlarmLogDto = new EquipmentAlarmLogDto();
            equipmentAlarmLogDto.setId(esvo.getId());
            equipmentAlarmLogDtoList.add(equipmentAlarmLogDto);
        }
        result.setRecords(equipmentAlarmLogDtoList);
        // Set to the count of every matching document, not just this page, so callers can work out
        // the number of pages.
        result.setTotal(searchHits.getTotalHits());
        return result;
    }

    /**
     * The cron fields give second 0, minute 0, hour 0 on day 1 of each month, in the server's time
     * zone.
     */
    @Scheduled(cron = "0 0 0 1 * ?")
    @Override
    public void deleteESEquiplistSpecificBySystemES() {
        // Monthly purge, on when equip.es.init.flag is true: every value stored before the first
        // day of equip.es.init.year is deleted.
        if (!Boolean.TRUE.equals(flag) || year == null) {
            return;
        }
        // If year is Y, the cutoff is local midnight at the start of January 1 of Y; because the
        // range is strictly less-than, a document stamped at exactly that instant is kept.
        long before = LocalDate.of(year, 1, 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Query query = new NativeSearchQueryBuilder()
                .withQuery(QueryBuilders.rangeQuery("dataTime").lt(before))
                .build();
        elasticsearchTemplate.delete(query, EquiplistSpecificBySystemESVO.class);
    }

    @Override
    public List<EquiplistSpecificBySystemESVO> getTodayAlarmByFamilyId() {
        // "Today" begins at midnight in the system default zone, so the window runs from then up
        // to any later stored time.
        long startOfToday = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        BoolQueryBuilder boolQuery = QueryBuilders.boolQuery()
                .must(QueryBuilders.termQuery("isAlarm", 1))
                .must(QueryBuilders.rangeQuery("dataTime").gte(startOfToday));
        NativeSearchQueryBuilder queryBuilder = new NativeSearchQueryBuilder()
                .withQuery(boolQuery)
                .withPageable(PageRequest.of(0, 1000))
                .withSort(SortBuilders.fieldSort("dataTime").order(SortOrder.DESC));
        return elasticsearchTemplate.search(queryBuilder.build(), EquiplistSpecificBySystemESVO.class)
                .stream().map(SearchHit::getContent).collect(Collectors.toList());
    }

    public String getReadableStatus(String Status) {
        return null;
    }
}
