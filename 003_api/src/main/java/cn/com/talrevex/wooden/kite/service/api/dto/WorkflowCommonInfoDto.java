/*
 * Record of a typed workflow as queryCommonById returns it. commonId holds the business key, such
 * as a reissue's prizeRuId, and appId is a String even when the create input had a Long.
 */
package cn.com.talrevex.wooden.kite.service.api.dto;

import cn.com.talrevex.wooden.kite.service.api.enums.CommonWorkflowTypeEnum;
import lombok.Data;

import java.io.Serializable;

@Data
public class WorkflowCommonInfoDto implements Serializable {

    //主键id
    private Long id;
    //工作流类型
    private CommonWorkflowTypeEnum type;
    //项目ID
    private String projectId;
    //应用ID
    private String appId;
    //业务主键ID
    private String commonId;
    //流程状态
    private Integer workflowStatus;
    //创建人
    private Long createUserId;
    //创建人名称
    private String createUserName;
}
