/*
 * Loads every company row through the mapper and turns the flat list into a forest of DTOs for a
 * tree view. buildCompanyTree copies each entity field by field, indexes the DTOs by company name,
 * and links each one under the entry whose name equals its parent company code. Rows with an empty
 * parent code become roots. The method is static and keeps no state, so it can be reused on any
 * list of rows.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.service.IOrgUsrService;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import com.mivora.amos.boot.module.common.api.entity.OrgUsr;
import com.mivora.equipmanage.common.dto.OrgUsrDto;
import com.mivora.amos.boot.module.common.api.mapper.OrgUsrMapper;
import org.springframework.stereotype.Service;

/**
* 人员管理服务实现
*
*/
@Service
public class OrgUsrServiceImpl implements IOrgUsrService {
  private Logger logger = LoggerFactory.getLogger(this.getClass());

  @Autowired
  OrgUsrMapper orgUsrMapper;



  @Override
  public List<OrgUsrDto> companyTreeByUserAndType() {

    // The whole company table is read in one query, and the tree is built in memory with no
    // paging.
    List<OrgUsr> companys = orgUsrMapper.getAllCompany();

    return buildCompanyTree(companys);
  }



  /**
   * Precondition: getChildren on each new DTO must return a mutable, non-null list, because
   * children are appended to it directly. Linking happens in place, so each returned root carries
   * its whole subtree.
   */
  public static List<OrgUsrDto> buildCompanyTree(List<OrgUsr> companys) {
    // 将公司实体转换为 DTO
    List<OrgUsrDto> companyDtos = companys.stream()
            .map(company -> {
              // Each DTO is a separate copy, so the tree can be built without touching the
              // entities returned by the mapper.
              OrgUsrDto dto = new OrgUsrDto();
              dto.setId(company.getId());
              dto.setCompanyName(company.getCompanyName());
              dto.setParentCompanyCode(company.getParentCompanyCode());
              dto.setParamKey(company.getParamKey());
              dto.setParamValue(company.getParamValue());
              dto.setFullName(company.getFullName());
              dto.setLoginName(company.getLoginName());
              dto.setPhone(company.getPhone());
              dto.setNickname(company.getNickname());
              dto.setFrozen(company.getFrozen());
              dto.setEmail(company.getEmail());
              dto.setLevel(company.getLevel());
              dto.setPath(company.getPath());
              dto.setDepartmentID(company.getDepartmentID());
              dto.setPost(company.getPost());
              dto.setDepartment(company.getDepartment());
              dto.setAttribute(company.getAttribute());
              dto.setIdCard(company.getIdCard());
              dto.setCertificateNumber(company.getCertificateNumber());
              dto.setCompanyProperty(company.getCompanyProperty());
              dto.setSiteName(company.getSiteName());
              dto.setResponsiblePerson(company.getResponsiblePerson());
              dto.setResponsiblePersonTel(company.getResponsiblePersonTel());
              dto.setResponsiblePersonCertNumber(company.getResponsiblePersonCertNumber());
              dto.setSecurityName(company.getSecurityName());
              dto.setSecurityPersonTel(company.getSecurityPersonTel());
              dto.setSecurityPersonCertNumber(company.getSecurityPersonCertNumber());
              dto.setFireName(company.getFireName());
              dto.setFirePersonTel(company.getFirePersonTel());
              dto.setFirePersonCertNumber(company.getFirePersonCertNumber());

              return dto;
            })
            .collect(Collectors.toList());

    // 树形结构的根节点列表
    List<OrgUsrDto> rootCompanies = new ArrayList<>();

    // 以公司名称为键，便于按父公司编码查找父节点
    Map<String, OrgUsrDto> companyMap = new HashMap<>();
    // If two rows share a company name, the later one replaces the earlier one, and the earlier
    // one then appears nowhere in the result.
    companyDtos.forEach(companyDto -> companyMap.put(companyDto.getCompanyName(), companyDto));

    // 父公司编码为空的作为根节点，其余挂到对应父节点的children下
    Set<Map.Entry<String, OrgUsrDto>> entries = companyMap.entrySet();
    // This iterates the map, not the input list, so roots and children come out in HashMap order
    // rather than in query order.
    entries.forEach(entry -> {
      OrgUsrDto companyDto = entry.getValue();
      String parentCode = companyDto.getParentCompanyCode();
      // Example: A with parent code "" and B with parent code "A" produce roots [A], with B as the
      // only child of A.
      if (parentCode == null || parentCode.isEmpty()) {
        rootCompanies.add(companyDto);
      } else if (companyMap.containsKey(parentCode)) {
        companyMap.get(parentCode).getChildren().add(companyDto);
      }
    });

    // Nodes that only reach each other through a cycle of parent codes never connect to a root, so
    // they are not returned.
    return rootCompanies;
  }
}
