/*
 * Carries one audit of a workflow; operateType takes an AuditOperateEnum code, and the audit call
 * refuses other values such as 2.
 */
package cn.com.talrevex.wooden.kite.service.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AuditOperateDto implements Serializable {

    //工作流ID
    private Long workflowId;
    //审核操作 AuditOperateEnum
    private Integer operateType;
    //操作人ID
    private Long operUserId;
    //操作人名称
    private String operUserName;
    //审批意见
    private String operComment;
}
