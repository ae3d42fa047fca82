/*
 * Paging envelope holding page position, sizes and an untyped list of page items, with
 * Lombok-generated accessors.
 */
package com.mivora.equipmanage.dto;

import lombok.Data;

import java.util.List;

@Data
public class MypageDto {

    private Integer current;

    private Integer total;

    private Boolean pagination;

    private Integer totalPage;

    private List dataList;

    private Integer pageSize;
}
