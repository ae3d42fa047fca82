/*
 * Wraps the platform's privilege, system-control, sign-in, cache and attachment services for the
 * equipment module. Many public methods first ask getUserInfo for the signed-in user, then fetch
 * that user's company data through allCompanies, companyDepartments and companyUsers, and reshape
 * it into maps, JSON text or tree value objects. Those fetch helpers turn a refused call into a
 * RuntimeException, while the methods answering JSON text put a status code in the answer for
 * sign-in and validation outcomes. Redis, through redisUtils, holds the server token under
 * "serverToken" and each user's chosen company under keys from curCompanyKey. Department trees are
 * built recursively by webTree and appChildren from flat lists linked by parentId.
 */
package com.mivora.equipmanage.remote;

import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import com.mivora.amos.component.feign.config.AmosRequestContext;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.response.CommonResponse;
import com.mivora.amos.feign.privilege.model.CompanyModel;
import java.util.Date;
import com.mivora.amos.feign.privilege.model.DepartmentModel;
import com.mivora.amos.feign.systemctl.model.DictionarieValueModel;
import com.mivora.amos.component.feign.model.FeignClientResult;
import java.util.HashMap;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import javax.servlet.http.HttpServletRequest;
import com.mivora.amos.feign.privilege.model.IdPasswordAuthModel;
import com.mivora.amos.component.feign.exception.InnerInvokException;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.springframework.http.MediaType;
import org.springframework.web.multipart.MultipartFile;
import com.mivora.amos.feign.privilege.Privilege;
import org.springframework.data.redis.core.RedisTemplate;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import org.springframework.web.client.RestTemplate;
import org.springframework.stereotype.Service;
import org.apache.commons.lang3.StringUtils;
import com.mivora.equipmanage.common.vo.Token;
import org.springframework.beans.factory.annotation.Value;
import com.mivora.amos.feign.privilege.stub.SessionStore;
import com.mivora.amos.feign.systemctl.Systemctl;
import com.mivora.equipmanage.common.vo.DepartmentUserTreeAppVo;
import com.mivora.equipmanage.common.vo.DepartmentUserTreeWebVo;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import org.typroject.tyboot.core.restful.utils.HttpResponse;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("all")
@Service

/**
 *  远程调用平台服务
 */
public class RemoteSecurityService {
    private static final Logger LOG = LoggerFactory.getLogger(RemoteSecurityService.class);

    @Autowired
    AmosRequestContext amosRequestContext;

    /**
     * Address of the sign-in endpoint (securityService.uri); getLogin posts the
     * IdPasswordAuthModel to it.
     */
    @Value(value = "${securityService.uri}")
    private String password;


    /**
     * Product name; buildKey puts it in front of the cache keys it builds, and getMobileLoginMale
     * passes it to SessionStore.login.
     */
    @Value(value = "${securityService.product}")
    private String productApp;

    /**
     * App key sent with productApp when an app user signs in through getMobileLoginMale.
     */
    @Value(value = "${securityService.appKey}")
    private String appKeyApp;

    /** Base address of the attachment service (ends with "/"). */
    @Value(value = "${spring.file-manage.file-server-url}")
    private String fileServerUrl;


    @Autowired
    private RedisTemplate<String, String> redisTemplate;

    /**
     * Cache for the server token and for each user's chosen company; see getServerToken and
     * curCompanyKey.
     */
    @Autowired
    private RedisUtils redisUtils;

    @Autowired
    private HttpServletRequest request;

    /**
     * 根据企业ID查询该企业下所有用户列表
     *
     * @param companyId  机构id
     * @return
     */
    public  List<AgencyUserModel>  listUserByCompanyId(String companyId) {
        // A null or empty id answers null without a remote call, and companyUsers turns that into
        // an empty list; a non-numeric id makes Long.valueOf throw NumberFormatException.
        if (StringUtils.isEmpty(companyId)) {
            return null;
        }
        FeignClientResult<List<AgencyUserModel>>  result;
        try {
            // The client's own failure is rethrown unchecked with only its message, so the
            // original exception and its stack are not kept.
            result = Privilege.agencyUserClient.queryByCompanyId(Long.valueOf(companyId), null, null, false);
        } catch (InnerInvokException e) {
            throw new RuntimeException(e.getMessage());
        }
        // Code 0 means success; any other code is thrown as a RuntimeException carrying the
        // service's message.
        if (result.getCode() == 0) {
            return result.getResult();
        }else {
            throw new RuntimeException(result.getMessage());
        }
    }

    public   List<AgencyUserModel> listUserByUserIds(String  userIds){
        FeignClientResult<List<AgencyUserModel>> result;
        try {
            // userIds goes to the service as one string, unsplit; errors are mapped exactly as in
            // listUserByCompanyId.
            result = Privilege.agencyUserClient.queryByIds(userIds, false);
        } catch (InnerInvokException e) {
            throw new RuntimeException(e.getMessage());
        }
        if (result.getCode() == 0) {
            return result.getResult();
        }else{
            throw new RuntimeException(result.getMessage());
        }

    }

    //根据部门ids 获取部门信息
    public List<HashMap<String,String>>  listDeptByDeptIds(String  deparmentIds){
        FeignClientResult<List<HashMap<String,String>>> result = Privilege.departmentClient.queryDeptByIds(deparmentIds);
        return result.getResult();
    }


    /**
     *  根据用户ID获取用户信息
     * @param userId
     * @return
     */
    public AgencyUserModel getUserById(String userId) {
        FeignClientResult<AgencyUserModel> result =null;
        if (result.getCode() == 0) {
            return result.getResult();
        }
        return null;
    }

    /**
     * 根据机构代码获取机构旗下所有人员
     */
    public List<AgencyUserModel>  listUserByOrgCode(String orgCode) {
        FeignClientResult<List<AgencyUserModel>> result =null;
        if (result.getCode() == 0) {
            return result.getResult();
        }else{
            throw new RuntimeException(result.getMessage());
        }

    }

    /**
     * 根据部门获取人员信息
     *
     * @param departmentId  部门iD
     * @return
     */
    public List<AgencyUserModel> listUserByDepartmentId(Long departmentId) {

        FeignClientResult<List<AgencyUserModel>> result  =null;
        if (result.getCode() == 0) {
            return result.getResult();
        }else {
            throw new RuntimeException(result.getMessage());
        }

    }



    /**
     *  根据组织机构Code,查询所属机构下的部门数据
     * @param orgCode
     * @return
     */
    public Map<String,Object> listByOrgCode(String orgCode) {
        FeignClientResult<Map<String,Object>> result = null;
        if (result.getCode() == 0) {
            return result.getResult();
        }
        return null;
    }

    /**
     * 获取公司部门树
     *
     * @param companyId
     * @return
     */
    public List<DepartmentModel> getDepartmentTreeByCompanyId(Long companyId) {
        return  null;
    }

    /**
     * 获取用户相应的权限树
     *
     * @param id 用户ID
     * @param systemNo
     * @return
     */
    public CommonResponse searchPermissionTree(long id, String systemNo) {
        FeignClientResult<Privilege> result = null;
        if (result == null) {
            return CommonResponse.error("feign调用云平台接口失败");
        } else if (result.getCode() != 0) {
            return CommonResponse.error(result.getMessage());
        } else {
            Object obj = result.getResult();
            return CommonResponse.success(JSON.toJSONString(obj));
        }
    }

    /**
     *  获取字典信息
     * @param dictCode
     * @return
     */
    public List<DictionarieValueModel> listDictionaryByDictCode(String dictCode) {
        return  Systemctl.dictionarieClient.dictValues(dictCode).getResult();
    }

    /**
     *  查询企业下部门以及人员信息
     *
     * @param companyId
     */
    public CompanyModel listUserByCompanyId1(Long companyId) {
        return  null;
    }

    public JSONObject loginFromApp(String userCode, String passWord) throws InnerInvokException {
        JSONObject result = null;
        JSONObject paramMap = new JSONObject();
        paramMap.put("customer","1");
        paramMap.put("username", userCode);
        paramMap.put("password", passWord);

        final String  response2 = "";
        JSONObject jsonObject2 = JSONObject.parseObject(response2);
        if (jsonObject2.getIntValue("code") == 0) {
            result = jsonObject2.getJSONObject("result");
        }else {
            throw new InnerInvokException("","登录失败");
        }
        return  result;
    }

    //登出
    public boolean loginOutFromApp(String userId, String product,  String productAppkey) {
        Map<String, String> paramMap = new HashMap<String, String>(16);
        paramMap.put("userId", userId);
        paramMap.put("product", product);
        paramMap.put("productAppkey", productAppkey);
        return false;
    }

    public JSONArray listDepartmentUserTree(Long departmentId) {
        FeignClientResult<JSONArray>  result= null;
        return  result.getResult();
    }

    //修改密码
    public boolean editPassword(String userId,String oldPassword,String newPassword)throws InnerInvokException {
        //增加密码非空验证
        if(oldPassword==null || oldPassword.equals("")){
            throw new InnerInvokException("","原始密码不能为空");
        }else{
            if(newPassword==null || newPassword.equals("")){
                throw new InnerInvokException("","新密码不能为空");
            }else{
                if(oldPassword.equals(newPassword)){
                    throw new InnerInvokException("","新密码不能和原始密码一样");
                }else{
                    // Reached only when both passwords are non-empty and differ; e.g. old "abc"
                    // and new "abc" stop one step earlier with the same-password message.
                    FeignClientResult<Boolean> respons = Privilege.agencyUserClient.modifyPassword(userId, oldPassword, newPassword);
                    if(respons!=null && respons.getCode()==0){
                        // Appending "" turns a null result into the text "null", which
                        // Boolean.valueOf reads as false, so only a true result answers true.
                        return Boolean.valueOf(respons.getResult()+"");
                    }else{
                        // A failure code throws with the service's message; a null response throws
                        // nothing and falls through to the false below.
                        if(respons!=null) throw new InnerInvokException("",respons.getMessage());
                    }
                }
            }
        }
        return  false;
    }

    //上传图片
    public FeignClientResult<Map<String,String>> fileImage(MultipartFile file){
        FeignClientResult<Map<String,String>> result = storeFile(file);
        return  result;
    }

    //上传多个图片
    public FeignClientResult<Map<String,String>> fileImage(MultipartFile [] files){
        FeignClientResult<Map<String,String>> result =new FeignClientResult<>();
        result.setResult(new LinkedHashMap<>());
        // A null or empty array answers code 400 with an empty map; the loop then runs over no
        // files and leaves that code in place.
        if (files == null || files.length == 0) {
            result.setCode(400);
            result.setMessage("上传文件不能为空");
        }
        // Files are stored one by one and the first failure is answered alone, so files stored
        // before it are left out of the answer; e.g. with three files where the second fails, the
        // caller gets only the second's error.
        for (MultipartFile file : files == null ? new MultipartFile[0] : files) {
            FeignClientResult<Map<String,String>> one = storeFile(file);
            if (one.getCode() != 0) {
                return one;
            }
            // Entries are keyed by original name, so two files with the same name leave only the
            // later one's stored path.
            result.getResult().putAll(one.getResult());
        }
        return  result;
    }
    //获取代理用户信息
    public AgencyUserModel getAgencyUser() {
        return getUserInfo();
    }

    public Token getServerToken() {
        // A token cached under "serverToken" is answered without signing in; both this method and
        // getLogin cache it for 3300 seconds, the same 55 minutes getLogin stamps as its validity.
        if(redisUtils.get("serverToken") != null ) {
            return (Token)redisUtils.get("serverToken");
        }else {
            IdPasswordAuthModel model = new IdPasswordAuthModel();
            model.setUserid("sys_amos");
            model.setPassword("<password>");
            model.setPlatForm("<platform>");
            Token serverToken = getLogin(model);
            if (serverToken != null) {
                // getLogin has already cached a successful token under the same key and lifetime,
                // so this write repeats it; a null token is not cached and the next call signs in
                // again.
                redisUtils.set("serverToken", serverToken, 3300);
            }
            return serverToken;
        }
    }

    // 按产品拼接缓存键
    String buildKey(String key) {
        // Prefixing with productApp keeps entries of different products apart when they share one
        // Redis.
        return productApp + "_" + key;
    }

    Token getLogin(IdPasswordAuthModel loginModel) {
        RestTemplate restTemplate = new RestTemplate();
        HttpHeaders headers = new HttpHeaders();
        MediaType type = MediaType.parseMediaType(MediaType.APPLICATION_JSON_VALUE);
        headers.setContentType(type);
        headers.add(HttpHeaders.CONTENT_LENGTH, 0 + "");
        Token token = null;
        HttpEntity<IdPasswordAuthModel> formEntity = new HttpEntity<>(loginModel, headers);
        try {
            // The body is the login model as JSON; RestTemplate reads the reply into a Map with
            // nested objects as LinkedHashMap, which the casts below rely on.
            Map<?, ?> loginResult = restTemplate.postForObject(password, formEntity, Map.class);
            // A token is made only when code is 0 and result.auth is true; a missing code or auth
            // fails the unboxing and lands in the catch, answering null.
            if (loginResult != null && (int) loginResult.get("code") == 0 && (boolean) ((LinkedHashMap<?, ?>) loginResult.get("result")).get("auth")) {
                token = new Token();
                String tokenstr = (String) ((LinkedHashMap<?, ?>) loginResult.get("result")).get("token");
                long now = new Date().getTime();
                // Validity is 3300 seconds ahead, in milliseconds; e.g. now = 1,000,000 gives
                // 4,300,000.
                long validateTime = now + 3300*1000;
                token.setToke(tokenstr);
                token.setCreateTime(now);
                token.setValidateTime(validateTime);
                redisUtils.set("serverToken", token, 3300);
            }
        } catch (Exception e) {
            // Network errors, error statuses and cast failures all end here: logged, and the
            // method answers null so getServerToken caches nothing.
            LOG.warn("sign-in request failed", e);
        }

        return token;
    }

    // ---- sign-in, organisation trees, current company, password and files (UserController, CommonController) ----

    /** The signed-in user of the request (privilege service); null when the request is not signed in. */
    public AgencyUserModel getUserInfo() {
        // Each call is a new service request; getDeptList, selectUserInfo and appTree make it
        // again through getUnitCode, so one request can ask for the user more than once.
        FeignClientResult<AgencyUserModel> result = Privilege.agencyUserClient.getme();
        return result != null && result.getCode() == 0 ? result.getResult() : null;
    }

    /** Code of the signed-in user's company; null when the request is not signed in. */
    public String getUnitCode() {
        AgencyUserModel user = getUserInfo();
        if (user == null || user.getCompanyId() == null) {
            return null;
        }
        // Fetches every company and matches its sequence number against the user's companyId; with
        // no match the answer is null, and allCompanies throws when the service refuses.
        for (CompanyModel company : allCompanies()) {
            if (user.getCompanyId().equals(company.getSequenceNbr())) {
                return company.getOrgCode();
            }
        }
        return null;
    }

    /**
     * The companies the signed-in user works for: the user's company first, then the companies under it (any
     * depth); all companies when the request is not signed in. Each as id, name, orgCode, parentId, level,
     * address, telephone.
     */
    public List<LinkedHashMap<String, Object>> getCompanyList() {
        List<CompanyModel> companies = allCompanies();
        AgencyUserModel user = getUserInfo();
        List<CompanyModel> chosen = new ArrayList<>();
        if (user == null || user.getCompanyId() == null) {
            chosen.addAll(companies);
        } else {
            // ids collects the user's company and then every company whose parent is already
            // collected; the LinkedHashSet keeps discovery order and ignores repeats.
            Set<Long> ids = new LinkedHashSet<>();
            ids.add(user.getCompanyId());
            boolean grew = true;
            // Passes repeat until one adds nothing, so the order of companies does not matter;
            // e.g. with user company 1 and the list [3 (parent 2), 2 (parent 1)], pass one adds 2,
            // pass two adds 3, pass three stops. Each pass must add a new id to go on, so a parent
            // cycle cannot loop forever.
            while (grew) {
                grew = false;
                for (CompanyModel company : companies) {
                    if (company.getParentId() != null && ids.contains(company.getParentId()) && ids.add(company.getSequenceNbr())) {
                        grew = true;
                    }
                }
            }
            // Rows follow discovery order, so the user's company comes first; an id with no
            // company in the list adds no row, and two companies sharing an id both appear.
            for (Long id : ids) {
                companies.stream().filter(c -> id.equals(c.getSequenceNbr())).forEach(chosen::add);
            }
        }
        List<LinkedHashMap<String, Object>> list = new ArrayList<>();
        for (CompanyModel company : chosen) {
            LinkedHashMap<String, Object> row = new LinkedHashMap<>();
            row.put("id", company.getSequenceNbr());
            row.put("name", company.getCompanyName());
            row.put("orgCode", company.getOrgCode());
            row.put("parentId", company.getParentId());
            row.put("level", company.getLevel());
            row.put("address", company.getAddress());
            row.put("telephone", company.getTelephone());
            list.add(row);
        }
        return list;
    }

    /**
     * The departments of a company, each as id, parentId (the parent department, or the company for a top
     * department), name, orgCode and users (id, name, userName, mobilePhone, org_code = the department's code).
     */
    public List<LinkedHashMap<String, Object>> getAllOrganListV3(String companyId) {
        // A non-numeric companyId makes Long.valueOf throw NumberFormatException before any
        // service call.
        Long company = Long.valueOf(companyId);
        // Company users are fetched once and matched against each department below, costing
        // departments times users comparisons.
        List<AgencyUserModel> users = companyUsers(company);
        List<LinkedHashMap<String, Object>> list = new ArrayList<>();
        for (DepartmentModel department : companyDepartments(company)) {
            LinkedHashMap<String, Object> row = new LinkedHashMap<>();
            row.put("id", department.getSequenceNbr());
            // Top departments point at the company id, so a client can hang the flat list under
            // the company node.
            row.put("parentId", department.getParentId() == null ? company : department.getParentId());
            row.put("name", department.getDepartmentName());
            row.put("orgCode", department.getOrgCode());
            List<LinkedHashMap<String, Object>> members = new ArrayList<>();
            // A user appears only under the department equal to its departmentId; users without
            // one, or with a department not in this company's list, appear in no row.
            for (AgencyUserModel user : users) {
                if (department.getSequenceNbr().equals(user.getDepartmentId())) {
                    LinkedHashMap<String, Object> member = new LinkedHashMap<>();
                    member.put("id", user.getUserId());
                    member.put("name", user.getRealName());
                    member.put("userName", user.getUserName());
                    member.put("mobilePhone", user.getMobilePhone());
                    member.put("org_code", department.getOrgCode());
                    members.add(member);
                }
            }
            row.put("users", members);
            list.add(row);
        }
        return list;
    }

    /**
     * For each department of a company: id, name, org_code and user_number_total, the number of users of the
     * department and of the departments under it.
     */
    public List<LinkedHashMap<String, Object>> getDeptChildrenUserList(String companyId) {
        Long company = Long.valueOf(companyId);
        List<AgencyUserModel> users = companyUsers(company);
        List<DepartmentModel> departments = companyDepartments(company);
        List<LinkedHashMap<String, Object>> list = new ArrayList<>();
        for (DepartmentModel department : departments) {
            // subtree collects the department's own id and all ids below it from the same list,
            // one walk per department.
            Set<Long> subtree = subtree(departments, department.getSequenceNbr());
            // Users are counted in every department above them too, so totals overlap; e.g.
            // department A with child B, two users in A and three in B, gives A 5 and B 3.
            long total = users.stream().filter(u -> u.getDepartmentId() != null && subtree.contains(u.getDepartmentId())).count();
            LinkedHashMap<String, Object> row = new LinkedHashMap<>();
            row.put("id", department.getSequenceNbr());
            row.put("name", department.getDepartmentName());
            row.put("org_code", department.getOrgCode());
            row.put("user_number_total", total);
            list.add(row);
        }
        return list;
    }

    /** The department tree of a company with its users as leaves (type "dept" / "user"). */
    public List<DepartmentUserTreeWebVo> getDeptUserTree(String companyId) {
        Long company = Long.valueOf(companyId);
        List<DepartmentModel> departments = companyDepartments(company);
        List<AgencyUserModel> users = companyUsers(company);
        // Starting from parent null, only departments without a parent become roots; a department
        // whose parent id is set but absent from the list, and everything under it, is left out.
        return webTree(departments, users, null);
    }

    /** The department and user tree of a company for the jurisdiction view (the same nodes as getDeptUserTree). */
    public List<DepartmentUserTreeWebVo> getDeptUserTreexj(String companyId) {
        return getDeptUserTree(companyId);
    }

    /**
     * The signed-in user's company as rows for a tree: the company (id, pId null, name, label, orgCode, type
     * "organ"), its departments (pId the parent department or the company, type "dept") and, when withUsers,
     * its users (pId their department, type "user", label the real name). Every department row has a children
     * list. Empty when the request is not signed in.
     */
    public List<LinkedHashMap<String, Object>> getDeptList(boolean withUsers) {
        List<LinkedHashMap<String, Object>> rows = new ArrayList<>();
        AgencyUserModel me = getUserInfo();
        if (me == null || me.getCompanyId() == null) {
            return rows;
        }
        Long company = me.getCompanyId();
        LinkedHashMap<String, Object> root = new LinkedHashMap<>();
        root.put("id", company);
        root.put("pId", null);
        root.put("name", me.getCompanyName());
        root.put("label", me.getCompanyName());
        // getUnitCode fetches the user again and all companies, so this row costs two more service
        // calls.
        root.put("orgCode", getUnitCode());
        root.put("type", "organ");
        root.put("children", new ArrayList<>());
        rows.add(root);
        for (DepartmentModel department : companyDepartments(company)) {
            LinkedHashMap<String, Object> row = new LinkedHashMap<>();
            row.put("id", department.getSequenceNbr());
            // Rows are flat and linked by pId; top departments point at the company row.
            row.put("pId", department.getParentId() == null ? company : department.getParentId());
            row.put("name", department.getDepartmentName());
            row.put("label", department.getDepartmentName());
            row.put("orgCode", department.getOrgCode());
            row.put("type", "dept");
            row.put("children", new ArrayList<>());
            rows.add(row);
        }
        if (withUsers) {
            for (AgencyUserModel user : companyUsers(company)) {
                LinkedHashMap<String, Object> row = new LinkedHashMap<>();
                row.put("id", user.getUserId());
                // Users without a department hang directly under the company row.
                row.put("pId", user.getDepartmentId() == null ? company : user.getDepartmentId());
                row.put("name", user.getRealName());
                row.put("label", user.getRealName());
                row.put("realName", user.getRealName());
                row.put("mobilePhone", user.getMobilePhone());
                row.put("orgCode", user.getOrgCode());
                row.put("type", "user");
                // User rows carry children null, while company and department rows carry empty
                // lists.
                row.put("children", null);
                rows.add(row);
            }
        }
        return rows;
    }

    /** The users of the signed-in user's company; empty when the request is not signed in. */
    public List<AgencyUserModel> getOrganUserList() {
        AgencyUserModel me = getUserInfo();
        if (me == null || me.getCompanyId() == null) {
            return new ArrayList<>();
        }
        return companyUsers(me.getCompanyId());
    }

    /**
     * The first-page data of the app for the user signed in with token: content {userInfo: the user as JSON
     * text, its departmentSorts the user's organisation codes; token}. Status 401 and no content when the token
     * is not (or no longer) the sign-in of userId.
     */
    public HttpResponse getSynUrl(String userId, String token) {
        SessionStore store = SessionStore.current();
        // No session store, an unknown token or a token of another user all answer 401;
        // Objects.equals means a null id on one side never matches a non-null one.
        AgencyUserModel user = store == null ? null : store.userOf(token);
        if (user == null || !Objects.equals(user.getUserId(), userId)) {
            return new HttpResponse(401, null);
        }
        JSONArray orgCodes = new JSONArray();
        if (!StringUtils.isEmpty(user.getOrgIdPaths())) {
            // substring(1) drops the first character before splitting on commas; e.g. ",10,20"
            // gives ["10","20"].
            for (String code : user.getOrgIdPaths().substring(1).split(",")) {
                orgCodes.add(code);
            }
        }
        // Set on the user before serialising so userInfo carries the codes; userInfo is JSON text
        // inside the content, not a nested object.
        user.setDepartmentSorts(orgCodes);
        JSONObject content = new JSONObject();
        content.put("userInfo", JSON.toJSONString(user));
        content.put("token", token);
        return new HttpResponse(200, content);
    }

    /**
     * The signed-in user's company as the root of the app's department tree (departments only, ordered by
     * code); empty when the request is not signed in.
     */
    public List<DepartmentUserTreeAppVo> getDeptSorten() {
        // An empty array turns off the code filter in appTree, and false leaves users out.
        return appTree(new JSONArray(), false);
    }

    /**
     * The app's address book: the signed-in user's company, its departments (only those whose code begins
     * with one of orgCodes, when orgCodes is not empty, and the departments above them) and, when withUsers,
     * their users.
     */
    public List<DepartmentUserTreeAppVo> getDeptUserTree(JSONArray orgCodes, boolean withUsers) {
        return appTree(orgCodes, withUsers);
    }

    /**
     * Signs an app user in through the sign-in service: {"status":200,"data":{"aToken":token,"userId":..}}, or
     * {"status":401,"msg":reason} when refused.
     */
    public String getMobileLoginMale(String loginName, String passWord) {
        JSONObject answer = new JSONObject();
        SessionStore store = SessionStore.current();
        // No session store gives status 503 without trying to sign in.
        if (store == null) {
            answer.put("status", 503);
            answer.put("msg", "登录服务不可用");
            return answer.toJSONString();
        }
        // Product name and app key come from configuration and "APP" marks the client type; on
        // refusal the store's reason becomes msg.
        SessionStore.LoginResult login = store.login(loginName, passWord, productApp, appKeyApp, "APP");
        if (login.isAuth()) {
            JSONObject data = new JSONObject();
            data.put("aToken", login.getToken());
            data.put("userId", login.getUserId());
            answer.put("status", 200);
            answer.put("msg", "SUCCESS");
            answer.put("data", data);
        } else {
            answer.put("status", 401);
            answer.put("msg", login.getRefusal());
        }
        return answer.toJSONString();
    }

    /** Ends the request's sign-in: {"status":200}, or {"status":401,"msg":..} when it has none. */
    public String logout() {
        JSONObject answer = new JSONObject();
        SessionStore store = SessionStore.current();
        // The token comes from the request context; no store, or a store that finds no sign-in for
        // it, gives 401.
        if (store != null && store.logout(RequestContext.getToken())) {
            answer.put("status", 200);
            answer.put("msg", "SUCCESS");
        } else {
            answer.put("status", 401);
            answer.put("msg", "未登录或登录已失效");
        }
        return answer.toJSONString();
    }

    /**
     * The signed-in user with the organisation: {"status":200,"data":{"treeNodes":{id, label, orgCode, type
     * "company", user, children (the department tree)}}}; status 401 when not signed in.
     */
    public String selectUserInfo() {
        JSONObject answer = new JSONObject();
        AgencyUserModel me = getUserInfo();
        if (me == null || me.getCompanyId() == null) {
            answer.put("status", 401);
            answer.put("msg", "未登录或登录已失效");
            return answer.toJSONString();
        }
        JSONObject user = new JSONObject();
        user.put("userId", me.getUserId());
        user.put("userName", me.getUserName());
        user.put("realName", me.getRealName());
        user.put("mobilePhone", me.getMobilePhone());
        user.put("departmentName", me.getDepartmentName());
        user.put("orgCode", me.getOrgCode());
        // The true flag makes fastjson keep insertion order, so the JSON lists id, label, orgCode,
        // type, user, children in that order.
        JSONObject treeNodes = new JSONObject(true);
        treeNodes.put("id", me.getCompanyId());
        treeNodes.put("label", me.getCompanyName());
        treeNodes.put("orgCode", getUnitCode());
        treeNodes.put("type", "company");
        treeNodes.put("user", user);
        // Passing null users gives departments only; JSON.toJSON turns the value objects into JSON
        // structures so they nest inside treeNodes.
        treeNodes.put("children", JSON.toJSON(webTree(companyDepartments(me.getCompanyId()), null, null)));
        JSONObject data = new JSONObject();
        data.put("treeNodes", treeNodes);
        answer.put("status", 200);
        answer.put("data", data);
        return answer.toJSONString();
    }

    /** The company the signed-in user chose for the client (appKey) clientId, as JSON text; null when none. */
    public String getUserInfo(String clientId) {
        AgencyUserModel me = getUserInfo();
        if (me == null) {
            return null;
        }
        // The key must match what saveCurCompany wrote, and saveCurCompany uses the request's app
        // key as client id, so a caller passing a different clientId finds nothing. Stored text is
        // answered as is; any other stored object is serialised to JSON.
        Object stored = redisUtils.get(curCompanyKey(me.getUserId(), clientId));
        return stored == null ? null : stored instanceof String ? (String) stored : JSON.toJSONString(stored);
    }

    /** Keeps the company the user chose (with the user model) for the request's client; answers what was kept. */
    public JSONObject saveCurCompany(String userId, JSONObject curCompany) {
        // Serialised to text and parsed again by the string overload, so both overloads store the
        // same form.
        return saveCurCompany(userId, curCompany.toJSONString());
    }

    /** Keeps the company the user chose (user model JSON text) for the request's client; answers what was kept. */
    public JSONObject saveCurCompany(String userId, String curCompany) {
        JSONObject saved = JSONObject.parseObject(curCompany);
        // Stored under productApp, the user id and the request's app key; a later save for the
        // same user and client replaces it. Text that is not valid JSON makes parseObject throw
        // before anything is stored.
        redisUtils.set(curCompanyKey(userId, RequestContext.getAppKey()), saved.toJSONString());
        return saved;
    }

    String curCompanyKey(String userId, String clientId) {
        // e.g. productApp "equip", user "7" and client "web" give "equip_curCompany_7_web".
        return buildKey("curCompany_" + userId + "_" + clientId);
    }

    /**
     * Changes the signed-in user's password: {"status":200,"msg":..} when changed, else {"status":400,"msg":
     * reason} (empty, unchanged or wrong old password).
     */
    public String editPassword(String oldPassword, String newPassword) {
        JSONObject answer = new JSONObject();
        AgencyUserModel me = getUserInfo();
        if (me == null) {
            answer.put("status", 401);
            answer.put("msg", "未登录或登录已失效");
            return answer.toJSONString();
        }
        try {
            // Validation messages from the three-argument editPassword (empty, same, or refused by
            // the service) become status 400 with that message; a false result is 400 with a
            // generic failure text.
            boolean changed = editPassword(me.getUserId(), oldPassword, newPassword);
            answer.put("status", changed ? 200 : 400);
            answer.put("msg", changed ? "密码修改成功" : "密码修改失败");
        } catch (InnerInvokException e) {
            answer.put("status", 400);
            answer.put("msg", e.getMessage());
        }
        return answer.toJSONString();
    }

    /** Stores a file with the attachment service: the answer carries {original name: stored path}. */
    public ResponseModel responseAttachmentServiceUploadFile(MultipartFile file) {
        return toResponse(fileImage(file));
    }

    /** Stores several files with the attachment service: the answer carries {original name: stored path}. */
    public ResponseModel uploadFile(MultipartFile[] files) {
        return toResponse(fileImage(files));
    }

    private static ResponseModel toResponse(FeignClientResult<Map<String, String>> result) {
        // A null result is 500; any non-zero code, including storeFile's own 500 for a failed
        // transfer, is answered as 400 with the message.
        if (result == null) {
            return ResponseHelper.buildResponseModel(500, "文件服务无响应");
        }
        if (result.getCode() != 0) {
            return ResponseHelper.buildResponseModel(400, result.getMessage());
        }
        return ResponseHelper.buildResponse(result.getResult());
    }

    /** Sends one file's bytes to the attachment service (file-server-url + "upload?name=..."). */
    private FeignClientResult<Map<String, String>> storeFile(MultipartFile file) {
        FeignClientResult<Map<String, String>> result = new FeignClientResult<>();
        // A null or empty file answers 400 without contacting the attachment service.
        if (file == null || file.isEmpty()) {
            result.setCode(400);
            result.setMessage("上传文件不能为空");
            return result;
        }
        try {
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_OCTET_STREAM);
            // The original file name is preferred; without one the form field name is used.
            String name = StringUtils.isEmpty(file.getOriginalFilename()) ? file.getName() : file.getOriginalFilename();
            // encode() percent-encodes the name in the query; e.g. "a b.png" is sent as
            // "a%20b.png".
            java.net.URI uri = org.springframework.web.util.UriComponentsBuilder.fromHttpUrl(fileServerUrl + "upload")
                    .queryParam("name", name).encode().build().toUri();
            // The raw bytes go as an octet-stream body and the reply is read as JSON text; its
            // code and message are copied over and every result entry becomes a string value. Any
            // failure on the way, including an unreadable reply, ends in the catch as code 500.
            JSONObject answer = JSONObject.parseObject(new RestTemplate().postForObject(uri,
                    new HttpEntity<>(file.getBytes(), headers), String.class));
            result.setCode(answer.getIntValue("code"));
            result.setMessage(answer.getString("message"));
            Map<String, String> stored = new LinkedHashMap<>();
            JSONObject files = answer.getJSONObject("result");
            if (files != null) {
                files.forEach((k, v) -> stored.put(k, String.valueOf(v)));
            }
            result.setResult(stored);
        } catch (Exception e) {
            result.setCode(500);
            result.setMessage("文件上传失败: " + e.getMessage());
        }
        return result;
    }

    /**
     * The departments whose code begins with orgCode (the caller's organisation), ordered by code. depth limits
     * how many levels below orgCode are kept and pageNum/pageSize page the list; -1 leaves each unlimited.
     */
    public List<DepartmentModel> getDepartMentList(String orgCode, int depth, int pageNum, int pageSize) {
        List<DepartmentModel> list = new ArrayList<>();
        if (StringUtils.isEmpty(orgCode)) {
            return list;
        }
        // Codes are levels joined by "*"; baseLevel counts the levels of orgCode, e.g. "A*B" has
        // 2.
        int baseLevel = orgCode.split("\\*").length;
        // The company comes from the code's first level; companyOfCode answers -1 when no company
        // has that code.
        for (DepartmentModel department : Privilege.departmentClient.queryByCompanyId(companyOfCode(orgCode)).getResult()) {
            String code = department.getOrgCode();
            // The "*" boundary makes "A*B" match "A*B*C" but not "A*BC". With depth 1, "A*B*C"
            // (one level below) is kept and "A*B*C*D" is not; depth 0 keeps only the department
            // whose code is orgCode itself.
            if (code != null && (code.equals(orgCode) || code.startsWith(orgCode + "*"))
                    && (depth < 0 || code.split("\\*").length - baseLevel <= depth)) {
                list.add(department);
            }
        }
        // Departments without a code were skipped above, so the sort never compares a null.
        list.sort(java.util.Comparator.comparing(DepartmentModel::getOrgCode));
        if (pageNum >= 0 && pageSize > 0) {
            // pageNum counts from 0; e.g. 25 departments, pageSize 10 and pageNum 2 give items 20
            // to 24, and a page past the end is empty. The copy keeps the answer independent of
            // the full list.
            int from = Math.min(pageNum * pageSize, list.size());
            return new ArrayList<>(list.subList(from, Math.min(from + pageSize, list.size())));
        }
        return list;
    }

    private Long companyOfCode(String orgCode) {
        // Only the first "*"-separated level names the company; "A*B*C" looks up "A".
        String companyCode = orgCode.split("\\*")[0];
        for (CompanyModel company : allCompanies()) {
            if (companyCode.equals(company.getOrgCode())) {
                return company.getSequenceNbr();
            }
        }
        return -1L;
    }

    private List<CompanyModel> allCompanies() {
        // Every company of the platform; a refused call throws RuntimeException with the service's
        // message.
        FeignClientResult<List<CompanyModel>> result = Privilege.companyClient.queryAll();
        if (result.getCode() != 0) {
            throw new RuntimeException(result.getMessage());
        }
        return result.getResult();
    }

    private List<DepartmentModel> companyDepartments(Long companyId) {
        FeignClientResult<List<DepartmentModel>> result = Privilege.departmentClient.queryByCompanyId(companyId);
        if (result.getCode() != 0) {
            throw new RuntimeException(result.getMessage());
        }
        // Copied before sorting, and appTree later removes departments from this copy.
        List<DepartmentModel> departments = new ArrayList<>(result.getResult());
        // Ordered by code with null codes last; this order becomes the order of siblings in every
        // tree and row list built here.
        departments.sort(java.util.Comparator.comparing(DepartmentModel::getOrgCode, java.util.Comparator.nullsLast(java.util.Comparator.naturalOrder())));
        return departments;
    }

    private List<AgencyUserModel> companyUsers(Long companyId) {
        // Failures surface as RuntimeException from listUserByCompanyId; a null answer becomes an
        // empty list so callers can loop without checks.
        List<AgencyUserModel> users = listUserByCompanyId(String.valueOf(companyId));
        return users == null ? new ArrayList<>() : users;
    }

    /** Ids of a department and of all departments under it. */
    private static Set<Long> subtree(List<DepartmentModel> departments, Long rootId) {
        Set<Long> ids = new LinkedHashSet<>();
        ids.add(rootId);
        boolean grew = true;
        // Same fixed-point walk as getCompanyList: passes repeat until none adds an id; e.g. the
        // list [C (parent B), B (parent A)] from A adds B, then C, then stops. Each pass must add
        // an id to continue, so the walk ends within the list's size.
        while (grew) {
            grew = false;
            for (DepartmentModel department : departments) {
                if (department.getParentId() != null && ids.contains(department.getParentId()) && ids.add(department.getSequenceNbr())) {
                    grew = true;
                }
            }
        }
        return ids;
    }

    /** The departments under parentId (null: the top ones) as web tree nodes, users (when given) as leaves. */
    private List<DepartmentUserTreeWebVo> webTree(List<DepartmentModel> departments, List<AgencyUserModel> users, Long parentId) {
        List<DepartmentUserTreeWebVo> nodes = new ArrayList<>();
        for (DepartmentModel department : departments) {
            // Objects.equals lets parentId null pick the top departments; departments in a parent
            // cycle have no null-parent ancestor and are never reached.
            if (!Objects.equals(department.getParentId(), parentId)) {
                continue;
            }
            DepartmentUserTreeWebVo node = new DepartmentUserTreeWebVo();
            node.setId(department.getSequenceNbr());
            node.setOrgCode(department.getOrgCode());
            node.setLabel(department.getDepartmentName());
            node.setType("dept");
            // Sub-departments are placed first and the department's users after them; recursion
            // goes as deep as the department tree.
            List<DepartmentUserTreeWebVo> children = webTree(departments, users, department.getSequenceNbr());
            if (users != null) {
                for (AgencyUserModel user : users) {
                    if (department.getSequenceNbr().equals(user.getDepartmentId())) {
                        DepartmentUserTreeWebVo leaf = new DepartmentUserTreeWebVo();
                        // User ids are parsed as numbers; a non-numeric id throws
                        // NumberFormatException and aborts the whole tree.
                        leaf.setId(Long.valueOf(user.getUserId()));
                        leaf.setOrgCode(department.getOrgCode());
                        leaf.setLabel(user.getRealName());
                        leaf.setType("user");
                        leaf.setChildren(new ArrayList<>());
                        children.add(leaf);
                    }
                }
            }
            node.setChildren(children);
            nodes.add(node);
        }
        return nodes;
    }

    /** The signed-in user's company with its department tree (and users) as app tree nodes. */
    private List<DepartmentUserTreeAppVo> appTree(JSONArray orgCodes, boolean withUsers) {
        List<DepartmentUserTreeAppVo> result = new ArrayList<>();
        AgencyUserModel me = getUserInfo();
        if (me == null || me.getCompanyId() == null) {
            return result;
        }
        List<DepartmentModel> departments = companyDepartments(me.getCompanyId());
        // A null or empty orgCodes keeps every department. Matching is a plain prefix, without the
        // "*" boundary getDepartMentList uses, so code "A*1" also keeps "A*10".
        if (orgCodes != null && !orgCodes.isEmpty()) {
            Set<Long> keep = new LinkedHashSet<>();
            for (DepartmentModel department : departments) {
                for (Object code : orgCodes) {
                    if (department.getOrgCode() != null && department.getOrgCode().startsWith(String.valueOf(code))) {
                        keep.add(department.getSequenceNbr());
                    }
                }
            }
            // keep the departments above the chosen ones too
            boolean grew = true;
            // Adds parents of kept departments until a pass adds none, so each kept department's
            // chain to the top stays and the tree stays connected; e.g. keeping C under B under A
            // adds B and A, in one or two passes depending on list order.
            while (grew) {
                grew = false;
                for (DepartmentModel department : departments) {
                    if (keep.contains(department.getSequenceNbr()) && department.getParentId() != null && keep.add(department.getParentId())) {
                        grew = true;
                    }
                }
            }
            // Removes from the copy companyDepartments made, so no shared list changes.
            departments.removeIf(d -> !keep.contains(d.getSequenceNbr()));
        }
        DepartmentUserTreeAppVo root = new DepartmentUserTreeAppVo();
        root.setId(me.getCompanyId());
        root.setName(me.getCompanyName());
        root.setOrgCode(getUnitCode());
        root.setType("company");
        // Users are fetched only when withUsers; otherwise appChildren gets null and builds
        // departments alone. getUnitCode costs two more service calls for the root's code.
        root.setChild(appChildren(departments, withUsers ? companyUsers(me.getCompanyId()) : null, null));
        result.add(root);
        return result;
    }

    private List<DepartmentUserTreeAppVo> appChildren(List<DepartmentModel> departments, List<AgencyUserModel> users, Long parentId) {
        List<DepartmentUserTreeAppVo> nodes = new ArrayList<>();
        for (DepartmentModel department : departments) {
            if (!Objects.equals(department.getParentId(), parentId)) {
                continue;
            }
            DepartmentUserTreeAppVo node = new DepartmentUserTreeAppVo();
            node.setId(department.getSequenceNbr());
            node.setName(department.getDepartmentName());
            node.setOrgCode(department.getOrgCode());
            node.setType("dept");
            // Built like webTree, but user leaves carry the mobile phone and get no child list.
            List<DepartmentUserTreeAppVo> children = appChildren(departments, users, department.getSequenceNbr());
            if (users != null) {
                for (AgencyUserModel user : users) {
                    if (department.getSequenceNbr().equals(user.getDepartmentId())) {
                        DepartmentUserTreeAppVo leaf = new DepartmentUserTreeAppVo();
                        leaf.setId(Long.valueOf(user.getUserId()));
                        leaf.setName(user.getRealName());
                        leaf.setOrgCode(department.getOrgCode());
                        leaf.setMobilePhone(user.getMobilePhone());
                        leaf.setType("user");
                        children.add(leaf);
                    }
                }
            }
            node.setChild(children);
            nodes.add(node);
        }
        return nodes;
    }

}
