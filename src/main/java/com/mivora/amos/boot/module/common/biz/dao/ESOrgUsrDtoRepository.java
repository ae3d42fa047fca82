/*
 * Spring Data Elasticsearch repository for ESOrgUsrDto keyed by Long, adding the ESOrgUsrDtoSearch
 * methods to the generated CRUD ones.
 */
package com.mivora.amos.boot.module.common.biz.dao;

import org.springframework.data.elasticsearch.repository.ElasticsearchRepository;
import org.springframework.stereotype.Repository;

import com.mivora.amos.boot.module.common.api.dto.ESOrgUsrDto;

@Repository
public interface ESOrgUsrDtoRepository extends ElasticsearchRepository<ESOrgUsrDto, Long>, ESOrgUsrDtoSearch {
}
