/*
 * Detail payload for a tab: its name and content list, plus an event's code, name, state, title
 * and call state. Lombok adds an all-field constructor and a builder over the six event arguments.
 */
package com.mivora.equipmanage.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.util.List;

@Data
@AllArgsConstructor
public class DynamicDetails {

    private String tabName;
    private List<TabContent> tabContent;

    // 站端预警的动态详情
    private String eventCode;
    private String eventName;
    private String eventState;
    private String title;
    private List<TabContent> tabContents;
    private String rpcState;

    /**
     * 站端预警的动态详情（事件编码、名称、状态、标题、页签、调用状态）
     */
    @Builder
    public DynamicDetails(String eventCode, String eventName, String eventState, String title, List<TabContent> tabContents, String rpcState) {
        this.eventCode = eventCode;
        this.eventName = eventName;
        this.eventState = eventState;
        this.title = title;
        this.tabContents = tabContents;
        // Both list fields get the same reference, so built objects expose it through either
        // getter while tabName stays null.
        this.tabContent = tabContents;
        this.rpcState = rpcState;
    }
}
