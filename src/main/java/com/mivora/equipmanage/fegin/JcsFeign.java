package com.mivora.equipmanage.fegin;

import java.util.Collection;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;

import com.mivora.amos.boot.module.jcs.api.dto.OrgMenuDto;
import com.mivora.amos.boot.module.jcs.api.dto.OrgUsrDto;
import com.mivora.amos.component.feign.model.FeignClientResult;

/**
 * Client of the JCS (command and dispatch) service: companies, department trees, person job
 * numbers, dictionary items and equipment QR codes. Reached at {@code feign.jcs.url}.
 */
@FeignClient(name = "jcs", url = "${feign.jcs.url}", configuration = FeignConfiguration.class)
public interface JcsFeign {

    /**
     * Company/department tree; with orgId only the subtree under that organisation.
     */
    @GetMapping("/org-usr/company-dept-tree")
    FeignClientResult<List<OrgMenuDto>> getCompanyDeptTreeWithAuth(@RequestParam(value = "menuCode", required = false) String menuCode,
                                                                  @RequestParam(value = "orgId", required = false) String orgId);

    /**
     * Flat list of the organisations of one type (COMPANY, DEPARTMENT ...) under orgId.
     */
    @GetMapping("/org-usr/company-dept-list")
    FeignClientResult<List<OrgUsrDto>> getCompanyDeptListWithAuth(@RequestParam(value = "type", required = false) String type,
                                                                 @RequestParam(value = "orgId", required = false) String orgId,
                                                                 @RequestParam(value = "menuCode", required = false) String menuCode);

    /**
     * Company tree (companies only) under orgId, or all companies.
     */
    @GetMapping("/org-usr/company-tree")
    FeignClientResult<List<OrgUsrDto>> listCompanyTree(@RequestParam(value = "orgId", required = false) String orgId);

    /**
     * Name of the company with the given organisation code.
     */
    @GetMapping("/org-usr/company")
    FeignClientResult<String> getCompany(@RequestParam("companyCode") String companyCode);

    /**
     * Job number of the person signed in with the token, within the given organisation codes.
     */
    @GetMapping("/org-person/job-number")
    JobNumberResult getPersonJobNumber(@RequestHeader("token") String token,
                                       @RequestParam(value = "bizOrgCodes", required = false) Collection<String> bizOrgCodes);

    /**
     * Dictionary items of one type, as a page: result.content holds the items (code, name, value).
     */
    @GetMapping("/data-dictionary/items")
    FeignClientResult<Object> getDictItemsByCode(@RequestParam("type") String type);

    /**
     * Releases the QR code bound to an equipment code; the result tells whether one was bound.
     */
    @PostMapping("/qr-code/unbind")
    FeignClientResult<Boolean> checkUnbind(@RequestParam("code") String code);

    /**
     * Answer of {@link #getPersonJobNumber}: success flag and the job number (data).
     */
    class JobNumberResult {
        private boolean success;
        private Object data;
        private String message;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
