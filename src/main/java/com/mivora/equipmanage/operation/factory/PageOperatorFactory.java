/*
 * Maps a group type string to the PageOperation that builds that kind of page. The table is filled
 * once when the class loads, and every lookup returns the same shared instances, which is workable
 * because the operations keep no state.
 */
package com.mivora.equipmanage.operation.factory;

import java.util.Map;
import java.util.Optional;
import com.mivora.equipmanage.operation.PageOperation;
import java.util.HashMap;
import com.mivora.equipmanage.common.enums.GroupTypeEnum;
import com.mivora.equipmanage.operation.impl.BuildBuildingPage;
import com.mivora.equipmanage.operation.impl.BuildFloorPage;
import com.mivora.equipmanage.operation.impl.BuildRoomPage;
import com.mivora.equipmanage.operation.impl.RoomPage;

public class PageOperatorFactory {

    /**
     * Keyed by GroupTypeEnum type strings. It is written only by the static block below.
     */
    static Map<String, PageOperation> operationMap;

    static {
        Map<String, PageOperation> map = new HashMap<>();
        map.put(GroupTypeEnum.ALLBUILDING.getType(), new BuildBuildingPage());
        // ALLBUILDING and BUILDING are both served by building pages, each key holding its own
        // instance.
        map.put(GroupTypeEnum.BUILDING.getType(), new BuildBuildingPage());
        map.put(GroupTypeEnum.ROOM.getType(), new RoomPage());
        map.put(GroupTypeEnum.BUILDINGFLOOR.getType(), new BuildRoomPage());
        map.put(GroupTypeEnum.FLOOR.getType(), new BuildFloorPage());
        operationMap = map;
    }

    public PageOperatorFactory() {
        // only static members
    }

    public static Optional<PageOperation> getOperation(String searchType) {
        // A null or unregistered type gives an empty Optional instead of an exception, so callers
        // must handle the empty case. Null is checked before the map is touched.
        return Optional.ofNullable(searchType == null ? null : operationMap.get(searchType));
    }
}
