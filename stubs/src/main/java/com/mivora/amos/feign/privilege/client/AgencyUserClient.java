// Stand-in for the privilege client SDK's agency-user client: the signed-in user and users by company or id, answered from the sign-in stand-in's directory.
package com.mivora.amos.feign.privilege.client;

import com.mivora.amos.component.feign.exception.InnerInvokException;
import com.mivora.amos.component.feign.model.FeignClientResult;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import com.mivora.amos.feign.privilege.model.CompanyModel;
import com.mivora.amos.feign.privilege.stub.PlatformDirectory;
import com.mivora.amos.feign.privilege.stub.PlatformDirectory.PlatformUser;
import com.mivora.amos.feign.privilege.stub.SessionStore;
import org.typroject.tyboot.core.foundation.context.RequestContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/** Users of the platform (stub-platform/users.json); the current request's sign-in decides who "me" is. */
public class AgencyUserClient {

    /**
     * The user signed in with the current request's token (code 0), or code 401 when the request carries no
     * valid token.
     */
    public FeignClientResult<AgencyUserModel> getme() {
        String token = RequestContext.getToken();
        SessionStore store = SessionStore.current();
        AgencyUserModel me = token == null || store == null ? null : store.userOf(token);
        if (me == null) {
            return PrivilegeResults.fail(401, "未登录或登录已失效", null);
        }
        return PrivilegeResults.ok(me);
    }

    /**
     * The users of a company, in directory order. departmentIds and roleIds (comma-separated ids, null for
     * any) narrow the list; includeSubCompanies adds the users of the companies under it, at any depth.
     * An unknown company has no users.
     */
    public FeignClientResult<List<AgencyUserModel>> queryByCompanyId(Long companyId, String departmentIds, String roleIds,
                                                                     boolean includeSubCompanies) throws InnerInvokException {
        if (companyId == null) {
            throw new InnerInvokException("400", "companyId 不能为空");
        }
        PlatformDirectory directory = PlatformDirectory.get();
        Set<Long> companies = new HashSet<>();
        companies.add(companyId);
        if (includeSubCompanies) {
            boolean grew = true;
            while (grew) {
                grew = false;
                for (CompanyModel company : directory.companies()) {
                    if (company.getParentId() != null && companies.contains(company.getParentId())
                            && companies.add(company.getSequenceNbr())) {
                        grew = true;
                    }
                }
            }
        }
        Set<Long> departments = ids(departmentIds);
        Set<Long> roles = ids(roleIds);
        List<AgencyUserModel> users = new ArrayList<>();
        for (PlatformUser user : directory.users()) {
            if (companies.contains(user.getCompanyId())
                    && (departments == null || departments.contains(user.getDepartmentId()))
                    && (roles == null || roles.contains(user.getRoleId()))) {
                users.add(directory.toModel(user));
            }
        }
        return PrivilegeResults.ok(users);
    }

    /**
     * The users with the given ids (comma-separated), in the order asked, each once; unknown ids are skipped.
     * Locked accounts are left out unless includeLocked.
     */
    public FeignClientResult<List<AgencyUserModel>> queryByIds(String userIds, boolean includeLocked) throws InnerInvokException {
        if (userIds == null || userIds.trim().isEmpty()) {
            throw new InnerInvokException("400", "userIds 不能为空");
        }
        PlatformDirectory directory = PlatformDirectory.get();
        Set<String> wanted = Arrays.stream(userIds.split(",")).map(String::trim).filter(s -> !s.isEmpty())
                .collect(Collectors.toCollection(LinkedHashSet::new));
        List<AgencyUserModel> users = new ArrayList<>();
        for (String id : wanted) {
            directory.userById(id).filter(u -> includeLocked || !u.isLocked()).ifPresent(u -> users.add(directory.toModel(u)));
        }
        return PrivilegeResults.ok(users);
    }

    /**
     * Changes the password of a user (code 0, result true); a wrong old password or an unknown user answers
     * code 400 with result false.
     */
    public FeignClientResult<Boolean> modifyPassword(String userId, String oldPassword, String newPassword) {
        if (newPassword == null || newPassword.isEmpty()) {
            return PrivilegeResults.fail(400, "新密码不能为空", false);
        }
        if (!PlatformDirectory.get().changePassword(userId, oldPassword, newPassword)) {
            return PrivilegeResults.fail(400, "原始密码错误", false);
        }
        return PrivilegeResults.ok(true);
    }

    /** The ids of a comma-separated list; null for a null or blank list (no narrowing). */
    private static Set<Long> ids(String list) throws InnerInvokException {
        if (list == null || list.trim().isEmpty()) {
            return null;
        }
        Set<Long> ids = new HashSet<>();
        for (String part : list.split(",")) {
            String id = part.trim();
            if (id.isEmpty()) {
                continue;
            }
            if (!id.matches("\\d+")) {
                throw new InnerInvokException("400", "非法的 id: " + id);
            }
            ids.add(Long.valueOf(id));
        }
        return ids;
    }
}
