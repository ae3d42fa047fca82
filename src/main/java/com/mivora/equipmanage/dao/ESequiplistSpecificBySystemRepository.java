/*
 * Spring Data Elasticsearch repository for EquiplistSpecificBySystemESVO documents keyed by String
 * ids; the framework supplies the CRUD implementation at runtime.
 */
package com.mivora.equipmanage.dao;

import org.springframework.data.elasticsearch.repository.ElasticsearchRepository;
import org.springframework.stereotype.Repository;

import com.mivora.equipmanage.common.dto.EquiplistSpecificBySystemESVO;

@Repository
public interface ESequiplistSpecificBySystemRepository extends ElasticsearchRepository<EquiplistSpecificBySystemESVO, String> {

}
