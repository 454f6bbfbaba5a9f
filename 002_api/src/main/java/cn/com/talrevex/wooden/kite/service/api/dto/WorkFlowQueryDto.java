package cn.com.talrevex.wooden.kite.service.api.dto;

import cn.com.talrevex.wooden.kite.service.api.enums.CommonWorkflowTypeEnum;
import lombok.Data;

import java.io.Serializable;

/**
 * 工作流查询
 */
@Data
public class WorkFlowQueryDto implements Serializable {

    /**
     * 工作流类型
     */
    private CommonWorkflowTypeEnum type;
    /**
     * 与该工作流关联的业务id
     */
    private String commonId;
    /**
     * 实例的创建人id
     */
    private Long createUserId;
    /**
     * 当前页
     */
    private long page;
    /**
     * 每页行数
     */
    private long rows;


}
