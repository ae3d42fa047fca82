/*
 * Mutable Spring Data Pageable with page number, size, offset and sort kept as plain fields; next,
 * previousOrFirst, first and withPage return new instances that carry the same size and sort,
 * while the setters change this instance in place.
 */
package com.mivora.equipmanage.common.utils;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public class CommonPageable implements Pageable {
    protected int pageNumber;
    protected int pageSize;
    /**
     * The offset is kept separately and is never derived from pageNumber and pageSize, so it stays
     * 0 unless setOffset is called, and the derived pages do not copy it.
     */
    protected int offset;
    protected Sort sort;

    public CommonPageable() {
    }

    public CommonPageable(int pageNumber, int pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public CommonPageable(int pageNumber, int pageSize, Sort sort) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.sort = sort;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getOffset() {
        return offset;
    }

    public Sort getSort() {
        return sort;
    }

    public Pageable next() {
        // No upper bound is checked, so next always adds one to the page number.
        return new CommonPageable(pageNumber + 1, pageSize, sort);
    }

    public Pageable previousOrFirst() {
        // From page 3 this gives page 2; from page 0 or a negative number, hasPrevious is false
        // and first() gives page 0.
        return hasPrevious() ? new CommonPageable(pageNumber - 1, pageSize, sort) : first();
    }

    public Pageable first() {
        return new CommonPageable(0, pageSize, sort);
    }

    public boolean hasPrevious() {
        return pageNumber > 0;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSort(Sort sort) {
        this.sort = sort;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Page number as sent by the caller (the request parameter pageNumber), for page objects
     * that count from 1.
     */
    public int getCurrentPage() {
        return pageNumber;
    }

    /**
     * Same value as getCurrentPage, under the name the big-screen views use.
     */
    public int getPageNum() {
        return pageNumber;
    }

    public Pageable withPage(int pageNumber) {
        return new CommonPageable(pageNumber, pageSize, sort);
    }
}
