package com.mivora.equipmanage.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.List;

/**
 * The only constructor takes tabName then tabContent, in field order; there is no no-argument
 * constructor.
 */
@Data
@AllArgsConstructor
public class DynamicDetails {

    private String tabName;
    private List<TabContent> tabContent;
}
