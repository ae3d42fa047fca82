package com.mivora.amos.boot.module.common.biz.dao;

import org.elasticsearch.index.query.QueryBuilder;

import com.mivora.amos.boot.module.common.api.dto.ESOrgUsrDto;

/**
 * Search by a query builder for the org-user documents (a repository fragment; the repository
 * base of this Spring Data version no longer offers it).
 */
public interface ESOrgUsrDtoSearch {

    Iterable<ESOrgUsrDto> search(QueryBuilder query);
}
