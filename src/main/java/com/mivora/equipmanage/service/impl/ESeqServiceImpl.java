package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.Async;
import unnamed.Autowired;
import unnamed.BaseException;
import unnamed.BeanUtils;
import unnamed.BoolQueryBuilder;
import unnamed.Date;
import unnamed.ESequiplistSpecificBySystemRepository;
import unnamed.ElasticsearchRestTemplate;
import unnamed.EquiplistSpecificBySystemESVO;
import unnamed.EquipmentAlarmLogDto;
import unnamed.EquipmentIndexMapper;
import unnamed.EquipmentSpecificIndex;
import unnamed.IESeqService;
import unnamed.JSON;
import unnamed.JSONObject;
import unnamed.LinkedList;
import unnamed.List;
import unnamed.NativeSearchQueryBuilder;
import unnamed.Page;
import unnamed.PageRequest;
import unnamed.QueryBuilders;
import unnamed.Scheduled;
import unnamed.SearchHit;
import unnamed.SearchHits;
import unnamed.Service;
import unnamed.SortBuilders;
import unnamed.SortOrder;
import unnamed.UUID;
import unnamed.Value;

@Service
public class ESeqServiceImpl implements IESeqService {

    @Autowired
    private ElasticsearchRestTemplate elasticsearchTemplate;

    @Autowired
    private ESequiplistSpecificBySystemRepository esequiplistSpecificBySystemRepository;

    @Autowired
    private EquipmentIndexMapper equipmentIndexMapper;

    @Value("${equip.es.init.flag}")
    private Boolean flag;

    @Value("${equip.es.init.year}")
    private Integer year;

    @Override
    @Async
    public EquiplistSpecificBySystemESVO saveESEquiplistSpecificBySystemESVO(EquipmentSpecificIndex equipmentSpecificIndex, String equipmentPartList, String caseId) {
        EquiplistSpecificBySystemESVO esvo = new EquiplistSpecificBySystemESVO();
        try {
            BeanUtils.copyProperties(equipmentSpecificIndex, esvo);
            // A new random id on every save makes each call add a separate document and never
            // overwrite an earlier one.
            esvo.setId(UUID.randomUUID().toString());
            // This is epoch milliseconds, the same field and unit that the range filter and the
            // sort in findAllBySystemId use.
            esvo.setDataTime(new Date().getTime());
            esequiplistSpecificBySystemRepository.save(esvo);
        } catch (Exception e) {
            // Any failure in the copy or the save is rethrown as BaseException with code "500".
            throw new BaseException("Error", "500", e.getMessage());
        }
        return esvo;
    }

    @Override
    public Page<EquipmentAlarmLogDto> findAllBySystemId(String systemId, Long startTime, Long endTime, int pageNo, int pageSize) {
        Page<EquipmentAlarmLogDto> result = new Page<>(pageNo, pageSize);
        BoolQueryBuilder boolQuery = QueryBuilders.boolQuery()
                .must(QueryBuilders.termQuery("systemId", systemId));
        // The time filter applies only when both bounds are given, and both ends are inclusive. If
        // either bound is null, all times for the system match.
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
            JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(searchHit.getContent()));
            EquiplistSpecificBySystemESVO esvo = JSON.toJavaObject(jsonObject, EquiplistSpecificBySystemESVO.class);
            EquipmentAlarmLogDto equipmentAlarmLogDto = new EquipmentAlarmLogDto();
            // Only the id is carried over from each hit into the result.
            equipmentAlarmLogDto.setId(esvo.getId());
            equipmentAlarmLogDtoList.add(equipmentAlarmLogDto);
        }
        result.setRecords(equipmentAlarmLogDtoList);
        // This is the count of all matching documents, not the size of this page.
        result.setTotal(searchHits.getTotalHits());
        return result;
    }

    @Scheduled(cron = "0 0 0 1 * ?")
    @Override
    public void deleteESEquiplistSpecificBySystemES() {
    }

    public String getReadableStatus(String Status) {
        return null;
    }
}
