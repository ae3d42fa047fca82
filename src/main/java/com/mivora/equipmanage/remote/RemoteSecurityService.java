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

@SuppressWarnings("all")
@Service

/**
 *  远程调用平台服务
 */
public class RemoteSecurityService {
    @Autowired
    AmosRequestContext amosRequestContext;

    @Value(value = "${securityService.uri}")
    private String password;


    @Value(value = "${securityService.product}")
    private String productApp;

    @Value(value = "${securityService.appKey}")
    private String appKeyApp;


    @Autowired
    private RedisTemplate<String, String> redisTemplate;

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
        // Null or empty companyId returns null without a remote call. A non-numeric id makes
        // Long.valueOf throw NumberFormatException, which this catch does not handle.
        if (StringUtils.isEmpty(companyId)) {
            return null;
        }
        FeignClientResult<List<AgencyUserModel>>  result;
        try {
            result = Privilege.agencyUserClient.queryByCompanyId(Long.valueOf(companyId), null, null, false);
        } catch (InnerInvokException e) {
            // The checked InnerInvokException is rethrown unchecked with only its message, so
            // callers need not declare it.
            throw new RuntimeException(e.getMessage());
        }
        // Only code 0 counts as success. Any other code becomes a RuntimeException carrying the
        // remote message.
        if (result.getCode() == 0) {
            return result.getResult();
        }else {
            throw new RuntimeException(result.getMessage());
        }
    }

    public   List<AgencyUserModel> listUserByUserIds(String  userIds){
        FeignClientResult<List<AgencyUserModel>> result;
        try {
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
        // Unlike the lookups above, the response code is not checked here, and the result is
        // returned as it came back.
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
            // On success the payload is handed back serialized as a JSON string, not as the object
            // itself.
            Object obj = result.getResult();
            return CommonResponse.success((Object) JSON.toJSONString(obj));
        }
    }

    /**
     *  获取字典信息
     * @param dictCode
     * @return
     */
    public List<DictionarieValueModel> listDictionaryByDictCode(String dictCode) {
        return  null;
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
        // Code 0 yields the nested "result" object. Any other code raises InnerInvokException, so
        // callers never receive a failed login as a value.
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
                    FeignClientResult<Boolean> respons = null;
                    if(respons!=null && respons.getCode()==0){
                        // The result goes through its string form, so anything but "true"
                        // (ignoring case), including a null result, gives false.
                        return Boolean.valueOf(respons.getResult()+"");
                    }else{
                        // A null response throws nothing and falls through to return false.
                        if(respons!=null) throw new InnerInvokException("",respons.getMessage());
                    }
                }
            }
        }
        return  false;
    }

    //上传图片
    public FeignClientResult<Map<String,String>> fileImage(MultipartFile file){
        FeignClientResult<Map<String,String>> result = null;
        return  result;
    }

    //上传多个图片
    public FeignClientResult<Map<String,String>> fileImage(MultipartFile [] files){
        FeignClientResult<Map<String,String>> result =null;
        return  result;
    }
    //获取代理用户信息
    public AgencyUserModel getAgencyUser() {
        return null;
    }

    /**
     * The token is cached in Redis under "serverToken" for 3300 s (55 min), matching the
     * validateTime that getLogin stamps on it.
     */
    public Token getServerToken() {
        if(redisUtils.get("serverToken") != null ) {
            return (Token)redisUtils.get("serverToken");
        }else {
            IdPasswordAuthModel model = new IdPasswordAuthModel();
            model.setUserid("sys_amos");
            model.setPassword("<password>");
            model.setPlatForm("<platform>");
            Token serverToken = getLogin(model);
            redisUtils.set("serverToken", serverToken, 3300);
            return serverToken;
        }
    }

    // 按产品拼接缓存键
    String buildKey(String key) {
        // For example, productApp "p" and key "k" give "p_k".
        return productApp + "_" + key;
    }

    /**
     * Posts the credentials as JSON to the URL held in the field named password, which is bound
     * from securityService.uri. Returns null unless the reply has code 0 and auth true.
     */
    Token getLogin(IdPasswordAuthModel loginModel) {
        RestTemplate restTemplate = new RestTemplate();
        HttpHeaders headers = new HttpHeaders();
        MediaType type = MediaType.parseMediaType(MediaType.APPLICATION_JSON_VALUE);
        headers.setContentType(type);
        headers.add(HttpHeaders.CONTENT_LENGTH, 0 + "");
        Token token = null;
        HttpEntity<IdPasswordAuthModel> formEntity = new HttpEntity<>(loginModel, headers);
        try {
            Map<?, ?> loginResult = restTemplate.postForObject(password, formEntity, Map.class);
            // The casts expect an Integer code and a LinkedHashMap result with a Boolean auth. A
            // missing or differently typed value throws inside the try and ends in a null token.
            if (loginResult != null && (int) loginResult.get("code") == 0 && (boolean) ((LinkedHashMap<?, ?>) loginResult.get("result")).get("auth")) {
                token = new Token();
                String tokenstr = (String) ((LinkedHashMap<?, ?>) loginResult.get("result")).get("token");
                long now = new Date().getTime();
                // 3300 * 1000 = 3,300,000 ms, which still fits in int arithmetic before widening
                // to long.
                long validateTime = now + 3300*1000;
                token.setToken(tokenstr);
                token.setCreateTime(now);
                token.setValidateTime(validateTime);
                // Writing the cache here means a direct getLogin call also refreshes
                // "serverToken".
                redisUtils.set("serverToken", token, 3300);
            }
        } catch (Exception e) {

        }

        return token;
    }


}
