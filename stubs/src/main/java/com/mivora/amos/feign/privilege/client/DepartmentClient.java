// Stand-in for the privilege client SDK's department client: departments by id, answered from the sign-in stand-in's directory.
package com.mivora.amos.feign.privilege.client;

import com.mivora.amos.component.feign.model.FeignClientResult;
import com.mivora.amos.feign.privilege.model.CompanyModel;
import com.mivora.amos.feign.privilege.model.DepartmentModel;
import com.mivora.amos.feign.privilege.stub.PlatformDirectory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

/** Departments of the platform (stub-platform/users.json). */
public class DepartmentClient {

    /** The departments of a company, in directory order (code 0); a null company answers code 400. */
    public FeignClientResult<List<DepartmentModel>> queryByCompanyId(Long companyId) {
        List<DepartmentModel> departments = new ArrayList<>();
        if (companyId == null) {
            return PrivilegeResults.fail(400, "companyId 不能为空", departments);
        }
        for (DepartmentModel department : PlatformDirectory.get().departments()) {
            if (companyId.equals(department.getCompanySeq())) {
                departments.add(department);
            }
        }
        return PrivilegeResults.ok(departments);
    }

    /**
     * The departments with the given ids (comma-separated), in the order asked, each as a map of text values:
     * sequenceNbr, departmentName, orgCode, parentId, companySeq, companyName. Unknown ids are skipped; a
     * malformed id answers code 400.
     */
    public FeignClientResult<List<HashMap<String, String>>> queryDeptByIds(String departmentIds) {
        List<HashMap<String, String>> departments = new ArrayList<>();
        if (departmentIds == null || departmentIds.trim().isEmpty()) {
            return PrivilegeResults.ok(departments);
        }
        Set<String> wanted = new LinkedHashSet<>();
        for (String part : departmentIds.split(",")) {
            String id = part.trim();
            if (id.isEmpty()) {
                continue;
            }
            if (!id.matches("\\d+")) {
                return PrivilegeResults.fail(400, "非法的部门 id: " + id, departments);
            }
            wanted.add(id);
        }
        PlatformDirectory directory = PlatformDirectory.get();
        for (String id : wanted) {
            Optional<DepartmentModel> found = directory.department(Long.valueOf(id));
            if (!found.isPresent()) {
                continue;
            }
            DepartmentModel department = found.get();
            HashMap<String, String> row = new HashMap<>();
            row.put("sequenceNbr", String.valueOf(department.getSequenceNbr()));
            row.put("departmentName", department.getDepartmentName());
            row.put("orgCode", department.getOrgCode());
            row.put("parentId", department.getParentId() == null ? null : String.valueOf(department.getParentId()));
            row.put("companySeq", department.getCompanySeq() == null ? null : String.valueOf(department.getCompanySeq()));
            row.put("companyName", directory.company(department.getCompanySeq()).map(CompanyModel::getCompanyName).orElse(null));
            departments.add(row);
        }
        return PrivilegeResults.ok(departments);
    }
}
