// Stand-in for the privilege service's directory: the companies, departments, roles and users of the platform, read from stub-platform/users.json.
package com.mivora.amos.feign.privilege.stub;

import com.alibaba.fastjson.JSON;
import com.mivora.amos.boot.biz.common.bo.CompanyBo;
import com.mivora.amos.boot.biz.common.bo.DepartmentBo;
import com.mivora.amos.boot.biz.common.bo.RoleBo;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import com.mivora.amos.feign.privilege.model.CompanyModel;
import com.mivora.amos.feign.privilege.model.DepartmentModel;
import org.springframework.beans.BeanUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * The platform organisation the sign-in stand-in and the privilege clients answer from. It is read once from
 * the class-path file {@value #RESOURCE}: {"companies": [CompanyModel...], "departments": [DepartmentModel...],
 * "roles": [RoleBo...], "users": [PlatformUser...]}. Every lookup hands out new objects, so callers may change
 * what they get.
 */
public final class PlatformDirectory {

    static final String RESOURCE = "stub-platform/users.json";

    private static volatile PlatformDirectory instance;

    private final Data data;

    private PlatformDirectory(Data data) {
        this.data = data;
    }

    /** The directory of {@value #RESOURCE}, read on first use. */
    public static PlatformDirectory get() {
        PlatformDirectory current = instance;
        if (current == null) {
            synchronized (PlatformDirectory.class) {
                current = instance;
                if (current == null) {
                    current = new PlatformDirectory(read());
                    instance = current;
                }
            }
        }
        return current;
    }

    private static Data read() {
        ClassLoader loader = PlatformDirectory.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException("class-path resource " + RESOURCE + " is missing");
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Data data = JSON.parseObject(text, Data.class);
            data.companies = nonNull(data.companies);
            data.departments = nonNull(data.departments);
            data.roles = nonNull(data.roles);
            data.users = nonNull(data.users);
            return data;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static <T> List<T> nonNull(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    /** The user whose login name (userName) is loginName, ignoring case. */
    public Optional<PlatformUser> userByLoginName(String loginName) {
        return data.users.stream().filter(u -> u.getUserName() != null && u.getUserName().equalsIgnoreCase(loginName))
                .findFirst().map(PlatformDirectory::copy);
    }

    public Optional<PlatformUser> userById(String userId) {
        return data.users.stream().filter(u -> Objects.equals(u.getUserId(), userId)).findFirst().map(PlatformDirectory::copy);
    }

    public List<PlatformUser> users() {
        List<PlatformUser> list = new ArrayList<>();
        data.users.forEach(u -> list.add(copy(u)));
        return list;
    }

    public Optional<CompanyModel> company(Long id) {
        return data.companies.stream().filter(c -> Objects.equals(c.getSequenceNbr(), id)).findFirst().map(PlatformDirectory::copy);
    }

    public List<CompanyModel> companies() {
        List<CompanyModel> list = new ArrayList<>();
        data.companies.forEach(c -> list.add(copy(c)));
        return list;
    }

    public Optional<DepartmentModel> department(Long id) {
        return data.departments.stream().filter(d -> Objects.equals(d.getSequenceNbr(), id)).findFirst().map(PlatformDirectory::copy);
    }

    /** All departments, in file order. */
    public List<DepartmentModel> departments() {
        List<DepartmentModel> list = new ArrayList<>();
        data.departments.forEach(d -> list.add(copy(d)));
        return list;
    }

    /**
     * Changes a user's password when oldPassword is the current one; false when the user is unknown or the old
     * password does not match. The change lasts as long as the program runs (the data file is not written).
     */
    public synchronized boolean changePassword(String userId, String oldPassword, String newPassword) {
        for (PlatformUser user : data.users) {
            if (Objects.equals(user.getUserId(), userId)) {
                if (oldPassword == null || !oldPassword.equals(user.getPassword())) {
                    return false;
                }
                user.setPassword(newPassword);
                return true;
            }
        }
        return false;
    }

    public Optional<RoleBo> role(Long id) {
        return data.roles.stream().filter(r -> Objects.equals(r.getSequenceNbr(), id)).findFirst().map(PlatformDirectory::copy);
    }

    /** The user as the privilege service shows it, with the names and codes of the company and department. */
    public AgencyUserModel toModel(PlatformUser user) {
        AgencyUserModel model = new AgencyUserModel();
        model.setUserId(user.getUserId());
        model.setUserName(user.getUserName());
        model.setRealName(user.getRealName());
        model.setMobilePhone(user.getMobilePhone());
        model.setLeader(user.getLeader());
        model.setLocked(user.isLocked());
        model.setCompanyId(user.getCompanyId());
        model.setDepartmentId(user.getDepartmentId());
        Optional<CompanyModel> company = company(user.getCompanyId());
        Optional<DepartmentModel> department = department(user.getDepartmentId());
        StringBuilder paths = new StringBuilder();
        company.ifPresent(c -> {
            model.setCompanyName(c.getCompanyName());
            model.setOrgCode(c.getOrgCode());
            model.setOrgName(c.getCompanyName());
            paths.append(',').append(c.getOrgCode());
        });
        department.ifPresent(d -> {
            model.setDepartmentName(d.getDepartmentName());
            model.setOrgCode(d.getOrgCode());
            model.setOrgName(d.getDepartmentName());
            paths.append(',').append(d.getOrgCode());
        });
        model.setOrgIdPaths(paths.length() == 0 ? null : paths.toString());
        return model;
    }

    public Optional<CompanyBo> companyBo(Long id) {
        return company(id).map(c -> {
            CompanyBo bo = new CompanyBo();
            BeanUtils.copyProperties(c, bo);
            return bo;
        });
    }

    public Optional<DepartmentBo> departmentBo(Long id) {
        return department(id).map(d -> {
            DepartmentBo bo = new DepartmentBo();
            BeanUtils.copyProperties(d, bo);
            return bo;
        });
    }

    private static <T> T copy(T source) {
        @SuppressWarnings("unchecked")
        T target = (T) BeanUtils.instantiateClass(source.getClass());
        BeanUtils.copyProperties(source, target);
        return target;
    }

    /** A user account of the stand-in, with its password. */
    public static class PlatformUser {

        private String userId;

        /** Login name. */
        private String userName;

        private String password;

        private String realName;

        private String mobilePhone;

        private Long companyId;

        private Long departmentId;

        private Long roleId;

        private String leader;

        /** Region code of the user (PersonIdentifyAspect falls back to it). */
        private String regionCode;

        private boolean locked;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public Long getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Long companyId) {
            this.companyId = companyId;
        }

        public Long getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(Long departmentId) {
            this.departmentId = departmentId;
        }

        public Long getRoleId() {
            return roleId;
        }

        public void setRoleId(Long roleId) {
            this.roleId = roleId;
        }

        public String getLeader() {
            return leader;
        }

        public void setLeader(String leader) {
            this.leader = leader;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public boolean isLocked() {
            return locked;
        }

        public void setLocked(boolean locked) {
            this.locked = locked;
        }
    }

    /** Content of the data file. */
    public static class Data {

        private List<CompanyModel> companies;

        private List<DepartmentModel> departments;

        private List<RoleBo> roles;

        private List<PlatformUser> users;

        public List<CompanyModel> getCompanies() {
            return companies;
        }

        public void setCompanies(List<CompanyModel> companies) {
            this.companies = companies;
        }

        public List<DepartmentModel> getDepartments() {
            return departments;
        }

        public void setDepartments(List<DepartmentModel> departments) {
            this.departments = departments;
        }

        public List<RoleBo> getRoles() {
            return roles;
        }

        public void setRoles(List<RoleBo> roles) {
            this.roles = roles;
        }

        public List<PlatformUser> getUsers() {
            return users;
        }

        public void setUsers(List<PlatformUser> users) {
            this.users = users;
        }
    }
}
