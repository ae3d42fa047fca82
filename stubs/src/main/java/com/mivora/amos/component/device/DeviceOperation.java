// Stand-in for the IoT platform's device-model client DeviceOperation. The device model lives in an outside IoT platform: this plain stand-in answers from the seed file stub-platform/device-model.json on the classpath.
package com.mivora.amos.component.device;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NoSuchElementException;
import java.util.TreeMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mivora.amos.component.iot.model.FunctionBlock;
import com.mivora.equipmanage.common.vo.Operation;

/**
 * Reads the function blocks of vehicle device instances. The seed file lists instances
 * ({@code instanceId}, {@code carId}, {@code iotCode}) and, per day ({@code yyyy-MM-dd}), the
 * operations recorded ({@code code} of {@link BizCodeEnum}, {@code directionList} of
 * {@code {desc, outputValue}}). Every call answers with new objects, so callers cannot alter
 * the model.
 */
public final class DeviceOperation {

    static final String SEED = "stub-platform/device-model.json";

    private static volatile List<Instance> instances;

    private DeviceOperation() {
    }

    /**
     * The function block of the vehicle {@code carId} on {@code date} (yyyy-MM-dd; a longer
     * date-time is cut to its day): the operations recorded that day, none if nothing was.
     *
     * @throws NoSuchElementException when the vehicle has no device instance
     */
    public static FunctionBlock getCarInstanceFunctionBlock(long carId, String date) {
        Instance instance = instances().stream().filter(it -> it.carId != null && it.carId == carId).findFirst()
                .orElseThrow(() -> new NoSuchElementException("no device instance for car " + carId));
        JSONArray operations = instance.days.get(day(date));
        FunctionBlock block = new FunctionBlock();
        block.setOperationList(operations == null ? new ArrayList<>() : operations.toJavaList(Operation.class));
        return block;
    }

    /**
     * The odometer operation ({@link BizCodeEnum#CAR_MILEAGE}) of device instance
     * {@code instanceId} as of {@code date}: the one of the latest day on or before it.
     *
     * @throws NoSuchElementException when the instance is unknown or has no reading by then
     */
    public static Operation getCarInstanceFunctionBlockOperation(Long instanceId, String date) {
        Instance instance = instances().stream().filter(it -> it.instanceId != null && it.instanceId.equals(instanceId)).findFirst()
                .orElseThrow(() -> new NoSuchElementException("no device instance " + instanceId));
        for (Map.Entry<String, JSONArray> entry : instance.days.headMap(day(date), true).descendingMap().entrySet()) {
            for (int i = 0; i < entry.getValue().size(); i++) {
                JSONObject operation = entry.getValue().getJSONObject(i);
                if (BizCodeEnum.CAR_MILEAGE.name().equals(operation.getString("code"))) {
                    return operation.toJavaObject(Operation.class);
                }
            }
        }
        throw new NoSuchElementException("device instance " + instanceId + " has no mileage reading by " + date);
    }

    private static String day(String date) {
        if (date == null || date.trim().length() < 10) {
            throw new IllegalArgumentException("date must be yyyy-MM-dd: " + date);
        }
        return date.trim().substring(0, 10);
    }

    private static List<Instance> instances() {
        List<Instance> loaded = instances;
        if (loaded == null) {
            synchronized (DeviceOperation.class) {
                if (instances == null) {
                    instances = load();
                }
                loaded = instances;
            }
        }
        return loaded;
    }

    private static List<Instance> load() {
        InputStream in = DeviceOperation.class.getClassLoader().getResourceAsStream(SEED);
        if (in == null) {
            throw new IllegalStateException("device model seed " + SEED + " not on the classpath");
        }
        String text;
        try (InputStream stream = in) {
            text = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("device model seed " + SEED + " unreadable", e);
        }
        List<Instance> result = new ArrayList<>();
        JSONArray array = JSON.parseObject(text).getJSONArray("instances");
        for (int i = 0; array != null && i < array.size(); i++) {
            JSONObject item = array.getJSONObject(i);
            Instance instance = new Instance(item.getLong("instanceId"), item.getLong("carId"));
            JSONArray days = item.getJSONArray("days");
            for (int d = 0; days != null && d < days.size(); d++) {
                JSONObject dayItem = days.getJSONObject(d);
                JSONArray operations = dayItem.getJSONArray("operations");
                instance.days.put(day(dayItem.getString("date")), operations == null ? new JSONArray() : operations);
            }
            result.add(instance);
        }
        return Collections.unmodifiableList(result);
    }

    private static final class Instance {

        final Long instanceId;

        final Long carId;

        final NavigableMap<String, JSONArray> days = new TreeMap<>();

        Instance(Long instanceId, Long carId) {
            this.instanceId = instanceId;
            this.carId = carId;
        }
    }
}
