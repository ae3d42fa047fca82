// Stand-in for the platform's remote services that the program's Feign clients and configured URLs reach
// (IoT, JCS, IDX, patrol, push, equipment model, maintenance, workflow, system control, map geocoding,
// vendor locator, power station): answers are computed from stub-platform/platform-seed.json and from
// what callers send.
package platformstub;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * Every path of the platform services, under one prefix per service: /iot, /jcs, /idx, /patrol,
 * /push, /equip, /maintenance, /workflow, /systemctl, /quartz, /map, /vendor, /power. State (the seed plus
 * what callers send) lives in memory; one lock guards it.
 */
final class PlatformServices implements HttpHandler {

    private final Map<String, Object> seed;
    private final Object lock = new Object();
    private final List<Map<String, Object>> indexRows;
    private final List<Map<String, Object>> idxValues;
    private final List<Map<String, Object>> qrCodes;
    private final List<Map<String, Object>> pushBindings;
    private final List<Map<String, Object>> processInstances = new ArrayList<>();
    private final List<Map<String, Object>> powerCallbacks;
    private final AtomicLong instanceSeq = new AtomicLong();
    /** Files stored through POST /files/upload, by their path under /files/. */
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final AtomicLong fileSeq = new AtomicLong();

    PlatformServices(Map<String, Object> seed) {
        this.seed = seed;
        this.indexRows = copyList(path("iot", "indexData"));
        this.idxValues = copyList(path("idx", "indexValues"));
        this.qrCodes = copyList(path("jcs", "qrCodes"));
        this.pushBindings = copyList(path("push", "bindings"));
        this.powerCallbacks = copyList(path("power", "callbacks"));
    }

    // ---- dispatch ---------------------------------------------------------------------------------

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        HttpCall call = new HttpCall(exchange, null);
        try {
            synchronized (lock) {
                route(call);
            }
        } catch (BadRequest e) {
            call.send(400, map("status", 400, "code", 400, "message", e.getMessage()));
        } catch (RuntimeException e) {
            call.send(500, map("status", 500, "code", 500, "message", String.valueOf(e)));
        }
    }

    private void route(HttpCall c) throws IOException {
        String p = c.path;
        boolean get = "GET".equals(c.method);
        boolean post = "POST".equals(c.method);
        if (get && p.equals("/_stub/health")) {
            c.send(200, map("status", "UP"));
        } else if (get && p.equals("/iot/v1/device/history")) {
            deviceHistory(c);
        } else if (get && p.equals("/iot/v1/index/data")) {
            indexData(c);
        } else if (post && p.equals("/iot/v1/index/data")) {
            addRows(c, indexRows);
        } else if (get && p.equals("/jcs/org-usr/company-dept-tree")) {
            c.send(200, feignResult(0, null, companyDeptTree(c.param("orgId"))));
        } else if (get && p.equals("/jcs/org-usr/company-dept-list")) {
            c.send(200, feignResult(0, null, companyDeptList(c.param("type"), c.param("orgId"))));
        } else if (get && p.equals("/jcs/org-usr/company-tree")) {
            c.send(200, feignResult(0, null, companyTree(c.param("orgId"))));
        } else if (get && p.equals("/jcs/org-usr/company")) {
            company(c);
        } else if (get && p.equals("/jcs/org-person/job-number")) {
            jobNumber(c);
        } else if (get && p.equals("/jcs/data-dictionary/items")) {
            dictItems(c);
        } else if (post && p.equals("/jcs/qr-code/unbind")) {
            unbindQrCode(c);
        } else if (get && p.equals("/idx/v1/index-data")) {
            idxIndexData(c);
        } else if (post && p.equals("/idx/v1/index-data")) {
            addRows(c, idxValues);
        } else if (get && p.startsWith("/idx/v1/defect/") && p.endsWith("/status")) {
            defectStatus(c, p.substring("/idx/v1/defect/".length(), p.length() - "/status".length()));
        } else if (get && p.equals("/patrol/v1/task/count")) {
            patrolTaskCount(c);
        } else if (post && p.equals("/push/v1/bind")) {
            pushBind(c);
        } else if (post && p.equals("/equip/v1/model/full-nodes")) {
            modelFullNodes(c);
        } else if (get && p.equals("/maintenance/v1/task/page")) {
            maintenanceTaskPage(c);
        } else if (post && p.startsWith("/workflow/v1/process/") && p.endsWith("/start")) {
            startProcess(c, p.substring("/workflow/v1/process/".length(), p.length() - "/start".length()));
        } else if (get && p.startsWith("/workflow/v1/process/") && p.endsWith("/instances")) {
            processInstances(c, p.substring("/workflow/v1/process/".length(), p.length() - "/instances".length()));
        } else if (get && p.startsWith("/systemctl/v1/dictionary/") && p.endsWith("/values")) {
            c.send(200, feignResult(0, null, dictionaryValues(p.substring("/systemctl/v1/dictionary/".length(), p.length() - "/values".length()), null)));
        } else if (post && p.equals("/systemctl/api/dictionaryValues/getDictionaryValueDropDowns")) {
            c.send(200, feignResult(0, null, dictionaryValues(required(c, "code"), c.param("parentId"))));
        } else if (get && p.startsWith("/map/reverse_geocoding/v3")) {
            reverseGeocoding(c);
        } else if (get && p.equals("/vendor/api/locator/get/battery/tractor")) {
            vendorBattery(c);
        } else if (get && p.equals("/vendor/api/locator/get/battery/tractor/geocoder")) {
            vendorGeocoder(c);
        } else if (get && p.equals("/quartz/main/list")) {
            // the list service answers the address where its job data is read
            c.send(200, ("http://" + c.header("Host") + "/quartz/main/jobs").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } else if (get && p.equals("/quartz/main/jobs")) {
            quartzJobs(c);
        } else if (post && p.equals("/files/upload")) {
            uploadFile(c);
        } else if (get && p.startsWith("/files/") && files.containsKey(p.substring("/files/".length()))) {
            c.send(200, files.get(p.substring("/files/".length())));
        } else if (get && p.equals("/power")) {
            c.send(200, map("success", true, "data", map("callbacks", copyList(powerCallbacks))));
        } else if (post && p.equals("/power/callbacks")) {
            powerCallbacks.add(c.bodyObject());
            c.send(200, map("success", true, "data", map("count", powerCallbacks.size())));
        } else {
            c.send(404, map("status", 404, "code", 404, "message", "no such path: " + c.method + " " + p));
        }
    }

    // ---- IoT ---------------------------------------------------------------------------------------

    /** A device as it was on the given day: its base data with every change dated on or before it. */
    private void deviceHistory(HttpCall c) throws IOException {
        String objId = required(c, "obj_id");
        String date = required(c, "date");
        Map<String, Object> device = find(path("iot", "devices"), "objId", objId);
        if (device == null) {
            c.send(200, responseModel(404, "no device " + objId, null));
            return;
        }
        Map<String, Object> specific = copyMap(device.get("equipmentSpecific"));
        Map<String, Object> detail = copyMap(device.get("equipmentDetail"));
        List<Map<String, Object>> history = copyList(device.get("history"));
        history.sort(Comparator.comparing(h -> str(h.get("date"))));
        for (Map<String, Object> change : history) {
            if (str(change.get("date")).compareTo(date) <= 0) {
                specific.putAll(copyMap(change.get("equipmentSpecific")));
                detail.putAll(copyMap(change.get("equipmentDetail")));
            }
        }
        c.send(200, responseModel(200, "SUCCESS", map("equipmentSpecific", specific, "equipmentDetail", detail)));
    }

    /** Index rows of one object between two times, only for the listed index codes. */
    private void indexData(HttpCall c) throws IOException {
        String objId = required(c, "objId");
        String start = c.param("start_Time");
        String end = endOfDay(c.param("end_Time"));
        List<String> indexes = c.params("index_list");
        List<Map<String, Object>> rows = indexRows.stream()
                .filter(r -> objId.equals(str(r.get("objId"))))
                .filter(r -> start == null || str(r.get("time")).compareTo(start) >= 0)
                .filter(r -> end == null || str(r.get("time")).compareTo(end) <= 0)
                .filter(r -> indexes.isEmpty() || indexes.contains(str(r.get("findex"))))
                .sorted(Comparator.comparing(r -> str(r.get("time"))))
                .map(PlatformServices::copyMap)
                .collect(Collectors.toList());
        c.send(200, responseModel(200, "SUCCESS", rows));
    }

    // ---- JCS ---------------------------------------------------------------------------------------

    private List<Map<String, Object>> orgs() {
        return copyList(path("jcs", "orgs"));
    }

    private static List<Map<String, Object>> childrenOf(List<Map<String, Object>> all, Object parentSeq) {
        return all.stream().filter(o -> Objects.equals(str(o.get("parentId")), str(parentSeq))).collect(Collectors.toList());
    }

    /** The organisations at the top of the tree, or the one with sequence number orgId. */
    private List<Map<String, Object>> roots(List<Map<String, Object>> all, String orgId) {
        if (orgId != null) {
            return all.stream().filter(o -> orgId.equals(str(o.get("sequenceNbr")))).collect(Collectors.toList());
        }
        return all.stream().filter(o -> o.get("parentId") == null
                || all.stream().noneMatch(p -> Objects.equals(str(p.get("sequenceNbr")), str(o.get("parentId")))))
                .collect(Collectors.toList());
    }

    private List<Map<String, Object>> companyDeptTree(String orgId) {
        List<Map<String, Object>> all = orgs();
        return roots(all, orgId).stream().map(o -> menuNode(all, o)).collect(Collectors.toList());
    }

    private Map<String, Object> menuNode(List<Map<String, Object>> all, Map<String, Object> org) {
        List<Map<String, Object>> children = childrenOf(all, org.get("sequenceNbr")).stream()
                .map(ch -> menuNode(all, ch)).collect(Collectors.toList());
        return map("key", org.get("sequenceNbr"), "value", org.get("sequenceNbr"), "title", org.get("bizOrgName"),
                "name", org.get("bizOrgName"), "parentId", org.get("parentId"), "leaf", children.isEmpty(),
                "bizOrgType", org.get("bizOrgType"), "bizOrgCode", org.get("bizOrgCode"), "children", children);
    }

    private List<Map<String, Object>> companyDeptList(String type, String orgId) {
        List<Map<String, Object>> all = orgs();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> root : roots(all, orgId)) {
            collect(all, root, out);
        }
        return out.stream().filter(o -> type == null || type.equalsIgnoreCase(str(o.get("bizOrgType"))))
                .collect(Collectors.toList());
    }

    private static void collect(List<Map<String, Object>> all, Map<String, Object> node, List<Map<String, Object>> out) {
        out.add(node);
        for (Map<String, Object> child : childrenOf(all, node.get("sequenceNbr"))) {
            collect(all, child, out);
        }
    }

    private List<Map<String, Object>> companyTree(String orgId) {
        List<Map<String, Object>> companies = orgs().stream()
                .filter(o -> "COMPANY".equalsIgnoreCase(str(o.get("bizOrgType")))).collect(Collectors.toList());
        return roots(companies, orgId).stream().map(o -> companyNode(companies, o)).collect(Collectors.toList());
    }

    private Map<String, Object> companyNode(List<Map<String, Object>> companies, Map<String, Object> org) {
        Map<String, Object> node = copyMap(org);
        node.put("children", childrenOf(companies, org.get("sequenceNbr")).stream()
                .map(ch -> companyNode(companies, ch)).collect(Collectors.toList()));
        return node;
    }

    private void company(HttpCall c) throws IOException {
        String code = required(c, "companyCode");
        Map<String, Object> found = orgs().stream()
                .filter(o -> code.equals(str(o.get("bizOrgCode"))) && "COMPANY".equalsIgnoreCase(str(o.get("bizOrgType"))))
                .findFirst().orElse(null);
        c.send(200, found == null ? feignResult(404, "no company with code " + code, null)
                : feignResult(0, null, found.get("bizOrgName")));
    }

    /** Job number of the calling user (userId header), if the user works in one of the organisations. */
    private void jobNumber(HttpCall c) throws IOException {
        String userId = c.header("userId");
        Map<String, Object> person = userId == null ? null : find(path("jcs", "persons"), "userId", userId);
        if (person == null) {
            c.send(200, map("success", false, "data", null, "message", "unknown user " + userId));
            return;
        }
        List<String> orgCodes = c.params("bizOrgCodes");
        String personOrg = str(person.get("bizOrgCode"));
        boolean inOrg = orgCodes.isEmpty() || orgCodes.stream().anyMatch(personOrg::startsWith);
        c.send(200, map("success", true, "data", inOrg ? person.get("jobNumber") : null));
    }

    private void dictItems(HttpCall c) throws IOException {
        String type = required(c, "type");
        List<Map<String, Object>> items = dictionary("jcs", type);
        c.send(200, feignResult(0, null, map("content", items, "totalElements", items.size(),
                "number", 0, "size", items.size(), "totalPages", items.isEmpty() ? 0 : 1)));
    }

    private void unbindQrCode(HttpCall c) throws IOException {
        String code = required(c, "code");
        boolean removed = qrCodes.removeIf(q -> code.equals(str(q.get("equipCode"))));
        c.send(200, feignResult(0, null, removed));
    }

    // ---- IDX ---------------------------------------------------------------------------------------

    private void idxIndexData(HttpCall c) throws IOException {
        List<String> codes = c.params("iotCodes");
        List<Map<String, Object>> values = idxValues.stream()
                .filter(v -> codes.contains(str(v.get("iotCode"))))
                .map(PlatformServices::copyMap).collect(Collectors.toList());
        c.send(200, responseModel(200, "SUCCESS", values));
    }

    private void defectStatus(HttpCall c, String id) throws IOException {
        Map<String, Object> defect = find(path("idx", "defects"), "id", id);
        c.send(200, defect == null ? responseModel(404, "no defect " + id, null) : responseModel(200, "SUCCESS", defect));
    }

    // ---- patrol, push ------------------------------------------------------------------------------

    private void patrolTaskCount(HttpCall c) throws IOException {
        String busId = required(c, "busId");
        long count = copyList(path("patrol", "tasks")).stream().filter(t -> busId.equals(str(t.get("busId")))).count();
        c.send(200, count);
    }

    /** Binds a device to a client; a device already bound to another client is refused. */
    private void pushBind(HttpCall c) throws IOException {
        String clientId = required(c, "clientId");
        String appType = required(c, "appType");
        String deviceId = required(c, "deviceId");
        Map<String, Object> bound = find(pushBindings, "deviceId", deviceId);
        if (bound != null && !clientId.equals(str(bound.get("clientId")))) {
            c.send(200, map("status", 409, "msg", "device " + deviceId + " is bound to another client"));
            return;
        }
        if (bound == null) {
            pushBindings.add(map("clientId", clientId, "appType", appType, "deviceId", deviceId));
        } else {
            bound.put("appType", appType);
        }
        long devices = pushBindings.stream().filter(b -> clientId.equals(str(b.get("clientId")))).count();
        c.send(200, map("status", 200, "msg", "bound", "data",
                map("clientId", clientId, "appType", appType, "deviceId", deviceId, "devices", devices)));
    }

    /** Scheduled jobs of the scheduling service, each with its patrol task count; ?code= filters. */
    private void quartzJobs(HttpCall c) throws IOException {
        String code = c.param("code");
        List<Map<String, Object>> tasks = copyList(path("patrol", "tasks"));
        List<Map<String, Object>> jobs = copyList(path("quartz", "jobs")).stream()
                .filter(j -> code == null || code.equals(str(j.get("code"))))
                .peek(j -> {
                    Map<String, Object> main = copyMap(j.get("main"));
                    String busId = str(main.get("bus_id"));
                    main.put("taskCount", tasks.stream().filter(t -> busId.equals(str(t.get("busId")))).count());
                    j.put("main", main);
                })
                .collect(Collectors.toList());
        c.send(200, map("code", 0, "message", "SUCCESS", "data", jobs));
    }

    // ---- equipment model ---------------------------------------------------------------------------

    /** A node of a model tree (flag names the tree) with all its descendants; id empty gives the root. */
    private void modelFullNodes(HttpCall c) throws IOException {
        Map<String, Object> body = c.bodyObject();
        String flag = str(body.get("flag"));
        String id = body.get("id") == null ? null : str(body.get("id"));
        Object tree = path("equip", "modelTrees", flag);
        Map<String, Object> node = tree == null ? null
                : (id == null || id.isEmpty()) ? copyMap(tree) : findNode(copyMap(tree), id);
        c.send(200, node == null ? feignResult(404, "no node " + id + " in model tree " + flag, null) : feignResult(0, null, node));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> findNode(Map<String, Object> node, String id) {
        if (id.equals(str(node.get("sequeceNbr"))) || id.equals(str(node.get("code")))) {
            return node;
        }
        Object children = node.get("children");
        if (children instanceof List) {
            for (Object child : (List<Object>) children) {
                Map<String, Object> found = findNode((Map<String, Object>) child, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- maintenance -------------------------------------------------------------------------------

    private void maintenanceTaskPage(HttpCall c) throws IOException {
        int pageNo = intParam(c, "pageNo", 1);
        int pageSize = intParam(c, "pageSize", 10);
        if (pageNo < 1 || pageSize < 1) {
            c.send(200, map("result", "FAILED", "message", "pageNo and pageSize must be positive", "dataList", null));
            return;
        }
        String start = c.param("startTime");
        String end = endOfDay(c.param("endTime"));
        List<String> itemStatus = c.params("itemStatus");
        List<String> excluded = c.params("excludeItemStatus");
        List<String> agencies = c.params("agencyIds");
        List<String> bizCodes = c.params("itemBizCodes");
        List<Map<String, Object>> matching = copyList(path("maintenance", "taskItems")).stream()
                .filter(t -> eq(c, t, "planTaskId") && eq(c, t, "companyId") && eq(c, t, "positionId")
                        && eq(c, t, "equipTypeId") && eq(c, t, "powerNo") && eq(c, t, "taskResultId"))
                .filter(t -> agencies.isEmpty() || agencies.contains(str(t.get("agencyId"))))
                .filter(t -> itemStatus.isEmpty() || itemStatus.contains(str(t.get("itemStatus"))))
                .filter(t -> !excluded.contains(str(t.get("itemStatus"))))
                .filter(t -> bizCodes.isEmpty() || bizCodes.contains(str(t.get("itemBizCode"))))
                .filter(t -> start == null || str(t.get("checkTime")).compareTo(start) >= 0)
                .filter(t -> end == null || str(t.get("checkTime")).compareTo(end) <= 0)
                .sorted(Comparator.comparing((Map<String, Object> t) -> str(t.get("checkTime"))).reversed())
                .collect(Collectors.toList());
        int from = Math.min((pageNo - 1) * pageSize, matching.size());
        int to = Math.min(from + pageSize, matching.size());
        Map<String, Object> page = map("records", matching.subList(from, to), "total", matching.size(),
                "current", pageNo, "size", pageSize, "pages", (matching.size() + pageSize - 1) / pageSize);
        c.send(200, map("result", "SUCCESS", "message", null, "dataList", page));
    }

    private static boolean eq(HttpCall c, Map<String, Object> item, String field) {
        String wanted = c.param(field);
        return wanted == null || wanted.equals(str(item.get(field)));
    }

    // ---- workflow ----------------------------------------------------------------------------------

    /** Starts an instance of a known process; it is kept, numbered and counted. */
    private void startProcess(HttpCall c, String processKey) throws IOException {
        String appKey = c.header("appKey");
        Map<String, Object> process = find(path("workflow", "processes"), "key", processKey);
        if (process == null) {
            c.send(200, feignResult(404, "no process definition " + processKey, null));
            return;
        }
        if (appKey == null || appKey.isEmpty()) {
            c.send(200, feignResult(400, "appKey header is required", null));
            return;
        }
        Map<String, Object> variables = c.bodyObject();
        Object business = variables.get("faultId") != null ? variables.get("faultId") : variables.get("bizId");
        long started = processInstances.stream().filter(i -> processKey.equals(i.get("processDefinitionKey"))).count() + 1;
        Map<String, Object> instance = map("processInstanceId", processKey + ":" + instanceSeq.incrementAndGet(),
                "processDefinitionKey", processKey, "processName", process.get("name"), "appKey", appKey,
                "businessKey", business == null ? null : str(business), "currentTask", process.get("firstTask"),
                "variables", variables, "startTime", System.currentTimeMillis(), "startedCount", started);
        processInstances.add(instance);
        c.send(200, feignResult(0, null, instance));
    }

    private void processInstances(HttpCall c, String processKey) throws IOException {
        List<Map<String, Object>> list = processInstances.stream()
                .filter(i -> processKey.equals(i.get("processDefinitionKey"))).collect(Collectors.toList());
        c.send(200, feignResult(0, null, list));
    }

    // ---- system control ----------------------------------------------------------------------------

    private List<Map<String, Object>> dictionaryValues(String dictCode, String parentId) {
        return dictionary("systemctl", dictCode).stream()
                .filter(v -> parentId == null || "0".equals(parentId) && v.get("parentId") == null
                        || parentId.equals(str(v.get("parentId"))))
                .collect(Collectors.toList());
    }

    /** A service's own dictionary when the seed gives one, else the platform's shared dictionary. */
    private List<Map<String, Object>> dictionary(String service, String code) {
        Object own = path(service, "dictionaries", code);
        return copyList(own != null ? own : path("platformDictionaries", code));
    }

    // ---- map geocoding, vendor locator -------------------------------------------------------------

    private Map<String, Object> nearestPlace(double lat, double lng) {
        Map<String, Object> best = null;
        double bestKm = Double.MAX_VALUE;
        for (Map<String, Object> place : copyList(path("map", "places"))) {
            double km = distanceKm(lat, lng, num(place.get("lat")), num(place.get("lng")));
            if (km < bestKm) {
                bestKm = km;
                best = place;
            }
        }
        double radius = path("map", "radiusKm") == null ? 20 : num(path("map", "radiusKm"));
        return bestKm <= radius ? best : null;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** location=lat,lng; status 0 with the nearest known address, 1 when none is near, 2 for a bad location. */
    private void reverseGeocoding(HttpCall c) throws IOException {
        String location = c.param("location");
        double[] latLng = parseLatLng(location);
        if (latLng == null) {
            c.send(200, map("status", 2, "message", "invalid location " + location));
            return;
        }
        Map<String, Object> place = nearestPlace(latLng[0], latLng[1]);
        if (place == null) {
            c.send(200, map("status", 1, "message", "no address near " + location));
            return;
        }
        c.send(200, map("status", 0, "result", map("formatted_address", place.get("address"),
                "location", map("lat", latLng[0], "lng", latLng[1]))));
    }

    private static double[] parseLatLng(String location) {
        if (location == null || !location.contains(",")) {
            return null;
        }
        try {
            String[] parts = location.split(",");
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private boolean vendorKeyOk(HttpCall c) throws IOException {
        String key = c.param("key");
        if (key == null || !key.equals(str(path("vendor", "key")))) {
            c.send(200, map("code", 401, "msg", "invalid key"));
            return false;
        }
        return true;
    }

    private void vendorBattery(HttpCall c) throws IOException {
        if (!vendorKeyOk(c)) {
            return;
        }
        String iotCode = required(c, "iotCode");
        Map<String, Object> battery = find(path("vendor", "batteries"), "iotCode", iotCode);
        c.send(200, battery == null ? map("code", 404, "msg", "no tractor " + iotCode) : map("code", 0, "data", battery));
    }

    private void vendorGeocoder(HttpCall c) throws IOException {
        if (!vendorKeyOk(c)) {
            return;
        }
        double[] latLng = parseLatLng(required(c, "lat") + "," + required(c, "lng"));
        Map<String, Object> place = latLng == null ? null : nearestPlace(latLng[0], latLng[1]);
        c.send(200, place == null ? map("code", 404, "msg", "no address") : map("code", 0, "data", map("address", place.get("address"))));
    }

    // ---- helpers -----------------------------------------------------------------------------------

    private void addRows(HttpCall c, List<Map<String, Object>> into) throws IOException {
        Object body = HttpCall.JSON.readValue(c.body(), Object.class);
        List<Map<String, Object>> rows = body instanceof List ? copyList(body) : Collections.singletonList(copyMap(body));
        into.addAll(rows);
        c.send(200, responseModel(200, "SUCCESS", map("added", rows.size(), "total", into.size())));
    }

    // ---- attachment store -----------------------------------------------------------------------

    /**
     * Stores the request body as a file named by the parameter name; answers (FeignClientResult) a map of the
     * original name to the stored path, which GET /files/&lt;path&gt; serves. An empty body is refused.
     */
    private void uploadFile(HttpCall c) throws IOException {
        String name = required(c, "name").replaceAll("[\\\\/]", "_");
        byte[] content = c.body();
        if (content == null || content.length == 0) {
            throw new BadRequest("file " + name + " is empty");
        }
        String stored = "upload/" + fileSeq.incrementAndGet() + "/" + name;
        files.put(stored, content);
        c.send(200, feignResult(0, null, map(name, stored)));
    }

    private static String required(HttpCall c, String name) {
        String v = c.param(name);
        if (v == null) {
            throw new BadRequest("parameter " + name + " is required");
        }
        return v;
    }

    private static int intParam(HttpCall c, String name, int dflt) {
        String v = c.param(name);
        try {
            return v == null ? dflt : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new BadRequest("parameter " + name + " must be a number");
        }
    }

    private static String endOfDay(String end) {
        return end != null && end.length() == 10 ? end + " 23:59:59" : end;
    }

    @SuppressWarnings("unchecked")
    private Object path(String... keys) {
        Object at = seed;
        for (String k : keys) {
            if (!(at instanceof Map)) {
                return null;
            }
            at = ((Map<String, Object>) at).get(k);
        }
        return at;
    }

    private static Map<String, Object> find(Object list, String field, String value) {
        for (Map<String, Object> item : asList(list)) {
            if (value.equals(str(item.get(field)))) {
                return item;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> asList(Object list) {
        return list instanceof List ? (List<Map<String, Object>>) list : Collections.emptyList();
    }

    /** Deep copy, so answers never share state with what is held. */
    static List<Map<String, Object>> copyList(Object list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : asList(list)) {
            out.add(copyMap(o));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copyMap(Object o) {
        if (!(o instanceof Map)) {
            return new LinkedHashMap<>();
        }
        return (Map<String, Object>) deepCopy(o);
    }

    @SuppressWarnings("unchecked")
    static Object deepCopy(Object o) {
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<String, Object>) o).forEach((k, v) -> out.put(k, deepCopy(v)));
            return out;
        }
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object v : (List<Object>) o) {
                out.add(deepCopy(v));
            }
            return out;
        }
        return o;
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static double num(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(str(o));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> feignResult(int code, String message, Object result) {
        return map("code", code, "status", code == 0 ? 200 : code, "message", message == null ? "SUCCESS" : message, "result", result);
    }

    private static Map<String, Object> responseModel(int status, String message, Object result) {
        return map("status", status, "message", message, "devMessage", status == 200 ? "SUCCESS" : "FAILED", "result", result);
    }

    /** A request the stand-in refuses (missing or malformed parameter): answered with HTTP 400. */
    static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }
}
