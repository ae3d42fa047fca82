package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.dto.OrgUsrDto;

import java.util.List;

/**
 * Companies of the organisation (equipment-management view): the company tree.
 */
public interface IOrgUsrService {

    /**
     * All companies as a tree: roots have no parent company, the others hang under the company
     * named by their parent code.
     */
    List<OrgUsrDto> companyTreeByUserAndType();
}
