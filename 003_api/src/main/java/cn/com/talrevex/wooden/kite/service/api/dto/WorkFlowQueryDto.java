/*
 * Serializable filter and paging values for a workflow query, with Lombok @Data generating
 * getters, setters, equals, hashCode and toString.
 */
package cn.com.talrevex.wooden.kite.service.api.dto;

import cn.com.talrevex.wooden.kite.service.api.enums.CommonWorkflowTypeEnum;
import lombok.Data;

import java.io.Serializable;

@Data
public class WorkFlowQueryDto implements Serializable {

    private CommonWorkflowTypeEnum type;
    //主键id
    private Long id;
    //业务主键ID
    private String commonId;
    //创建人
    private Long createUserId;
    //页数
    private long page;
    //每页条数
    private long rows;

    /**
     * Boxed Integer, unlike the primitive page and rows, so it stays null when unset rather than
     * defaulting to zero.
     */
    private Integer workflowStatus;
}
