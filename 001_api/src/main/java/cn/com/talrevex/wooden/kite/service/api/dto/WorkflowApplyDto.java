/*
 * Serializable workflow application for a project: the submitted form and attribute text next to
 * their latest versions, the applicant, the work order type and address, and a list of AuditDto
 * entries, one for each approval step.
 */
package cn.com.talrevex.wooden.kite.service.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class WorkflowApplyDto implements Serializable {

    private static final long serialVersionUID = 1418952003805618622L;

    /**
     * 项目Id
     */
    private String projectId;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 流程状态
     */
    private Integer workflowStatus;

    /**
     * 表单内容
     */
    private  String basicInfo;

    /**
     * 属性字段
     */
    private  String attributes;

    /**
     * 最新表单内容
     */
    private  String currentBasicInfo;

    /**
     * 最新属性字段
     */
    private  String currentAttributes;

    /**
     * 申请人ID
     */
    private Long createUserId;

    /**
     * 申请发起人工号
     */
    private Integer initiator;


    /**
     * 申请人名称
     */
    private String createUserName;


    /**
     * 审核节点
     */
    private List<AuditDto> auditNodes;



    /**
     * 工单类型
     */
    private Integer executeType;

    /**
     * 工单地址
     */
    private String codeUrl;


}
