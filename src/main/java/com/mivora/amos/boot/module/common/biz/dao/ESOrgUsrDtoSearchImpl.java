/*
 * Runs a raw Elasticsearch query builder through Spring Data's ElasticsearchOperations and returns
 * the matching hits mapped to ESOrgUsrDto.
 */
package com.mivora.amos.boot.module.common.biz.dao;

import java.util.stream.Collectors;

import org.elasticsearch.index.query.QueryBuilder;
import org.springframework.data.elasticsearch.core.ElasticsearchOperations;
import org.springframework.data.elasticsearch.core.SearchHit;
import org.springframework.data.elasticsearch.core.query.NativeSearchQueryBuilder;

import com.mivora.amos.boot.module.common.api.dto.ESOrgUsrDto;

/**
 * Runs {@link ESOrgUsrDtoSearch#search} against the org-user index.
 */
public class ESOrgUsrDtoSearchImpl implements ESOrgUsrDtoSearch {

    private final ElasticsearchOperations operations;

    public ESOrgUsrDtoSearchImpl(ElasticsearchOperations operations) {
        this.operations = operations;
    }

    @Override
    public Iterable<ESOrgUsrDto> search(QueryBuilder query) {
        // The builder is wrapped in a native query, each hit is unwrapped to its document so
        // scores are dropped, and the results are collected into a list before returning.
        return operations
                .search(new NativeSearchQueryBuilder().withQuery(query).build(), ESOrgUsrDto.class)
                .stream().map(SearchHit::getContent).collect(Collectors.toList());
    }
}
