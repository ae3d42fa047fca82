/*
 * Serves department and user trees, app login, logout and push binding, the saved current company,
 * password changes, dictionaries and file uploads, passing almost every call to
 * RemoteSecurityService. The tree endpoints take the first company from getCompanyList as the root
 * and fetch its departments or department-user tree. Map trees are built with BeanUtils.listToTree
 * and filtered recursively by filterUser. Typed trees are pruned in place by org-code matches plus
 * appMessagePushService.checkPermission against getSelectedOrgInfo(). The remote JSON replies are
 * treated as success only when their status is 200; any other status, or a caught exception,
 * becomes a response with code 2 and a message.
 */
package com.mivora.equipmanage.controller;

import com.mivora.equipmanage.remote.PushFeign;

import com.mivora.amos.feign.privilege.model.AgencyOrgCurCompany;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import com.mivora.equipmanage.common.entity.dto.AppLoginUserParam;
import com.mivora.equipmanage.service.AppMessagePushService;
import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import com.mivora.equipmanage.common.utils.BeanUtils;
import com.mivora.amos.feign.privilege.model.ClientInfo;
import java.util.Collections;
import java.util.stream.Collectors;
import com.mivora.equipmanage.common.vo.DepartmentUserTreeAppVo;
import com.mivora.equipmanage.common.vo.DepartmentUserTreeWebVo;
import com.mivora.amos.feign.systemctl.model.DictionarieValueModel;
import java.lang.reflect.Field;
import org.springframework.web.bind.annotation.GetMapping;
import java.util.HashMap;
import org.typroject.tyboot.core.restful.utils.HttpResponse;
import java.io.IOException;
import java.util.Iterator;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.LinkedHashMap;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import java.util.Map;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.util.ObjectUtils;
import java.util.Objects;
import org.springframework.web.bind.annotation.PathVariable;
import com.mivora.equipmanage.fegin.PatrolFeign;
import org.springframework.web.bind.annotation.PostMapping;
import com.mivora.equipmanage.remote.RemoteSecurityService;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;
import com.mivora.equipmanage.remote.SelectUserInfo;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;
import org.springframework.beans.factory.annotation.Value;

@RestController
@RequestMapping
@Api
public class UserController extends AbstractBaseController {

	private Logger logger = LoggerFactory.getLogger(this.getClass());

	@Autowired
	private RemoteSecurityService remoteSecurityService;

	@Autowired
	private AppMessagePushService appMessagePushService;
	
	/**
	 * The field shares its type's name, so PushFeign.postBindInfo below calls this injected
	 * instance, because Java prefers a variable over a type for an ambiguous simple name.
	 */
	@Autowired
	private PushFeign PushFeign;

	/**
	 * Passed as the second argument of postBindInfo in pushDevice.
	 */
	private static final String appType = "APP";

	@Autowired
	private RestTemplate restTemplate;

	/**
	 * Resolved from the security.name property when the bean is created; startup fails if the
	 * property is missing, since there is no default.
	 */
	@Value("${security.name}")
	private String SecurityName;

	@Value("${systemctl}")
	private String systemctl;

	@Autowired
	private PatrolFeign patrolFeign;

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "部门人员树形结构", notes = "部门人员树形结构，基于部门ID")
	@RequestMapping(value = "/queryDeptUser", method = RequestMethod.GET)
	public List<LinkedHashMap<String, Object>> queryDeptUser(@RequestParam String deptId) {
		// Left empty and returned as is when no client info is present; getCompanyList must return
		// at least one entry, or get(0) throws.
		List<LinkedHashMap<String, Object>> result = new ArrayList<>();
		List<LinkedHashMap<String, Object>> entList = remoteSecurityService.getCompanyList();
		LinkedHashMap<String, Object> etpIndex = entList.get(0);
		ClientInfo currClient = getClientInfo();
		if (!ObjectUtils.isEmpty(currClient)) {
			// 3.查询企业对应的部门总数
			List<LinkedHashMap<String, Object>> deptList = remoteSecurityService
					.getAllOrganListV3(etpIndex.get("id").toString());
			// 4.查询企业对应的部门对应的人数
			List<LinkedHashMap<String, Object>> userList = remoteSecurityService
					.getDeptChildrenUserList(etpIndex.get("id").toString());
			// 4.构建树形结构返回前端
			List<LinkedHashMap<String, Object>> deptTreeList = BeanUtils.listToTree(deptList, "id", "parentId",
					"children");
			for (LinkedHashMap<String, Object> model : deptTreeList) {
				// Both sides are parsed as Long, so "007" matches id 7 and a non-numeric deptId
				// throws NumberFormatException. Only top-level tree nodes are compared here.
				if (Long.valueOf(deptId).equals(Long.valueOf(model.get("id").toString()))) {
					StringBuffer url = new StringBuffer();
					// The body of the remote GET, or "" when the body is null, fills the buffer
					// and decides which branch runs below.
					url.append(StringUtils.defaultString(restTemplate.getForObject("http://quartz.example:9080/tyeam-server/quartz/main/list",
							String.class)));
					List<LinkedHashMap<String, Object>> users = (List<LinkedHashMap<String, Object>>) model.get("users");
					// On an empty body, each user's org_code is matched against the org_code
					// entries of userList, and user_number_total is copied into patrolSetCount;
					// when several entries match, the last one wins.
					if (StringUtils.isEmpty(url)) {

						if (!ObjectUtils.isEmpty(users)) {
							for (LinkedHashMap<String, Object> usm : users) {
								String userId = usm.get("org_code").toString();

								for (LinkedHashMap<String, Object> userm : userList) {
									String orgcode = userm.get("org_code").toString();
									if (userId.equals(orgcode)) {
										usm.put("patrolSetCount", userm.get("user_number_total"));
									}


								}

							}
						}

					} else {
						// On a non-empty body, the body itself is used as the target of a second
						// GET, and that reply's data array is walked entry by entry.
						JSONArray data = com.alibaba.fastjson.JSON
								.parseObject(restTemplate.getForObject(url.toString(), String.class))
								.getJSONArray("data");
						for (Object obj : data) {
							JSONObject json = (JSONObject) obj;
							String people = json.getJSONObject("main").getString("execUser");
							String bus_id = json.getJSONObject("main").getString("bus_id");
							String use = json.getString("code");
							// A user whose name equals main.execUser gets the entry's code as
							// patrolSetCount; a later matching entry overwrites it.
							for (LinkedHashMap<String, Object> usm : users) {
								if (usm.get("name").equals(people)) {
									usm.put("patrolSetCount", use);
									// Entries with code DCRW also make a patrol task-count call
									// for their bus_id.
									if (use.equals("DCRW")) {
										int pateol_record_task = patrolFeign.taskCount(bus_id);
									}

								}
							}
							// The same entry is read a second time: a user whose name equals
							// main.reportedByName gets the entry's code as eventCount.
							JSONObject json2 = (JSONObject) obj;
							String people2 = json2.getJSONObject("main").getString("reportedByName");
							String bus_id2 = json2.getJSONObject("main").getString("businessKey");
							String use2 = json2.getString("code");
							for (LinkedHashMap<String, Object> usm2 : users) {
								if (usm2.get("name").equals(people2)) {
									usm2.put("eventCount", use2);
								}
							}


						}

					}
				}

			}
			// The whole annotated tree is returned, not only the node matching deptId.
			result = deptTreeList;
		}
		return result;
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "部门人员树形结构", notes = "部门人员树形结构")
	@RequestMapping(value = "/queryDeptUserTree", method = RequestMethod.GET)
	public List<DepartmentUserTreeWebVo> queryDeptUserTree1() {
		// An empty list is returned when no client info is present.
		List<DepartmentUserTreeWebVo> result = new ArrayList<>();
		List<LinkedHashMap<String, Object>> entList = remoteSecurityService.getCompanyList();
		LinkedHashMap<String, Object> etpIndex = entList.get(0);
		ClientInfo currClient = getClientInfo();
		if (ObjectUtils.isEmpty(currClient)) {
			return result;
		}
		// The company id is compared with the fixed value 67371. Id 70000 returns the remote tree
		// as is; id 100 wraps it under a root built from the company's id, orgCode and name.
		if (Long.valueOf(etpIndex.get("id").toString())>67371) {
			List<DepartmentUserTreeWebVo> deptList = remoteSecurityService
					.getDeptUserTree(etpIndex.get("id").toString());
			result=deptList;
		} else {
			// An anonymous subclass with an instance initializer, so the remote tree call runs
			// while the root object is being constructed.
			result.add(new DepartmentUserTreeWebVo() {
				{
					setId(Long.valueOf(etpIndex.get("id").toString()));
					setOrgCode(etpIndex.get("orgCode").toString());
					setLabel(etpIndex.get("name").toString());
					List<DepartmentUserTreeWebVo> deptList = remoteSecurityService
							.getDeptUserTree(etpIndex.get("id").toString());
					setChildren(deptList);

				}
			});
		}
		return result;
	}

	void buildUserDeptTreeForWebBefore(List<DepartmentUserTreeWebVo> deptList, JSONArray parseArray) {
		// The last code gets a trailing comma appended, and the substring tests below run against
		// that string; an empty parseArray makes the index -1 and throws.
		String moreValue = parseArray.getString(parseArray.size()-1)+",";
		// When the last code contains DY or JSZX, only top-level departments whose orgCode occurs
		// in it are pruned; the others are left out of the new list, and the caller's top-level
		// list is not modified.
		if(moreValue.contains("DY")){
			List<DepartmentUserTreeWebVo> result = new ArrayList<>();
			for(DepartmentUserTreeWebVo deptUserTreeWebVo:deptList){
				if(moreValue.contains(deptUserTreeWebVo.getOrgCode())){
					result.add(deptUserTreeWebVo);
				}
			}
			buildUserDeptTreeForWeb(result,parseArray);
		}else if(moreValue.contains("JSZX")){
			List<DepartmentUserTreeWebVo> result1 = new ArrayList<>();
			for(DepartmentUserTreeWebVo deptUserTreeWebVo1:deptList){
				if(moreValue.contains(deptUserTreeWebVo1.getOrgCode())){
					result1.add(deptUserTreeWebVo1);
				}
			}
			buildUserDeptTreeForWeb(result1,parseArray);
		}else{
			buildUserDeptTreeForWeb(deptList,parseArray);
		}

	}
	/**
	 * Org codes come from the current user's orgIdPaths: the first character is dropped and the
	 * rest is split on commas, so ",A,B" gives [A, B]. The list passed in is pruned in place and
	 * then returned.
	 */
	List<DepartmentUserTreeWebVo> buildUserDeptTreeForWeb(List<DepartmentUserTreeWebVo> result){
		JSONArray orgCodeArray = new JSONArray();
		AgencyUserModel userModel = remoteSecurityService.getUserInfo();
		if(!ObjectUtils.isEmpty(userModel.getOrgIdPaths())){
			for( String orgCode : userModel.getOrgIdPaths().substring(1).split(",")){
				orgCodeArray.add(orgCode);
			}
		}
		buildUserDeptTreeForWeb(result,orgCodeArray);
		return result;
	}
	/**
	 * Prunes deptList in place, depth first. The iterator's remove is used so that deleting a node
	 * during the walk does not throw ConcurrentModificationException.
	 */
	void buildUserDeptTreeForWeb(List<DepartmentUserTreeWebVo> deptList, JSONArray parseArray) {
		Iterator<DepartmentUserTreeWebVo> iter = deptList.iterator();
		while(iter.hasNext()){
			DepartmentUserTreeWebVo dept = iter.next();

			Long id = dept.getId();
			String code = dept.getOrgCode();
			String id1 = id.toString();
			Object[] codeArr = parseArray.toArray();
			boolean child = false;
			// A code counts as a descendant when it starts with this node's orgCode, so the code
			// A0102 keeps the node A01.
			for(int i=0;i<codeArr.length;i++){
				// entries are either plain org codes or objects carrying an orgCode
				String orgCodeStr = codeArr[i] instanceof JSONObject
						? ((JSONObject)codeArr[i]).getString("orgCode") : String.valueOf(codeArr[i]);
				if(orgCodeStr != null && orgCodeStr.startsWith(code)){
					child = true;
					break;
				}
			}
			// A node is removed only if it is not of type user, has no permission for its id, and
			// has no descendant code. The permission call runs for every non-user node, even when
			// a descendant code would keep it. A removed node's subtree is dropped without being
			// visited.
			if(((Objects.isNull(dept.getType()) || !"user".equals(dept.getType())) && !this.appMessagePushService.checkPermission(this.getSelectedOrgInfo(), id1) && !child)){
				iter.remove();
			}else{
				// Only kept nodes recurse, so every level below them is filtered with the same
				// codes.
				if(!Objects.isNull(dept.getChildren()) && dept.getChildren().size()>0){
					buildUserDeptTreeForWeb(dept.getChildren(),parseArray);
				}
			}
		}
	}
	// walks the tree without changing it
	void buildUserDeptTreeForWeb1(List<DepartmentUserTreeWebVo> deptList, JSONArray parseArray) {
		// Recurses depth first into every non-empty children list; parseArray is only passed down.
		Iterator<DepartmentUserTreeWebVo> iter = deptList.iterator();
		while(iter.hasNext()){
			DepartmentUserTreeWebVo dept = iter.next();

			if(!Objects.isNull(dept.getChildren()) && dept.getChildren().size()>0){
				buildUserDeptTreeForWeb1(dept.getChildren(),parseArray);
			}

		}
	}
	// walks the tree without changing it
	void buildUserDeptTreeForWeb2(List<DepartmentUserTreeWebVo> deptList, JSONArray parseArray) {
		Iterator<DepartmentUserTreeWebVo> iter = deptList.iterator();
		while(iter.hasNext()){
			DepartmentUserTreeWebVo dept = iter.next();

			if(!Objects.isNull(dept.getChildren()) && dept.getChildren().size()>0){
				buildUserDeptTreeForWeb2(dept.getChildren(),parseArray);
			}

		}
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "某个单位部门人员树形列表", notes = "某个单位部门人员树形列表，基于部门ID")
	@RequestMapping(value = "/queryAllUser", method = RequestMethod.GET)
	public List<LinkedHashMap<String, Object>> queryAllUser() {
		List<LinkedHashMap<String, Object>> result = new ArrayList<>();
		// 查询企业对应的部门总数
		List<LinkedHashMap<String, Object>> deptList = remoteSecurityService.getDeptList(true);
		// 处理部门结构
		List<LinkedHashMap<String, Object>> deptTree = BeanUtils.listToTree(deptList, "id", "pId", "children");

		// Only the first root is used, and only when it has an id; otherwise an empty list is
		// returned.
		if (Objects.nonNull(deptTree) && deptTree.size() > 0 && !ObjectUtils.isEmpty(deptTree.get(0).get("id"))) {
			// An empty keyword matches every label, because any string contains "". So every
			// department is kept, along with every user whose label is not empty.
			result = filterUser(deptTree, "");
		}
		return result;
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "某个单位部门+人员树形列表", notes = "某个单位部门+人员树形列表")
	@RequestMapping(value = "/queryAllUserTree", method = RequestMethod.GET)
	public List<LinkedHashMap<String, Object>> queryDeptUserTree() {
		// Here the department list is requested with false, where the other tree endpoints pass
		// true.
		List<LinkedHashMap<String, Object>> result = new ArrayList<>();
		// 查询企业对应的部门总数
		List<LinkedHashMap<String, Object>> deptList = remoteSecurityService.getDeptList(false);
		// 处理部门数据
		List<LinkedHashMap<String, Object>> deptTree = BeanUtils.listToTree(deptList, "id", "pId", "children");

		if (Objects.nonNull(deptTree) && deptTree.size() > 0 && !ObjectUtils.isEmpty(deptTree.get(0).get("id"))) {
			// Only the first root is copied into a new organ node, and this node shares the root's
			// children list.
			result.add(new LinkedHashMap<String, Object>() {
				{
					put("id", deptTree.get(0).get("id"));
					put("label", deptTree.get(0).get("name"));
					put("children", deptTree.get(0).get("children"));
					put("type", "organ");
				}
			});
			// 查询人员
			List<AgencyUserModel> userList = remoteSecurityService.getOrganUserList();
			// 组装自定义格式数据
			List<LinkedHashMap<String, Object>> userTrees = paraseData(userList, deptTree.get(0).get("id").toString());
			((List<LinkedHashMap<String, Object>>) result.get(0).get("children")).addAll(userTrees);
		}
		return result;
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "某个单位人员通信录查询", notes = "人员通信录查询")
	@RequestMapping(value = "/queryUserAddressListTree", method = RequestMethod.GET)
	public List<LinkedHashMap<String, Object>> queryUserAddressListTree(@ApiParam @RequestParam String keyword) {
		List<LinkedHashMap<String, Object>> deptTree = new ArrayList<>();
		// 查询企业对应的部门总数
		List<LinkedHashMap<String, Object>> deptList = remoteSecurityService.getDeptList(true);
		// 处理部门数据
		List<LinkedHashMap<String, Object>> deptTree1 = BeanUtils.listToTree(deptList, "id", "pId", "children");
		// When no root with an id exists, filterUser gets an empty list and returns an empty one.
		if (Objects.nonNull(deptTree1) && deptTree1.size() > 0 && !ObjectUtils.isEmpty(deptTree1.get(0).get("id"))) {
			deptTree.add(new LinkedHashMap<String, Object>() {
				{
					put("id", deptTree1.get(0).get("id"));
					put("label", deptTree1.get(0).get("name"));
					put("children", deptTree1.get(0).get("children"));
					put("type", "organ");
				}
			});
		}
		// Spring rejects a request without keyword, because the parameter is required.
		return filterUser(deptTree, keyword);
	}

	List<LinkedHashMap<String, Object>> paraseData(List<AgencyUserModel> users, String parentId) {
		// Each user becomes a leaf map of type user with null children, which filterUser accepts
		// because it never descends into user nodes; label and realName both hold the real name.
		List<LinkedHashMap<String, Object>> userTrees = new ArrayList<>();
		for (AgencyUserModel user : users) {
			userTrees.add(new LinkedHashMap<String, Object>() {
				{
					put("label", user.getRealName());
					put("type", "user");
					put("pId", parentId);
					put("id", user.getId());
					put("realName", user.getRealName());
					put("mobilePhone", user.getMobilePhone());
					put("orgCode", user.getOrgCode());
					put("children", null);
				}
			});
		}
		return userTrees;
	}

	/**
	 * 递归筛选
	 *
	 */
	List<LinkedHashMap<String, Object>> filterUser(List<LinkedHashMap<String, Object>> deptTree, String keyword) {
		// Filters depth first and overwrites each department's children with the filtered list, so
		// the input maps are changed. With keyword "Li", a department holding users Li Wei and
		// Wang keeps only Li Wei, and a department holding only Wang is dropped. A department is
		// dropped only when the keyword is non-empty and no user beneath it matches.
		return deptTree.stream().filter(e -> {
			if ("user".equals(BeanUtils.getValue(e, "type"))) {
				if(!ObjectUtils.isEmpty(BeanUtils.getValue(e, "label"))){
					return BeanUtils.getValue(e, "label").toString().contains(keyword);
				}else{
					return false;
				}
			} else {
				e.put("children",
						filterUser((List<LinkedHashMap<String, Object>>) BeanUtils.getValue(e, "children"), keyword));
				if (!"".equals(keyword)) {
					return ((List<?>) BeanUtils.getValue(e, "children")).size() > 0;
				} else {
					return true;
				}
			}
		}).collect(Collectors.toList());
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "初始化首页功能数据", notes = "根据用户登录信息查询，调用暂时一次")
	@RequestMapping(value = "/initUserApp", method = RequestMethod.GET)
	public ResponseModel initUserApp() {
		// Without client info, the reply has code 2 before any remote call is made.
		ClientInfo currClient = getClientInfo();
		if (ObjectUtils.isEmpty(currClient)) {
			return ResponseHelper.buildResponseModel(2, "非法请求");
		}
		try {
			// The sync call uses the client's sub and token, and its content is cast to
			// JSONObject.
			HttpResponse response = remoteSecurityService.getSynUrl(currClient.getSub(), currClient.getToken());
			JSONObject jsonObject = (JSONObject) response.getContent();
			if (Objects.nonNull(jsonObject) && Objects.nonNull(jsonObject.getString("userInfo"))) {
				AgencyUserModel userModel = JSONObject.parseObject(jsonObject.getString("userInfo"),
						AgencyUserModel.class);
				List<DepartmentUserTreeAppVo> deptTree = remoteSecurityService.getDeptSorten();
				if (!ObjectUtils.isEmpty(deptTree)) {
					// The user's existing departmentSorts are read as the org codes for pruning,
					// so this call must come before setDepartmentSorts replaces them with the
					// pruned tree.
					buildUserDeptTree(deptTree.get(0), userModel.getDepartmentSorts());
				}
				userModel.setDepartmentSorts(deptTree);
				// userInfo is written back as a JSON string, matching the string form it was read
				// in.
				jsonObject.put("userInfo", com.alibaba.fastjson.JSON.toJSONString(userModel));
			}
			// When the content is null, or has no userInfo, it is returned unchanged.
			return ResponseHelper.buildResponse(jsonObject);
		} catch (Exception ex) {
			// Any exception is printed and turned into code 2 with an initialization failure
			// message.
			ex.printStackTrace();
		}
		return ResponseHelper.buildResponseModel(2, "初始化失败");
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "全部人员分裂列表", notes = "根据用户登录信息查询，调用暂时一次")
	@RequestMapping(value = "/addressList", method = RequestMethod.GET)
	public ResponseModel addressList() {
		ClientInfo currClient = getClientInfo();
		if (ObjectUtils.isEmpty(currClient)) {
			return ResponseHelper.buildResponseModel(2, "非法请求");
		}
		try {
			// An empty org-code array is sent together with the flag true.
			List<DepartmentUserTreeAppVo> deptTree = remoteSecurityService.getDeptUserTree(com.alibaba.fastjson.JSONArray.parseArray("[]"),true);
			return ResponseHelper.buildResponse(deptTree);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return ResponseHelper.buildResponseModel(2, "初始化失败");
	}

	/**
	 * Marks direct children whose orgCode occurs anywhere inside a code entry as userStatus 1;
	 * this is a substring test, so the entry A01B marks A01. getChild() must not be null, since
	 * the final stream reads it unconditionally.
	 */
	void buildUserDeptTree(DepartmentUserTreeAppVo deptTree, JSONArray orgCodes) {

		if (!ObjectUtils.isEmpty(deptTree.getChild())) {
			for (DepartmentUserTreeAppVo zt : deptTree.getChild()) {
				for (Object jo : orgCodes) {
					if (jo.toString().contains(zt.getOrgCode())) {
						zt.setUserStatus(1);
					}
				}
			}
		}

		if (!ObjectUtils.isEmpty(deptTree.getChild())) {
			// Recurses through UserDeptTree, so deeper levels are filtered before this node's own
			// children are filtered.
			UserDeptTree(deptTree, orgCodes);
		}
		// Keeps marked children and those the selected org has permission for. A child filtered
		// out here has still had its own subtree processed.
		deptTree.setChild(deptTree.getChild().stream()
				.filter(t -> (t.getUserStatus() == 1 || appMessagePushService.checkPermission(this.getSelectedOrgInfo(),
						t.getId().toString())))
				.collect(Collectors.toList()));
	}

	void UserDeptTree(DepartmentUserTreeAppVo deptTree, JSONArray orgCodes) {
		// Repeats the marking for each child and descends only into children that have children of
		// their own, which keeps buildUserDeptTree away from leaves.
		for (DepartmentUserTreeAppVo zt : deptTree.getChild()) {
			for (Object jo : orgCodes) {
				if (jo.toString().contains(zt.getOrgCode())) {
					zt.setUserStatus(1);
				}
			}
			if ((!ObjectUtils.isEmpty(zt.getChild()))) {
				buildUserDeptTree(zt, orgCodes);
			}
		}
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "app登录")
	@PostMapping(value = "/mobileLogin")
	public ResponseModel mobileLogin(@ApiParam @RequestBody AppLoginUserParam appLoginUserParam) {

		try {
			// The reply is parsed as JSON; a failed parse, or a missing data object, throws, and
			// the catch below handles it.
			String loginMale = remoteSecurityService.getMobileLoginMale(appLoginUserParam.getLoginName(),
					appLoginUserParam.getPassWord());
			JSONObject jsonObject = JSONObject.parseObject(loginMale);
			if (Objects.equals(jsonObject.getInteger("status"), 200)) {
				// The token string is serialized again, so the token abc is returned as the quoted
				// JSON text "abc".
				return ResponseHelper
						.buildResponse(JSONObject.toJSONString(jsonObject.getJSONObject("data").getString("aToken")));
			} else {
				return ResponseHelper.buildResponseModel(2, jsonObject.getString("msg"));
			}
		} catch (Exception e) {
			// Only the exception message is logged, and the generic login failure with code 2
			// follows.
			logger.error(e.getMessage());
		}
		return ResponseHelper.buildResponseModel(2, "登录失败");
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "推送流程")
	@PostMapping(value = "/pushDevice/{clientId}/{deviceId}")
	public ResponseModel pushDevice(@PathVariable String clientId, @PathVariable String deviceId) {

		try {
			// Binds the device to the client with the fixed type APP and returns the data field as
			// a string.
			String pushDeviceInfo = PushFeign.postBindInfo(clientId, appType, deviceId);
			JSONObject jsonObject = JSONObject.parseObject(pushDeviceInfo);
			if (Objects.equals(jsonObject.getInteger("status"), 200)) {
				return ResponseHelper.buildResponse(jsonObject.getString("data"));
			} else {
				return ResponseHelper.buildResponseModel(2, jsonObject.getString("msg"));
			}
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		return ResponseHelper.buildResponseModel(2, "推送登录失败");
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "app用户注销")
	@PostMapping(value = "/mobileLoginOut")
	public ResponseModel mobileLoginOut() {

		try {
			String logout = remoteSecurityService.logout();
			JSONObject jsonObject = JSONObject.parseObject(logout);
			if (Objects.equals(jsonObject.getInteger("status"), 200)) {
				// Success returns a response model with null code and message.
				return ResponseHelper.buildResponseModel(null, null);
			} else {
				return ResponseHelper.buildResponseModel(2, jsonObject.getString("msg"));
			}
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		return ResponseHelper.buildResponseModel(2, "用户注销失败");
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "获取用户信息")
	@GetMapping(value = "/select/info")
	public JSONObject selectInfo() {

		try {
			String selectUserInfo = remoteSecurityService.selectUserInfo();
			JSONObject jsonObject = JSONObject.parseObject(selectUserInfo);
			if (Objects.equals(jsonObject.getInteger("status"), 200)) {
				// Returns data.treeNodes; a non-200 status or an exception falls through to null.
				return jsonObject.getJSONObject("data").getJSONObject("treeNodes");
			}
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		return null;
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "组织用户树形结构", notes = "组织用户树形结构+辖区")
	@RequestMapping(value = "/getuserdeptxj", method = RequestMethod.GET)
	public List<DepartmentUserTreeWebVo> queryDeptUserTree2() {
		List<DepartmentUserTreeWebVo> result = new ArrayList<>();
		List<LinkedHashMap<String, Object>> entList = remoteSecurityService.getCompanyList();
		LinkedHashMap<String, Object> etpIndex = entList.get(0);
		ClientInfo currClient = getClientInfo();
		if (ObjectUtils.isEmpty(currClient)) {
			return result;
		}
		// The synthetic root is typed user and built from the first company. Its children come
		// from getDeptUserTreexj and are pruned by the current user's org codes before being
		// attached.
		result.add(new DepartmentUserTreeWebVo() {
			{
				setId(Long.valueOf(etpIndex.get("id").toString()));
				setOrgCode(etpIndex.get("orgCode").toString());
				setLabel(etpIndex.get("name").toString());
				setType("user");
				List<DepartmentUserTreeWebVo> deptList = remoteSecurityService
						.getDeptUserTreexj(etpIndex.get("id").toString());
				buildUserDeptTreeForWeb(deptList);
				setChildren(deptList);

			}
		});

		return result;
	}

	/**
	 * Reads only fields declared on the runtime class, including static ones, and not inherited
	 * fields; a null value is stored as an empty list through nvl.
	 */
	public static Map<String, Object> objectToMap(Object obj) throws IllegalAccessException {
		Map<String, Object> map = new HashMap<>();
		Class<?> clazz = obj.getClass();
		for (Field field : clazz.getDeclaredFields()) {
			field.setAccessible(true);
			String fieldName = field.getName();
			Object value = field.get(obj);
			map.put(fieldName, nvl(value));
		}
		return map;
	}

	public static Object nvl(Object value) {
		return value == null ? Collections.emptyList() : value;
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "记录用户登陆选择的单位信息", notes = "根据选择单位对象")
	@PostMapping(value = "/saveCurCompany")
	public JSONObject saveCurCompany(@ApiParam @RequestBody SelectUserInfo selUserInfo) {

		ClientInfo currClient = getClientInfo();

		// Returns null when the body or the client info is missing.
		if (Objects.nonNull(selUserInfo) && !ObjectUtils.isEmpty(currClient)) {
			try {
				// Looks up user info stored under the client id, to decide whether to build from
				// fresh user info or to update the stored copy.
				String curCompanyStr = remoteSecurityService.getUserInfo(currClient.getClient_id());
				if (ObjectUtils.isEmpty(curCompanyStr)) {
					// The first save sends a JSONObject built from getUserInfo(); the branch below
					// sends the same kind of object as a JSON string.
					return remoteSecurityService.saveCurCompany(currClient.getSub(),
							buildCurCompany(selUserInfo, remoteSecurityService.getUserInfo()));
				} else {
					AgencyUserModel curCompany = JSONObject.parseObject(curCompanyStr, AgencyUserModel.class);
					curCompany.setCustomOrgCode(selUserInfo.getOrgCode());
					return remoteSecurityService.saveCurCompany(currClient.getSub(),
							com.alibaba.fastjson.JSON.toJSONString(buildCurCompany(selUserInfo, curCompany)));
				}
			} catch (Exception e) {
				// Any failure is logged and rethrown as BadRequest, so the caller gets an error
				// instead of null.
				logger.error("{" + e.getMessage() + "}");
				throw new BadRequest("保存当前用户单位信息失败");
			}
		}
		return null;
	}

	/**
	 * Copies eight fields of the selection into a new current-company object, sets it and
	 * customOrgCode on userModel, and returns userModel converted to a JSONObject; the userModel
	 * passed in is modified.
	 */
	JSONObject buildCurCompany(SelectUserInfo user, AgencyUserModel userModel) {
		AgencyOrgCurCompany curCompany = new AgencyOrgCurCompany();
		curCompany.setCustomOrgCode(user.getCustomOrgCode());
		curCompany.setAddress(user.getAddress());
		curCompany.setCode(user.getCode());
		curCompany.setId(user.getId());
		curCompany.setName(user.getName());
		curCompany.setOrgCode(user.getOrgCode());
		curCompany.setPhone(user.getPhone());
		curCompany.setType(user.getType());
		userModel.setCustomOrgCode(user.getCustomOrgCode());
		userModel.setCurCompany(curCompany);
		return (JSONObject) JSONObject.toJSON(userModel);
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "修改用户密码", notes = "未与rpc接口联调，预留")
	@PostMapping(value = "/editPassword")
	public ResponseModel editPassword(@ApiParam @RequestParam String oldPassword,
			@ApiParam @RequestParam String newPassword) {

		// This call is not wrapped in try, so a remote exception propagates; a null or non-200
		// result returns code 2.
		String resultStr = remoteSecurityService.editPassword(oldPassword, newPassword);
		JSONObject result = JSONObject.parseObject(resultStr);
		if (Objects.nonNull(result) && Objects.equals(result.getInteger("status"), 200)) {
			return ResponseHelper.buildResponse(result);
		} else {
			return ResponseHelper.buildResponseModel(2, "密码修改失败");
		}
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "加载字典表")
	@GetMapping(value = "/list/dictionary/{dictCode}")
	public List<DictionarieValueModel> listDictionaryByDictCode(@PathVariable String dictCode) {

		// A remote failure is logged and ends in BadRequest, never in a null list.
		try {
			return remoteSecurityService.listDictionaryByDictCode(dictCode);
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		throw new BadRequest("加载字典表失败");
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "上传文件", notes = "文件上传")
	@RequestMapping(value = "/file/upload", method = RequestMethod.POST)
	public ResponseModel uploadFile(MultipartFile file) {

		// Forwards one multipart file and wraps the attachment service's response model.
		ResponseModel httpResponse = remoteSecurityService.responseAttachmentServiceUploadFile(file);
		return ResponseHelper.buildResponses(httpResponse);
	}


	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "上传文件", notes = "文件上传")
	@RequestMapping(value = "/file/listupload", method = RequestMethod.POST)
	public ResponseModel uploadFile(MultipartFile[] files) throws IOException {

		// The array overload listens on its own path and forwards all files in a single remote
		// call.
		ResponseModel httpResponse = remoteSecurityService.uploadFile(files);
		return ResponseHelper.buildResponses(httpResponse);
	}

}
